/*
 * Holds a public, mutable static array of three level name strings.
 */
package com.ralsavo.bbblerlite;

public final class LevelNames {
	
	public static String[] levelNames = { "level_2", "level_3", "level_4" };
}
