package StaffManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listener that holds frozen players in place by cancelling their movement.
 */
public class FreezedPlayer implements Listener{

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		String prefix =  "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
		// The check runs on every move event, so a frozen player is warned again on every
		// movement.
		if(FreezeCommand.freeze.contains(e.getPlayer().getName())) {
			// Teleport the frozen player onto himself to hold him in place
			e.getPlayer().teleport(e.getPlayer());
			e.getPlayer().sendMessage(prefix + "Sei freezato! non muoverti!");
		}
		
	}

	
}
