/*
 * Lets a permitted sender report an online player with a reason. The report is broadcast to every
 * online player who holds the receive-report permission, and the sender gets a confirmation.
 */
package StaffManager;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String prefix = "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
		
		if(cmd.getName().equalsIgnoreCase("report")) {
			// A target and at least one word of reason are both required, so fewer than two
			// arguments produce the usage text. This check runs before the permission check, so
			// even senders without permission see it.
			if(args.length < 2) {
				
				sender.sendMessage(prefix + "§cUso corretto: §2/report player motivo");
				
			} else {
			
				Player target = Bukkit.getPlayer(args[0]);
				// Every argument after the name is joined with spaces, so /report name spam bot
				// gives the reason "spam bot".
				String motivazione = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				
				if(sender.hasPermission("StaffManager.report")) {
				
				if(target == null) {
					sender.sendMessage(prefix + "Questo player non è online!");
					return true;
				}
				
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(p.hasPermission("StaffManager.recive.report")) {
						p.sendMessage(prefix + ChatColor.RED + sender.getName() + " §2ha reportato §c" + target.getName() + " §2per: §c" + motivazione);
						
					}
					
				}
				sender.sendMessage(prefix + "§2Hai reportato con successo §c " + target.getName() + " §2per: §c " + motivazione);
				return true;
				
				} else if(!sender.hasPermission("StaffManager.report")) {
					sender.sendMessage(prefix + "§cNon hai il permesso di eseguire questo comando!");
							
				}
			}
			
		}
		
		return true;
	}

}
