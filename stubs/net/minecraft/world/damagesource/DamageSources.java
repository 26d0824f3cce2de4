package net.minecraft.world.damagesource;

// Stand-in for the game's DamageSources.
public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource(null); }
}
