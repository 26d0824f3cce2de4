package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

// Stand-in for the game's Entity.
public class Entity {
    private final EntityType<?> type;
    private final Level level;
    public double x, y, z;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    /**
     * Casts truncate toward zero, unlike the game, which floors.
     */
    public BlockPos m_20183_() { return new BlockPos((int) x, (int) y, (int) z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public DamageSources m_269291_() { return new DamageSources(); }
}
