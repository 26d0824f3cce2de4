package net.minecraft.world.item;

// Stand-in for the game's Item: known by its identity in the item registry.
public class Item {
    public Item(Properties properties) {}
    public static class Properties {}
}
