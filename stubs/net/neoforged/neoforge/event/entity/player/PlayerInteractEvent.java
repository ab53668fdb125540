// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event {
	public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
		final Player player;
		final Level level;
		final BlockPos pos;

		public RightClickBlock(Player player, Level level, BlockPos pos) { this.player = player; this.level = level; this.pos = pos; }
		public Player getEntity() { return player; }
		public Level getLevel() { return level; }
		public BlockPos getPos() { return pos; }
		/**
		 * Always the main hand, where NeoForge gives the stack in the hand that clicked.
		 */
		public ItemStack getItemStack() { return player.mainHand; }
		/**
		 * Discards the result.
		 */
		public void setCancellationResult(InteractionResult result) {}
	}
}
