// Stand-in for JEI 4 (Minecraft 1.12.2): the running JEI.
package mezz.jei.api;

public interface IJeiRuntime {
	IRecipeRegistry getRecipeRegistry();
}
