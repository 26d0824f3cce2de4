/*
 * Makes hits dealt by a player wearing the endrem corrupted_eye in any Curios slot deal extra
 * damage, and charges the wearer part of their health for each such hit. The hurt handler first
 * checks the attacker and their Curios inventory. It then adds the amount returned by
 * Config.calculateTargetExtraDamage to the event's damage, and finally damages the wearer.
 */
package org.example.xianziyu.end_remastered_promax.effect.corrupted;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.end_remastered_promax.Config;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "end_remastered_promax", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CorruptedEyeEffects {

    private static final ResourceLocation CORRUPTED_EYE_ID = ResourceLocation.fromNamespaceAndPath("endrem", "corrupted_eye");

    @SubscribeEvent
    public static void onPlayerAttackEntity(LivingHurtEvent event) {
        // Only hits whose source resolves to a player count; the victim may be any living entity.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!isWearingCorruptedEye(player)) return;

        LivingEntity target = event.getEntity();
        float targetExtraDamage = Config.calculateTargetExtraDamage(
                player,
                target,
                Config.corruptedEyeTargetDamageRatio,
                Config.corruptedEyeFixedDamage
        );
        event.setAmount(event.getAmount() + targetExtraDamage);

        // The wearer pays a share of max health, but is never killed by it
        float selfDamage = player.m_21233_() * Config.corruptedEyeSelfDamageRatio;
        // The test is strict: with 20 max health and a ratio of 0.1 the cost is 2, and a wearer at
        // exactly 2 health pays nothing.
        if (player.m_21223_() > selfDamage) {
            player.m_6469_(player.m_269291_().m_269425_(), selfDamage);
        }

    }

    private static boolean isWearingCorruptedEye(Player player) {
        // A lambda cannot assign a local variable, so a match is recorded in an AtomicBoolean; if
        // the player has no Curios inventory it stays false.
        AtomicBoolean found = new AtomicBoolean(false);
        CuriosApi.getCuriosInventory(player).ifPresent(curios -> {
            curios.findFirstCurio(stack -> {
                ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                return itemId != null && itemId.equals(CORRUPTED_EYE_ID);
            }).ifPresent(slotResult -> found.set(true));
        });
        return found.get();
    }
}
