/*
 * Toggles a frozen state on the online player named by the first argument. The player's name is
 * kept in a shared static list that the move listener checks in order to hold them in place.
 * Freezing adds blindness and sets maximum health to 2. Unfreezing removes the blindness and sets
 * both maximum and current health back to 20.
 */
package StaffManager;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FreezeCommand implements CommandExecutor{

	/**
	 * Holds player names, not Player objects. Because the list is static, the move listener sees
	 * each add or remove as soon as it happens.
	 */
	public static ArrayList<String> freeze = new ArrayList<String>();
	
	String prefix =  "§f[§c§lStaff§4§lManager§f]§3§l> §c ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The name is resolved before the permission check. Bukkit.getPlayer returns null when no
		// online player matches, and the null branch below reports that case.
		Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		
		if (cmd.getName().equalsIgnoreCase("freeze") && sender.hasPermission("StaffManager.freeze")) {
			
			// Exactly one argument is handled; two or more arguments get no reply at all.
			if(args.length == 1) {
			
				if(target == null) {
					
					sender.sendMessage(prefix + "Questo player non è online!");
					
				} else if(!freeze.contains(target.getName())){
					
					freeze.add(target.getName());
					sender.sendMessage(prefix + "§2Hai freezato con successo: §c" + target.getName());
					
					target.sendMessage(prefix + "§2Sei stato freezato da: §c" + sender.getName());
					// The duration is counted in ticks, so 999999999 keeps the blindness on until
					// the unfreeze branch removes it.
					target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999999999, 1, true));
					target.setMaxHealth(2);
				}
				else if(freeze.contains(target.getName())) {
					
					freeze.remove(target.getName());
					sender.sendMessage(prefix + "§2Hai unfreezato con successo: §c" + target.getName());
					
					target.sendMessage(prefix + "§2Sei stato unfreezato da: §c" + sender.getName());
					target.removePotionEffect(PotionEffectType.BLINDNESS);
					target.setMaxHealth(20);
					target.setHealth(20);
				}
				
				}else if(args.length == 0) {
					sender.sendMessage(prefix + "§cUso corretto: §2/Freeze [player]");
				}
				
			
			
		}
		
		return true;
		
	}


}
