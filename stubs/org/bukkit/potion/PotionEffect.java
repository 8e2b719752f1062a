// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		// Duration, amplifier and ambient are dropped here; Bukkit's PotionEffect keeps them.
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
