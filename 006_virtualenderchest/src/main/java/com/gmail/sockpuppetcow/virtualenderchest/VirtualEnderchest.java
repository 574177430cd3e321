/*
 * Bukkit plugin that logs its version on enable and disable and handles the vec command, opening
 * an ender chest for the sending player: their own with no arguments, or a named online player's
 * with one, each behind its own permission.
 */
package com.gmail.sockpuppetcow.virtualenderchest;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VirtualEnderchest extends JavaPlugin {
	private final String version = "v1.2.0";
	
	@Override
	public void onEnable() {
		getLogger().info("Enabling VirtualEnderchest " + version);
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Disabling VirtualEnderchest " + version);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every Player is a HumanEntity, so this is non-null wherever it is used below the Player
		// check.
		HumanEntity humanSender = sender instanceof HumanEntity ? (HumanEntity)sender : null;
		if(cmd.getName().equalsIgnoreCase("vec") == true) {
			if(!(sender instanceof Player)) {
				sender.sendMessage("Only players can view inventories.");
				return true;
			}
			if(args.length == 0) {
				if(sender.hasPermission("virtualenderchest.use") == true) {
					humanSender.openInventory(humanSender.getEnderChest());
					return true;
				} else {
					sender.sendMessage("Insufficient permissions.");
					return true;
				}
			} else if(args.length == 1) {
				if(sender.hasPermission("virtualenderchest.others") == true) {
					// A null result, such as when no online player matches the name, is reported
					// instead of opened.
					Player p = Bukkit.getServer().getPlayer(args[0]);
					if(p == null) {
						sender.sendMessage("Target is invalid.");
						return true;
					}
					humanSender.openInventory(p.getEnderChest());
					return true;
				} else {
					sender.sendMessage("Insufficient permissions.");
					return true;
				}
			} else if(args.length > 1) {
				sender.sendMessage("Too many arguments.");
				return true;
			}
		}
		
		// Every argument count of vec returns above, so only other commands reach this false.
		return false;
	}
}
