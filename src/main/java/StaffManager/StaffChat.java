/*
 * Diverts chat messages that start with ! and come from players who hold the send permission and
 * are in the shared staff list. Such a message is cancelled from public chat, and its text without
 * the leading ! is relayed to every online player in that list.
 */
package StaffManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class StaffChat implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		if(e.getMessage().startsWith("!") && e.getPlayer().hasPermission("StaffManager.staffchat.send")) {
			
			if(JoinChat.staff.contains(e.getPlayer().getName())) {
				
				e.setCancelled(true);
				
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(JoinChat.staff.contains(p.getName())) {
						
						p.sendMessage("§f[§c§lStaff§4§lChat§f] §2" + e.getMessage().substring(1));
						
					}
					
				}
				
			}
			
			
		}
		
	}
	
}
