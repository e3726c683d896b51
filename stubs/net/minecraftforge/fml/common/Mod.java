// Stand-in for Forge 1.12.2: marks a mod, its event bus subscribers and its loading steps.
package net.minecraftforge.fml.common;

public @interface Mod {
	String modid();

	String name();

	String version();

	String dependencies();

	boolean clientSideOnly();

	String acceptedMinecraftVersions();

	@interface EventBusSubscriber {
		String modid();
	}

	@interface EventHandler {
	}
}
