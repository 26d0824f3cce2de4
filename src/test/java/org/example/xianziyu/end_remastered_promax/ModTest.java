package org.example.xianziyu.end_remastered_promax;

import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModTest {
    Level level = new Level();
    Player player = new Player(level);
    LivingEntity mob = new LivingEntity(new EntityType<>(), level, 40);

    @AfterEach
    void reloadConfig() { FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent()); }

    @Test
    void loadingRegistersTheEyeAndFillsConfig() {
        assertNotNull(ENHANCE_EYE);
        assertEquals(7, Config.enhanceEyeBrightnessThreshold);
    }

    @Test
    void extraDamageFollowsMode() {
        Map.of("TARGET_HEALTH", 4f, "PLAYER_HEALTH", 2f, "FIXED", 3f, "OTHER", 4f).forEach((mode, extra) -> {
            Config.globalTargetDamageMode = mode;
            assertEquals(extra, Config.calculateTargetExtraDamage(player, mob, 0.1f, 3));
        });
    }

    @Test
    void dropListsSkipUnregisteredIds() {
        // These load as the defaults do, so later tests are unaffected.
        Config.ENHANCE_EYE_WARDEN_DROPS.set(List.of("nothing", "echo_shard"));
        Config.ENHANCE_EYE_ENTITY_DROP_MAP.set(List.of("ghost=stick", "enderman=nothing", "enderman=ender_pearl"));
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
        assertEquals(List.of(), tooltip(STICK));
    }
}
