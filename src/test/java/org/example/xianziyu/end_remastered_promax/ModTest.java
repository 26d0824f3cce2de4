package org.example.xianziyu.end_remastered_promax;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

/**
 * Example's static block loads the mod once, and every test shares its registries and config.
 */
class ModTest {
    Level level = new Level();
    LivingEntity mob = new LivingEntity(new EntityType<>(), level, 40);

    /**
     * This rereads the specs, undoing fields a test set by hand.
     */
    @AfterEach
    void reloadConfig() { FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent()); }

    @Test
    void loadingRegistersTheEyeAndFillsConfig() {
        assertNotNull(ENHANCE_EYE);
        assertEquals(7, Config.enhanceEyeBrightnessThreshold);
    }

    @Test
    void extraDamageFollowsMode() {
        // With ratio 0.1 you get 4 from the mob's 40 and 2 from the player's 20. FIXED gives 3,
        // and an unknown mode acts as TARGET_HEALTH.
        Map.of("TARGET_HEALTH", 4f, "PLAYER_HEALTH", 2f, "FIXED", 3f, "OTHER", 4f).forEach((mode, extra) -> {
            Config.globalTargetDamageMode = mode;
            assertEquals(extra, Config.calculateTargetExtraDamage(new Player(level), mob, 0.1f, 3));
        });
    }

    @Test
    void dropListsSkipUnregisteredIds() {
        // These load as the defaults do, so later tests are unaffected.
        Config.ENHANCE_EYE_WARDEN_DROPS.set(List.of("nothing", "echo_shard"));
        // Only the last entry survives, because ghost and nothing are unregistered.
        Config.ENHANCE_EYE_ENTITY_DROP_MAP.set(List.of("ghost=ender_pearl", "enderman=nothing", "enderman=ender_pearl"));
        Config.onLoad(null);
        assertEquals(List.of(ECHO_SHARD), Config.enhanceEyeWardenDrops.stream().map(s -> s.m_41720_()).toList());
        assertEquals(1, Config.enhanceEyeEntityDropMap.size());
        assertEquals(ENDER_PEARL, Config.enhanceEyeEntityDropMap.get(ENDERMAN).m_41720_());
    }

    @Test
    void blackEyeTooltip() {
        assertEquals(List.of("Stronger in the dark", "Below light 7: -2.5% damage taken, +2.5% dealt per level"), tooltip(BLACK_EYE));
    }

    @Test
    void crypticEyeTooltip() {
        assertEquals(List.of("Deals more damage per level", "+10% damage per level"), tooltip(CRYPTIC_EYE));
    }

    @Test
    void corruptedEyeTooltipFollowsMode() {
        Map.of("TARGET_HEALTH", "5% of the target's max health", "PLAYER_HEALTH", "5% of your max health", "FIXED", "2 damage",
                "OTHER", "5% of the target's max health").forEach((mode, target) -> {
            Config.globalTargetDamageMode = mode;
            assertEquals(List.of("Trades health for damage", "Each hit costs 5% of your max health and adds " + target), tooltip(CORRUPTED_EYE));
        });
    }

    @Test
    void otherItemHasNoTooltip() {
        assertEquals(List.of(), tooltip(ENDER_PEARL));
    }

    @Test
    void corruptedEyeHitAddsDamageAndCostsHealth() {
        Player wearer = wearer(level, CORRUPTED_EYE);
        DamageSource hit = new DamageSource(wearer);
        mob.m_6469_(hit, 4);
        // 4 plus 5% of 40 is 6, and the wearer pays 5% of 20.
        assertEquals(34, mob.health);
        assertEquals(19, wearer.health);
        // At 1 health no cost is taken, but the extra 2 still lands.
        wearer.health = 1;
        mob.m_6469_(hit, 4);
        assertEquals(1, wearer.health);
        // With no eye there is no extra, so 28 goes to 24, and hits taken by the wearer are
        // unchanged.
        mob.m_6469_(new DamageSource(new Player(level)), 4);
        wearer.m_6469_(new DamageSource(mob), 0.5f);
        assertEquals(24, mob.health);
        assertEquals(0.5f, wearer.health);
    }

    @Test
    void enhanceEyeReducesDamageTakenInTheDark() {
        Player wearer = wearer(level, ENHANCE_EYE);
        DamageSource hit = new DamageSource(mob);
        // Threshold 7 minus light 3 is 4 levels, which is 40% off, so 10 becomes 6.
        level.light = 3;
        wearer.m_6469_(hit, 10);
        assertEquals(14, wearer.health, 1e-4);
        level.light = 7;
        wearer.m_6469_(hit, 10);
        // A 400% cut leaves health at 4, so damage stops at zero.
        Config.enhanceEyeDamageReductionPerLevel = 1;
        level.light = 3;
        wearer.m_6469_(hit, 10);
        assertEquals(4, wearer.health, 1e-4);
    }

    @Test
    void enhanceEyeBoostsDamageDealtInTheDark() {
        // A zero ratio isolates the bonus: 4 levels at 5% turn 10 into 12.
        Config.enhanceEyeTargetDamageRatio = 0;
        level.light = 3;
        mob.m_6469_(new DamageSource(wearer(level, ENHANCE_EYE)), 10);
        assertEquals(28, mob.health, 1e-4);
    }

    @Test
    void enhanceEyeHitAddsDamageAndCostsHealth() {
        Player wearer = wearer(level, ENHANCE_EYE);
        mob.m_6469_(new DamageSource(wearer), 4);
        assertEquals(34, mob.health);
        assertEquals(19, wearer.health);
    }

    @Test
    void enhanceEyeDropsByEntityType() {
        Config.enhanceEyeDropChance = Config.enhanceEyeWardenDropChance = 1;
        DamageSource hit = new DamageSource(wearer(level, ENHANCE_EYE));
        // The mob's type has no entry, and the last warden hit drops nothing once the list is
        // empty.
        LivingEntity enderman = new LivingEntity(ENDERMAN, level, 40), warden = new LivingEntity(EntityType.f_217015_, level, 500);
        enderman.x = 5;
        enderman.m_6469_(hit, 1);
        mob.m_6469_(hit, 1);
        warden.m_6469_(hit, 1);
        Config.enhanceEyeWardenDrops = List.of();
        warden.m_6469_(hit, 1);
        assertEquals(List.of(ENDER_PEARL, ECHO_SHARD), level.entities.stream().map(e -> ((ItemEntity) e).stack.m_41720_()).toList());
        assertEquals(5, level.entities.get(0).x);
    }
}
