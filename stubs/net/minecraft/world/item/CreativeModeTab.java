// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class CreativeModeTab {
	Component title;
	Supplier<ItemStack> icon;
	DisplayItemsGenerator generator;

	public static CreativeModeTab builder() { return new CreativeModeTab(); }
	public CreativeModeTab title(Component title) { this.title = title; return this; }
	/**
	 * Ignores the given tabs, so no ordering is kept, unlike NeoForge, which sorts this tab after
	 * them.
	 */
	@SafeVarargs public final CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
	public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }

	public Component getDisplayName() { return title; }
	public ItemStack getIconItem() { return icon.get(); }

	public List<ItemStack> getDisplayItems() {
		List<ItemStack> items = new ArrayList<>();
		// Passes null where Minecraft passes display parameters, and the output takes only an
		// item.
		generator.accept(null, item -> items.add(item.getDefaultInstance()));
		return items;
	}

	public interface DisplayItemsGenerator { void accept(Object parameters, Output output); }
	public interface Output { void accept(Item item); }
}
