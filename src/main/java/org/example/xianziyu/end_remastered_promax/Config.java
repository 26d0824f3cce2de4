/*
 * Defines the mod's common config values, copies them into plain static fields when Forge posts a
 * config event, and turns a configured mode into an extra damage amount. The defines build SPEC in
 * declaration order, the mod constructor registers SPEC, and onLoad then reads every value,
 * narrowing some doubles to float and resolving id strings into item stacks and an entity-to-stack
 * map. The public fields stay null or zero until onLoad runs, so calculateTargetExtraDamage and
 * any other reader depend on that order.
 */
package org.example.xianziyu.end_remastered_promax;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * On the mod bus because ModConfigEvent is posted there; registering a class this way needs onLoad
 * to be static.
 */
@Mod.EventBusSubscriber(modid = "end_remastered_promax", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Only PLAYER_HEALTH and FIXED are matched, case-sensitively; every other string, the default
     * included, takes the target branch in calculateTargetExtraDamage.
     */
    static final ConfigValue<String> GLOBAL_TARGET_DAMAGE_MODE = BUILDER.define("globalTargetDamageMode", "TARGET_HEALTH");
    static final ConfigValue<Integer> BLACK_EYE_BRIGHTNESS_THRESHOLD = BUILDER.define("blackEyeBrightnessThreshold", 7);
    static final ConfigValue<Double> BLACK_EYE_DAMAGE_REDUCTION_PER_LEVEL = BUILDER.define("blackEyeDamageReductionPerLevel", 0.025);
    static final ConfigValue<Double> BLACK_EYE_DAMAGE_BONUS_PER_LEVEL = BUILDER.define("blackEyeDamageBonusPerLevel", 0.025);
    static final ConfigValue<Double> CRYPTIC_EYE_DAMAGE_PER_LEVEL = BUILDER.define("crypticEyeDamagePerLevel", 0.1);
    static final ConfigValue<Double> CORRUPTED_EYE_TARGET_DAMAGE_RATIO = BUILDER.define("corruptedEyeTargetDamageRatio", 0.05);
    static final ConfigValue<Double> CORRUPTED_EYE_FIXED_DAMAGE = BUILDER.define("corruptedEyeFixedDamage", 2.0);
    static final ConfigValue<Double> CORRUPTED_EYE_SELF_DAMAGE_RATIO = BUILDER.define("corruptedEyeSelfDamageRatio", 0.05);
    static final ConfigValue<Integer> ENHANCE_EYE_BRIGHTNESS_THRESHOLD = BUILDER.define("enhanceEyeBrightnessThreshold", 7);
    static final ConfigValue<Double> ENHANCE_EYE_DAMAGE_REDUCTION_PER_LEVEL = BUILDER.define("enhanceEyeDamageReductionPerLevel", 0.1);
    static final ConfigValue<Double> ENHANCE_EYE_DAMAGE_BONUS_PER_LEVEL = BUILDER.define("enhanceEyeDamageBonusPerLevel", 0.05);
    static final ConfigValue<Double> ENHANCE_EYE_TARGET_DAMAGE_RATIO = BUILDER.define("enhanceEyeTargetDamageRatio", 0.05);
    static final ConfigValue<Double> ENHANCE_EYE_FIXED_DAMAGE = BUILDER.define("enhanceEyeFixedDamage", 2.0);
    static final ConfigValue<Double> ENHANCE_EYE_SELF_DAMAGE_RATIO = BUILDER.define("enhanceEyeSelfDamageRatio", 0.05);
    static final ConfigValue<Double> ENHANCE_EYE_DROP_CHANCE = BUILDER.define("enhanceEyeDropChance", 0.1);
    static final ConfigValue<Double> ENHANCE_EYE_WARDEN_DROP_CHANCE = BUILDER.define("enhanceEyeWardenDropChance", 0.1);
    /**
     * The validator only checks for a String, so an unknown id passes here and is dropped in
     * onLoad.
     */
    static final ConfigValue<List<? extends String>> ENHANCE_EYE_WARDEN_DROPS = BUILDER.defineList("enhanceEyeWardenDrops", List.of("minecraft:echo_shard"), o -> o instanceof String);
    /**
     * Entries take the form entityId=itemId; onLoad skips any entry that is malformed or names an
     * unregistered entity or item.
     */
    static final ConfigValue<List<? extends String>> ENHANCE_EYE_ENTITY_DROP_MAP = BUILDER.defineList("enhanceEyeEntityDropMap", List.of("minecraft:enderman=minecraft:ender_pearl"), o -> o instanceof String);

    /**
     * Built after every define; a value defined after build() would not belong to this spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static String globalTargetDamageMode;
    public static int blackEyeBrightnessThreshold;
    public static double blackEyeDamageReductionPerLevel, blackEyeDamageBonusPerLevel;
    public static double crypticEyeDamagePerLevel;
    /**
     * Filled with floatValue of the double setting, so 0.1 is kept as the nearest float.
     */
    public static float corruptedEyeTargetDamageRatio, corruptedEyeFixedDamage, corruptedEyeSelfDamageRatio;
    public static int enhanceEyeBrightnessThreshold;
    public static float enhanceEyeDamageReductionPerLevel, enhanceEyeDamageBonusPerLevel;
    public static float enhanceEyeTargetDamageRatio, enhanceEyeFixedDamage, enhanceEyeSelfDamageRatio;
    public static double enhanceEyeDropChance, enhanceEyeWardenDropChance;
    public static List<ItemStack> enhanceEyeWardenDrops;
    public static Map<EntityType<?>, ItemStack> enhanceEyeEntityDropMap;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        globalTargetDamageMode = GLOBAL_TARGET_DAMAGE_MODE.get();
        blackEyeBrightnessThreshold = BLACK_EYE_BRIGHTNESS_THRESHOLD.get();
        blackEyeDamageReductionPerLevel = BLACK_EYE_DAMAGE_REDUCTION_PER_LEVEL.get();
        blackEyeDamageBonusPerLevel = BLACK_EYE_DAMAGE_BONUS_PER_LEVEL.get();
        crypticEyeDamagePerLevel = CRYPTIC_EYE_DAMAGE_PER_LEVEL.get();
        corruptedEyeTargetDamageRatio = CORRUPTED_EYE_TARGET_DAMAGE_RATIO.get().floatValue();
        corruptedEyeFixedDamage = CORRUPTED_EYE_FIXED_DAMAGE.get().floatValue();
        corruptedEyeSelfDamageRatio = CORRUPTED_EYE_SELF_DAMAGE_RATIO.get().floatValue();
        enhanceEyeBrightnessThreshold = ENHANCE_EYE_BRIGHTNESS_THRESHOLD.get();
        enhanceEyeDamageReductionPerLevel = ENHANCE_EYE_DAMAGE_REDUCTION_PER_LEVEL.get().floatValue();
        enhanceEyeDamageBonusPerLevel = ENHANCE_EYE_DAMAGE_BONUS_PER_LEVEL.get().floatValue();
        enhanceEyeTargetDamageRatio = ENHANCE_EYE_TARGET_DAMAGE_RATIO.get().floatValue();
        enhanceEyeFixedDamage = ENHANCE_EYE_FIXED_DAMAGE.get().floatValue();
        enhanceEyeSelfDamageRatio = ENHANCE_EYE_SELF_DAMAGE_RATIO.get().floatValue();
        enhanceEyeDropChance = ENHANCE_EYE_DROP_CHANCE.get();
        enhanceEyeWardenDropChance = ENHANCE_EYE_WARDEN_DROP_CHANCE.get();
        // Unknown ids are filtered out without error, so [minecraft:echo_shard, nomod:x] yields
        // one stack; toList returns an unmodifiable list.
        enhanceEyeWardenDrops = ENHANCE_EYE_WARDEN_DROPS.get().stream().map(ResourceLocation::new)
                .filter(ForgeRegistries.ITEMS::containsKey).map(id -> new ItemStack(ForgeRegistries.ITEMS.getValue(id))).toList();
        // A new map is built on each load, so a caller still holding the old map keeps the old
        // entries.
        enhanceEyeEntityDropMap = new HashMap<>();
        for (String entry : ENHANCE_EYE_ENTITY_DROP_MAP.get()) {
            // Limit 2 splits at the first '=' only: a:b=c:d gives a:b and c:d, while a:b alone
            // gives one part and is skipped.
            String[] ids = entry.split("=", 2);
            if (ids.length < 2) continue;
            ResourceLocation entityId = new ResourceLocation(ids[0]), itemId = new ResourceLocation(ids[1]);
            // A later entry for the same entity type replaces an earlier one through put.
            if (ForgeRegistries.ENTITY_TYPES.containsKey(entityId) && ForgeRegistries.ITEMS.containsKey(itemId)) {
                enhanceEyeEntityDropMap.put(ForgeRegistries.ENTITY_TYPES.getValue(entityId), new ItemStack(ForgeRegistries.ITEMS.getValue(itemId)));
            }
        }
    }

    /**
     * With ratio 0.05 and m_21233_() giving 40 on the target and 20 on the player, the target
     * branch gives 2.0, PLAYER_HEALTH gives 1.0 and FIXED gives the fixed argument. Before onLoad
     * the mode is null and the switch throws NullPointerException.
     */
    public static float calculateTargetExtraDamage(Player player, LivingEntity target, float ratio, float fixed) {
        return switch (globalTargetDamageMode) {
            case "PLAYER_HEALTH" -> player.m_21233_() * ratio;
            case "FIXED" -> fixed;
            default -> target.m_21233_() * ratio;
        };
    }
}
