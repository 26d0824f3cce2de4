package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

// Stand-in for a Forge registry.
public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();

    public void register(ResourceLocation id, V value) { values.put(id, value); }
    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
    /**
     * Null when missing; the game's item registry gives air.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }
    public ResourceLocation getKey(V value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
