package net.minecraft;

// Stand-in for the game's ChatFormatting.
public enum ChatFormatting { GOLD, GRAY }
