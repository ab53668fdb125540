// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

/**
 * Concrete here, unlike Minecraft, where Player is abstract.
 */
public class Player {
	public Vec3 position = new Vec3(0, 64, 0);
	public ItemStack mainHand = ItemStack.EMPTY;
	final Inventory inventory = new Inventory();

	public Inventory getInventory() { return inventory; }
}
