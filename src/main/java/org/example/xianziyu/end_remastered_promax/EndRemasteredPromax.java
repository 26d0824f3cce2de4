/*
 * Sets up the mod when Forge constructs it: queues one plain item, hands the item register to the
 * mod event bus, and registers Config.SPEC as the common config that Config.onLoad later reads.
 */
package org.example.xianziyu.end_remastered_promax;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(EndRemasteredPromax.MODID)
public class EndRemasteredPromax {
    public static final String MODID = "end_remastered_promax";
    /**
     * Item ids get this mod's namespace, so the item becomes end_remastered_promax:enhance_eye.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public EndRemasteredPromax() {
        ITEMS.register("enhance_eye", () -> new Item(new Item.Properties()));
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
