// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * An online player; he keeps what the calls do to him, so that a test or the console can see it.
 */
public class Player implements CommandSender {

	public final List<String> messages = new ArrayList<String>();
	public final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	public final Set<String> hidden = new LinkedHashSet<String>();
	public double health = 20, maxHealth = 20;
	public double[] location = new double[3];
	public boolean teleported;
	private final String name;
	private final Set<String> permissions = new HashSet<String>();

	public Player(String name, String... permissions) {
		this.name = name;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Server.print(name, message, messages);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only names given at construction count, compared without case, whereas Bukkit also
		// grants permissions to ops and by the defaults that plugin.yml declares.
		return permissions.contains(permission.toLowerCase());
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.getType());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setMaxHealth(double max) {
		maxHealth = max;
		health = Math.min(health, max);
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void teleport(Player destination) {
		location = destination.location;
		teleported = true;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player.getName());
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	@Override
	public String toString() {
		return name + " at " + Arrays.toString(location) + ", health " + health + "/" + maxHealth
				+ ", effects " + effects + ", hides " + hidden;
	}
}
