package org.example.xianziyu.end_remastered_promax;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import host.Example;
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
        assertNotNull(Example.ENHANCE_EYE);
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
        assertEquals(List.of(Example.ECHO_SHARD), Config.enhanceEyeWardenDrops.stream().map(s -> s.m_41720_()).toList());
        assertEquals(1, Config.enhanceEyeEntityDropMap.size());
        assertEquals(Example.ENDER_PEARL, Config.enhanceEyeEntityDropMap.get(Example.ENDERMAN).m_41720_());
    }
}
