package top.theillusivec4.curios.api;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// Stand-in for the Curios API.
public class CuriosApi {
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return entity instanceof Player p ? Optional.of(filter -> p.curios.stream().filter(filter).findFirst()) : Optional.empty();
    }
}
