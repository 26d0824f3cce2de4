package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// Stand-in for the game's DamageSource.
public record DamageSource(Entity entity) {
    public Entity m_7639_() { return entity; }
}
