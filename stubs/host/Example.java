package host;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.example.xianziyu.end_remastered_promax.*;

// Example host: registers what the game and the endrem mod would, loads the mod, and shows it at work.
public class Example {
    public static final Item BLACK_EYE = item("endrem:black_eye"), CRYPTIC_EYE = item("endrem:cryptic_eye"),
            CORRUPTED_EYE = item("endrem:corrupted_eye"), ECHO_SHARD = item("echo_shard"), ENDER_PEARL = item("ender_pearl");
    public static final EntityType<LivingEntity> ENDERMAN = new EntityType<>();
    public static final Item ENHANCE_EYE;

    static {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("enderman"), ENDERMAN);
        try { ModLoader.load(EndRemasteredPromax.class); } catch (Exception e) { throw new ExceptionInInitializerError(e); }
        ENHANCE_EYE = ForgeRegistries.ITEMS.getValue(new ResourceLocation("end_remastered_promax:enhance_eye"));
    }

    static Item item(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }

    public static List<String> tooltip(Item item) {
        ItemTooltipEvent event = new ItemTooltipEvent(new ItemStack(item));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    public static Player wearer(Level level, Item eye) {
        Player player = new Player(level);
        player.curios.add(new ItemStack(eye));
        return player;
    }

    public static void main(String[] args) {
        for (Item item : List.of(BLACK_EYE, CRYPTIC_EYE, CORRUPTED_EYE, ENDER_PEARL)) System.out.println(ForgeRegistries.ITEMS.getKey(item) + ": " + tooltip(item));
        Level level = new Level();
        level.light = 3;
        Config.enhanceEyeDropChance = 1;
        for (Item eye : List.of(CORRUPTED_EYE, ENHANCE_EYE)) {
            Player player = wearer(level, eye);
            LivingEntity enderman = new LivingEntity(ENDERMAN, level, 40);
            enderman.m_6469_(new DamageSource(player), 4);
            player.m_6469_(new DamageSource(enderman), 5);
            System.out.printf("%s, light 3: deals 4 to an enderman and takes 5: enderman %.1f/40, player %.1f/20%n", ForgeRegistries.ITEMS.getKey(eye), enderman.health, player.health);
        }
        System.out.println("drops: " + level.entities.stream().map(e -> ForgeRegistries.ITEMS.getKey(((ItemEntity) e).stack.m_41720_())).toList());
    }
}
