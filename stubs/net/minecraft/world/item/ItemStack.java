package net.minecraft.world.item;

// Stand-in for the game's ItemStack.
public class ItemStack {
    /**
     * No count or tags, unlike the game.
     */
    private final Item item;

    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public ItemStack m_41777_() { return new ItemStack(item); }
}
