/*
 * Toggles the sender's own vanish state. Vanished names are tracked in a static list, and the
 * sender is hidden from or shown to each player who is online when the command runs.
 */
package StaffManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor{

	public static ArrayList<String> vanish = new ArrayList<String>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Player is null for console senders, but the instanceof check below returns before player
		// is used in that case.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		String prefix =  "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
		
		
		if(cmd.getName().equalsIgnoreCase("vanish") && sender.hasPermission("StaffManager.vanish")) {
			
			if(!(sender instanceof Player)) {
				
				sender.sendMessage(prefix + "§cDevi essere un player per eseguire questo comando!");
				return true;
			
			} else if(args.length > 0) {
				
				player.sendMessage(prefix + "Puoi mettere in vanish solo te stesso!");
				return true;
			
				} else {
					
					if(!vanish.contains(player.getName())) {
						
						vanish.add(player.getName());
						player.sendMessage(prefix + "§2Ora sei in vanish!");
						
						
						// Only players online at this moment are affected; the list records the
						// state so the next call knows to reverse it.
						for(Player p : Bukkit.getOnlinePlayers()) {
							
							p.hidePlayer(player);
							
						}
						
						return true;
						
				} else if(vanish.contains(player.getName())) {
					
					vanish.remove(player.getName());
					player.sendMessage(prefix + "§cOra non sei piu in vanish!");
					
					for(Player p : Bukkit.getOnlinePlayers()) {
						
					p.showPlayer(player);
					
					}
					
					return true;
					
				}
			}
			
		}
		
		// This line is reached when the command name does not match or the permission is missing,
		// and the sender gets no message.
		return true;
		
	}

}
