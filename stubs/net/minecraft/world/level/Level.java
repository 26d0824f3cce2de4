package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

// Stand-in for the game's Level: one light level, set by the host.
public class Level {
    public int light = 15;
    public final List<Entity> entities = new ArrayList<>();

    /**
     * This ignores pos, unlike the game.
     */
    public int m_46803_(BlockPos pos) { return light; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
