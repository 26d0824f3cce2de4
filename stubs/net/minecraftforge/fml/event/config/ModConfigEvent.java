package net.minecraftforge.fml.event.config;

// Stand-in for Forge's ModConfigEvent: a mod's config has loaded.
public class ModConfigEvent {}
