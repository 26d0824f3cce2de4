package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

// Stand-in for the game's MutableComponent.
public class MutableComponent implements Component {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object... args) { this.key = key; this.args = args; }
    /**
     * Drops the colour, unlike the game, which keeps styling.
     */
    public MutableComponent m_130940_(ChatFormatting colour) { return this; }
    @Override public String getString() {
        return String.format(LANG.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
}
