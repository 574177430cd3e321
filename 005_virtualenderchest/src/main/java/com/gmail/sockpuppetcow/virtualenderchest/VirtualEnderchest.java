/*
 * Lets a player holding the virtualenderchest.use permission open their own ender chest anywhere
 * with the vec command, handled entirely in onCommand.
 */
package com.gmail.sockpuppetcow.virtualenderchest;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.plugin.java.JavaPlugin;

public final class VirtualEnderchest extends JavaPlugin {
	
	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		// Only players have an ender chest to open
		if(!(sender instanceof HumanEntity)) {
			return false;
		}
		HumanEntity player = ((HumanEntity) sender);
		// The command name matches case-insensitively, and the player's ender chest opens with no
		// chest block needed.
		if("vec".equalsIgnoreCase(cmd.getName()) & sender.hasPermission("virtualenderchest.use")) {
			player.openInventory(player.getEnderChest());
			return true;
		} else if("vec".equalsIgnoreCase(cmd.getName()) & !sender.hasPermission("virtualenderchest.use")) {
			sender.sendMessage("You do not have permission to use the virtual enderchest.");
			// Returning false also makes Bukkit show the command's usage text after this message.
			return false;
		}
		return false;
	}

}
