// Stand-in for Minecraft.
package net.minecraft.core;

public class SectionPos {
	public static int sectionToBlockCoord(int section) { return section << 4; }
}
