/*
 * Plugin entry point that, on enable, binds each command executor to its command name and
 * registers the event listeners. Each getCommand name must match a command declared for the
 * plugin.
 */
package StaffManager;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {

	@Override
	public void onEnable(){
		

		Log.info("StaffManager by Pinco abilitato con successo!");
		
		getCommand("freeze").setExecutor(new FreezeCommand());
		// The move listener is registered next to the freeze command because it enforces the state
		// that freeze records.
		Bukkit.getServer().getPluginManager().registerEvents(new FreezedPlayer(), this);

		getCommand("vanish").setExecutor(new VanishCommand());
		
		getCommand("aiuto").setExecutor(new AiutoCommand());
		Bukkit.getServer().getPluginManager().registerEvents(new StaffChat(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new JoinChat(), this);
		
		getCommand("report").setExecutor(new ReportCommand());
	}
	
	public void onReload() {
		
		Log.info("Plugin was succeffuly reloaded!");
		
	}
	
	@Override
	public void onDisable() {
		
		Log.info("Plugin was succeffuly disabled!");
		
	}
	
}
