// Stand-in for the Bukkit server API, not the real one.
// The server ships jline under this package; it hands on to jline's own Log.
package org.bukkit.craftbukkit.libs.jline.internal;

public final class Log {

	public static void info(Object... messages) {
		jline.internal.Log.info(messages);
	}
}
