package net.minecraftforge.fml;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Stand-in for Forge's mod loader: builds the mod, joins its annotated classes to their buses, loads its config and language.
public class ModLoader {
    public static void load(Class<?> modClass) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> target = Class.forName(name, false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = target.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modid)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(target);
                }
            }
        }
        // Forge fires config events once each file is read; here one plain event fires after
        // loading, so handlers see default values.
        if (ModLoadingContext.config != null) modBus.post(new ModConfigEvent());
        try (Reader lang = new InputStreamReader(modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            MutableComponent.LANG.putAll(new Gson().fromJson(lang, Map.class));
        }
    }
}
