// Stand-in for Minecraft 1.12.2: text formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
	OBFUSCATED('k');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
