package net.minecraftforge.event.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// Stand-in for Forge's ItemTooltipEvent.
public class ItemTooltipEvent {
    private final ItemStack stack;
    /**
     * Empty here; the game's includes the name.
     */
    private final List<Component> toolTip = new ArrayList<>();

    public ItemTooltipEvent(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    public List<Component> getToolTip() { return toolTip; }
}
