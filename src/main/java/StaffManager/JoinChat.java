/*
 * On each join, brings the player's entry in a shared list of staff-chat recipients into line with
 * whether they hold the receive permission. The chat listener reads this list when it relays staff
 * messages.
 */
package StaffManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinChat implements Listener {

	/**
	 * Wrapped as a synchronized list because the chat listener reads it from asynchronous chat
	 * events.
	 */
	public static List<String> staff = Collections.synchronizedList(new ArrayList<String>());
	
	String prefix =  "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
	
	@EventHandler
	public void Join(PlayerJoinEvent e) {
		
		if(e.getPlayer().hasPermission("StaffManager.Chat.recive")) {
		
			// The contains check stops the same name from being added twice over repeated joins.
			if(!staff.contains(e.getPlayer().getName())) staff.add(e.getPlayer().getName());
			e.getPlayer().sendMessage("§2Aggiunto alla lista dei player che possono usare la StaffChat!");
		
			} else if(!e.getPlayer().hasPermission("StaffManager.Chat.recive") && staff.contains(e.getPlayer().getName())) {
				
				staff.remove(e.getPlayer().getName());
				e.getPlayer().sendMessage("§cOra non puoi piu ricevere messaggi dalla StaffChat!");
				
			}
		
		}
	
}
