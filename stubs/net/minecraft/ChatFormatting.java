package net.minecraft;

// Stand-in for the game's ChatFormatting: the colours the mod uses.
public enum ChatFormatting { GOLD, GRAY }
