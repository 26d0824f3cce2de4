package net.minecraftforge.fml.event.config;

// Stand-in for Forge's ModConfigEvent.
public class ModConfigEvent {}
