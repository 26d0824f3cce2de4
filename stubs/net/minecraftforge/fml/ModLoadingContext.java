package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

// Stand-in for Forge's ModLoadingContext.
public class ModLoadingContext {
    static ForgeConfigSpec config;

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    /**
     * Unlike Forge, type ignored; last spec wins.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { config = spec; }
}
