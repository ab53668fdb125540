// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	public void placeItemBackInInventory(ItemStack stack) {
		for (ItemStack s : items) {
			if (s.getItem() == stack.getItem()) {
				// Caps every stack at 64, where Minecraft uses each item's own maximum stack size.
				int n = Math.min(stack.getCount(), 64 - s.getCount());
				s.grow(n);
				stack.shrink(n);
			}
		}
		if (!stack.isEmpty()) items.add(stack);
	}
}
