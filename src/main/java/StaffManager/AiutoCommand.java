/*
 * Handles the aiuto command by branching on its first argument: with no arguments it sends a usage
 * hint, with the argument staffmanager in any letter case it sends a fixed block of help lines,
 * and with anything else it sends nothing.
 */
package StaffManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for /aiuto that prints the plugin's help page to senders holding StaffManager.aiuto.
 */
public class AiutoCommand implements CommandExecutor{

	String prefix =  "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
			// A sender without the permission falls through silently and gets no denial message.
			if(cmd.getName().equalsIgnoreCase("aiuto") && sender.hasPermission("StaffManager.aiuto")) {
				
				// The length-zero check comes first, so args[0] is read only when at least one
				// argument exists.
				if(args.length == 0) {
					sender.sendMessage(prefix + "§cUso corretto: §2/aiuto staffmanager");
				}
				else if(args[0].equalsIgnoreCase("staffmanager")) {
					
					sender.sendMessage("§c§l===============§2§lAiuto StaffManager§c§l===============");
					sender.sendMessage(" ");
					sender.sendMessage("§6§l/Freeze: §8Serve a congelare un player.");
					sender.sendMessage("§6§l/Vanish: §8Serve a nasconderti a tutto il resto del server.");
					sender.sendMessage("§6§l/StaffManager aiuto: §8Serve a ricevere aiuto dal plugin!");
					sender.sendMessage("§6§l! Messaggio: §8Per scrivere nella chat dello staff!");
					sender.sendMessage("§6§l/Report: §8Serve a reportare un player con la rispettiva motivazione!");
					sender.sendMessage(" ");
					sender.sendMessage("§c§l==============================================");
					
				}
				
			}
		
		
		// Every path returns true, so Bukkit never adds the command's registered usage text.
		return true;
	}

}
