// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	final Item item;
	int count;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	/**
	 * Gives null for EMPTY, where Minecraft gives the air item for any empty stack.
	 */
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public String toString() { return isEmpty() ? "empty" : count + " " + Registry.of(Registries.ITEM).getKey(item); }
}
