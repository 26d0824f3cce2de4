package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

// Stand-in for the game's LivingEntity.
public class LivingEntity extends Entity {
    public float maxHealth, health;

    public LivingEntity(EntityType<?> type, Level level, float maxHealth) { super(type, level); this.maxHealth = health = maxHealth; }
    public float m_21233_() { return maxHealth; }
    public float m_21223_() { return health; }
    /**
     * Unlike the game: no armour, immunity or cancelling; always returns true.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health = Math.max(0, health - event.getAmount());
        return true;
    }
}
