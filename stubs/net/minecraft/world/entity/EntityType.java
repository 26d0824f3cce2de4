package net.minecraft.world.entity;

// Stand-in for the game's EntityType.
public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> f_217015_ = new EntityType<>();
}
