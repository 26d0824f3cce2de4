package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for the game's Player.
public class Player extends LivingEntity {
    /**
     * Real Player has no such list.
     */
    public final List<ItemStack> curios = new ArrayList<>();

    public Player(Level level) { super(null, level, 20); }
}
