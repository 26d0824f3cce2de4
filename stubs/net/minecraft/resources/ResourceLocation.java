package net.minecraft.resources;

// Stand-in for the game's ResourceLocation.
public record ResourceLocation(String namespace, String path) {
    /**
     * Unlike the game, bad characters don't throw.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    @Override public String toString() { return namespace + ":" + path; }
}
