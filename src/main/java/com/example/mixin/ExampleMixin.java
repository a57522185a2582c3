/*
 * Mixin applied to MinecraftServer that adds one callback ahead of the body of method_3735; the
 * callback is empty, so server behaviour is unchanged.
 */
package com.example.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
	@Inject(
			method = "method_3735",
			at = @At("HEAD")
	)
	private void init(CallbackInfo info) {
		// Injected at the start of MinecraftServer.method_3735; does nothing
	}
}
