package no.pritanix.delightofbenjamin;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking a grindstone with a raw gem uses one raw gem and gives its cut form.
 */
public final class Grinding {
    private Grinding() {}

    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack held = event.getItemStack();
        Item cut = ModContent.cutFor(held.getItem());
        // Anything but a raw gem on a grindstone passes untouched, cut gems included.
        if (cut == null || !event.getLevel().getBlockState(event.getPos()).is(Blocks.GRINDSTONE))
            return;
        // Items change on the server only.
        if (!event.getLevel().isClientSide()) {
            held.shrink(1);
            event.getEntity().getInventory().placeItemBackInInventory(cut.getDefaultInstance());
        }
        // Cancelled with success, so the grindstone's own screen does not open.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
