/*
 * Adds a gold heading and a gray line to the tooltip of the endrem cryptic_eye item, the gray line
 * carrying Config.crypticEyeDamagePerLevel as a percentage.
 */
package org.example.xianziyu.end_remastered_promax.effect.cryptic;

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
public class CrypticEyeTooltip {

    private static final ResourceLocation CRYPTIC_EYE_ID = ResourceLocation.fromNamespaceAndPath("endrem", "cryptic_eye");
    /**
     * The pattern and settings give up to ten fraction digits with trailing zeros trimmed and no
     * grouping, so a per-level value of 0.025 prints as 2.5 rather than 2.500.
     */
    private static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("0.##########");

    static {
        PERCENT_FORMAT.setMaximumFractionDigits(10);
        PERCENT_FORMAT.setGroupingUsed(false);
    }

    @SubscribeEvent
    public static void addCrypticEyeTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Items without a registry key, or with a different key, return before anything is added.
        if (itemId == null || !itemId.equals(CRYPTIC_EYE_ID)) {
            return;
        }

        event.getToolTip().add(
                Component.m_237115_("tooltip.end_remastered_promax.cryptic_eye.1")
                        .m_130940_(ChatFormatting.GOLD));

        // The config stores a fraction, so it is multiplied by 100 before formatting.
        String percentStr = PERCENT_FORMAT.format(Config.crypticEyeDamagePerLevel * 100);

        event.getToolTip().add(
                Component.m_237110_("tooltip.end_remastered_promax.cryptic_eye.2", percentStr)
                        .m_130940_(ChatFormatting.GRAY));
    }
}
