package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

// Stand-in for Forge's DeferredRegister.
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }
    /**
     * Unlike Forge, the bus is ignored and entries register at once.
     */
    public void register(IEventBus bus) { entries.forEach((name, s) -> registry.register(ResourceLocation.fromNamespaceAndPath(modid, name), s.get())); }
}
