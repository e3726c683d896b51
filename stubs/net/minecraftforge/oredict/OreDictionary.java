// Stand-in for Forge 1.12.2: the damage value that stands for any.
package net.minecraftforge.oredict;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
}
