package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

// Stand-in for Forge's ForgeConfigSpec.
public class ForgeConfigSpec {
    /**
     * Unlike Forge, paths and validators are ignored and no file is read.
     */
    public static class Builder {
        public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(defaultValue); }
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> validator) { return new ConfigValue<>(defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
