/*
 * Gives a player wearing this mod's enhance_eye in a Curios slot four effects, each a separate
 * LivingHurtEvent handler. The first two apply when the light level at the player's position is
 * below a threshold: they take less damage and deal more. The third adds extra damage to the
 * target at a health cost to the wearer. The fourth gives a chance of dropping configured items
 * from the target on each hit. All four handlers use the default priority, so the code sets no
 * order between the multiplying and adding steps on one hit.
 */
package org.example.xianziyu.end_remastered_promax.effect.enhance;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.end_remastered_promax.Config;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "end_remastered_promax", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnhanceEyeEffects {

    private static final ResourceLocation ENHANCE_EYE_ID = ResourceLocation.fromNamespaceAndPath("end_remastered_promax", "enhance_eye");
    /**
     * One shared generator serves every drop roll.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTakeDamage(LivingHurtEvent event) {
        // This handler covers the wearer as victim; the other three cover the wearer as attacker.
        if (!(event.getEntity() instanceof Player player)) return;
        if (!isWearingEnhanceEye(player)) return;

        // The darker it is below the threshold, the less damage is taken
        int brightness = player.m_9236_().m_46803_(player.m_20183_());
        if (brightness >= Config.enhanceEyeBrightnessThreshold) return;

        // Example: threshold 7 and brightness 3 give a difference of 4; with 0.1 per level the
        // multiplier is 0.6, so 10 damage becomes 6.
        int levelDiff = Config.enhanceEyeBrightnessThreshold - brightness;
        float reductionMultiplier = 1F - (levelDiff * Config.enhanceEyeDamageReductionPerLevel);
        // Once the difference times the per-level value passes 1, the multiplier turns negative,
        // and the clamp keeps the amount at zero instead.
        event.setAmount(Math.max(0, event.getAmount() * reductionMultiplier));
    }

    @SubscribeEvent
    public static void onPlayerAttack(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!isWearingEnhanceEye(player)) return;

        int brightness = player.m_9236_().m_46803_(player.m_20183_());
        if (brightness >= Config.enhanceEyeBrightnessThreshold) return;

        int levelDiff = Config.enhanceEyeBrightnessThreshold - brightness;
        // There is no cap here: threshold 7, brightness 3 and 0.05 per level give a multiplier of
        // 1.2, so 10 damage becomes 12.
        float bonusMultiplier = 1F + (levelDiff * Config.enhanceEyeDamageBonusPerLevel);
        event.setAmount(event.getAmount() * bonusMultiplier);
    }

    @SubscribeEvent
    public static void onPlayerAttackCorrupted(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!isWearingEnhanceEye(player)) return;

        LivingEntity target = event.getEntity();
        float targetExtraDamage = Config.calculateTargetExtraDamage(
                player,
                target,
                Config.enhanceEyeTargetDamageRatio,
                Config.enhanceEyeFixedDamage
        );
        event.setAmount(event.getAmount() + targetExtraDamage);

        float selfDamage = player.m_21233_() * Config.enhanceEyeSelfDamageRatio;
        // The health cost is skipped unless current health is strictly above it.
        if (player.m_21223_() > selfDamage) {
            player.m_6469_(player.m_269291_().m_269425_(), selfDamage);
        }

    }

    @SubscribeEvent
    public static void onAttackEntity(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!isWearingEnhanceEye(player)) return;

        LivingEntity target = event.getEntity();

        // Wardens draw from their own drop pool instead of the per-entity map
        if (target.m_6095_() == EntityType.f_217015_) {
            // nextDouble returns a value in [0, 1), so a chance of 0 never drops and a chance of 1
            // drops on every hit.
            if (RANDOM.nextDouble() < Config.enhanceEyeWardenDropChance) {
                // Guards the pick below, because nextInt(0) throws for an empty list.
                if (!Config.enhanceEyeWardenDrops.isEmpty()) {
                    ItemStack drop = Config.enhanceEyeWardenDrops.get(RANDOM.nextInt(Config.enhanceEyeWardenDrops.size()));
                    spawnDrop(target, drop.m_41777_());
                }
            }
            // Returning here means this entity type never reads the per-entity map, even when no
            // drop was rolled.
            return;
        }

        // Types absent from the map yield null and skip the roll; the roll runs on each hit, not
        // only when the target dies.
        ItemStack drop = Config.enhanceEyeEntityDropMap.get(target.m_6095_());
        if (drop != null) {
            if (RANDOM.nextDouble() < Config.enhanceEyeDropChance) {
                spawnDrop(target, drop.m_41777_());
            }
        }
    }

    private static void spawnDrop(LivingEntity target, ItemStack stack) {
        // The item entity is created at the target's position in the target's level.
        ItemEntity itemEntity = new ItemEntity(
                target.m_9236_(),
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_(),
                stack
        );
        target.m_9236_().m_7967_(itemEntity);
    }

    private static boolean isWearingEnhanceEye(Player player) {
        // Set from inside the lambda, which cannot assign a local variable; it stays false when
        // the player has no Curios inventory.
        AtomicBoolean found = new AtomicBoolean(false);
        CuriosApi.getCuriosInventory(player).ifPresent(curios -> {
            curios.findFirstCurio(stack -> {
                ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                return itemId != null && itemId.equals(ENHANCE_EYE_ID);
            }).ifPresent(slotResult -> found.set(true));
        });
        return found.get();
    }
}
