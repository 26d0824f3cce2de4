/*
 * Builds the tooltip for the endrem corrupted_eye item: a gold heading, then a gray line giving
 * the self-damage percentage and a sentence about the extra damage dealt to the target. That
 * sentence is chosen by Config.globalTargetDamageMode. It is translated on its own and flattened
 * to a plain string, so it can be passed as an argument of the outer gray line.
 */
package org.example.xianziyu.end_remastered_promax.effect.corrupted;

import java.text.DecimalFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.end_remastered_promax.Config;

@Mod.EventBusSubscriber(modid = "end_remastered_promax", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CorruptedEyeTooltip {

    private static final ResourceLocation CORRUPTED_EYE_ID = ResourceLocation.fromNamespaceAndPath("endrem", "corrupted_eye");
    /**
     * Formats with up to ten fraction digits, trailing zeros dropped and no grouping, so 0.05
     * times 100 prints as 5.
     */
    private static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("0.##########");

    static {
        PERCENT_FORMAT.setMaximumFractionDigits(10);
        PERCENT_FORMAT.setGroupingUsed(false);
    }

    @SubscribeEvent
    public static void addCorruptedEyeTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (itemId == null || !itemId.equals(CORRUPTED_EYE_ID)) return;

        event.getToolTip().add(
                Component.m_237115_("tooltip.end_remastered_promax.corrupted_eye.1")
                        .m_130940_(ChatFormatting.GOLD));

        // Ratios are stored as fractions and multiplied by 100 for display, so a self ratio of 0.1
        // appears as 10.
        String selfStr = PERCENT_FORMAT.format(Config.corruptedEyeSelfDamageRatio * 100);
        // The match is on exact, case-sensitive strings; any other value falls to the default
        // branch, which uses the same wording as TARGET_HEALTH.
        String targetInfo = switch (Config.globalTargetDamageMode) {
            case "TARGET_HEALTH" -> {
                String targetHealthStr = PERCENT_FORMAT.format(Config.corruptedEyeTargetDamageRatio * 100);
                yield Component.m_237110_(
                        "tooltip.end_remastered_promax.corrupted_eye.target_target_health",
                        targetHealthStr
                ).getString();
            }
            case "PLAYER_HEALTH" -> {
                String playerHealthStr = PERCENT_FORMAT.format(Config.corruptedEyeTargetDamageRatio * 100);
                yield Component.m_237110_(
                        "tooltip.end_remastered_promax.corrupted_eye.target_player_health",
                        playerHealthStr
                ).getString();
            }
            case "FIXED" -> {
                // The fixed amount is shown as is, without the factor of 100, so a value of 4
                // prints as 4.
                String fixedStr = PERCENT_FORMAT.format(Config.corruptedEyeFixedDamage);
                yield Component.m_237110_(
                        "tooltip.end_remastered_promax.corrupted_eye.target_fixed",
                        fixedStr
                ).getString();
            }
            default -> {
                String targetHealthStr = PERCENT_FORMAT.format(Config.corruptedEyeTargetDamageRatio * 100);
                yield Component.m_237110_(
                        "tooltip.end_remastered_promax.corrupted_eye.target_target_health",
                        targetHealthStr
                ).getString();
            }
        };

        event.getToolTip().add(
                Component.m_237110_("tooltip.end_remastered_promax.corrupted_eye.2",
                        selfStr,
                        targetInfo
                ).m_130940_(ChatFormatting.GRAY));
    }
}
