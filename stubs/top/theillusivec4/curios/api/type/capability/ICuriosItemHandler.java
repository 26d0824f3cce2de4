package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

// Stand-in for Curios' ICuriosItemHandler.
public interface ICuriosItemHandler {
    /**
     * Curios returns Optional<SlotResult>, not the stack.
     */
    Optional<ItemStack> findFirstCurio(Predicate<ItemStack> filter);
}
