// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public record CommandSourceStack(ServerLevel getLevel, Vec3 getPosition, int permission, Consumer<String> out) {
	public boolean hasPermission(int level) { return permission >= level; }
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { out.accept(message.get().getString()); }
	public void sendFailure(Component message) { out.accept("[failure] " + message.getString()); }
}
