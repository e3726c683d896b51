// Stand-in for JEI 4 (Minecraft 1.12.2): a JEI plug-in.
package mezz.jei.api;

public interface IModPlugin {
	void register(IModRegistry registry);

	void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
