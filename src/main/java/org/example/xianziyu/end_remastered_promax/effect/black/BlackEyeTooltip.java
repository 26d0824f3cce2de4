/*
 * Adds two extra tooltip lines to the endrem black_eye item through the Forge event bus. The first
 * is a gold heading. The second is a gray line filled with the configured brightness threshold and
 * the per-level damage reduction and bonus, shown as percentages. The config values are read each
 * time a tooltip is built, so the text follows whatever values are current at that moment.
 */
package org.example.xianziyu.end_remastered_promax.effect.black;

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
public class BlackEyeTooltip {

    private static final ResourceLocation BLACK_EYE_ID = ResourceLocation.fromNamespaceAndPath("endrem", "black_eye");
    /**
     * Prints at least one integer digit and up to ten fraction digits, with trailing zeros
     * dropped, so a ratio of 0.025 times 100 shows as 2.5 and 0.05 times 100 shows as 5.
     */
    private static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("0.##########");

    static {
        PERCENT_FORMAT.setMaximumFractionDigits(10);
        PERCENT_FORMAT.setGroupingUsed(false);
    }

    @SubscribeEvent
    public static void addBlackEyeTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Any other item, or a stack whose item has no registry key, gets no extra lines.
        if (itemId == null || !itemId.equals(BLACK_EYE_ID)) {
            return;
        }

        event.getToolTip().add(
                Component.m_237115_("tooltip.end_remastered_promax.black_eye.1")
                        .m_130940_(ChatFormatting.GOLD));

        String reductionStr = PERCENT_FORMAT.format(Config.blackEyeDamageReductionPerLevel * 100);
        String bonusStr = PERCENT_FORMAT.format(Config.blackEyeDamageBonusPerLevel * 100);

        event.getToolTip().add(
                Component.m_237110_("tooltip.end_remastered_promax.black_eye.2",
                        Config.blackEyeBrightnessThreshold,
                        reductionStr,
                        bonusStr
                ).m_130940_(ChatFormatting.GRAY));
    }
}
