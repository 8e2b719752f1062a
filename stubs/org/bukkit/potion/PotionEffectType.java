// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.potion;

/**
 * Only one type here; Bukkit's PotionEffectType is a class with many constants, not an enum.
 */
public enum PotionEffectType {
	BLINDNESS
}
