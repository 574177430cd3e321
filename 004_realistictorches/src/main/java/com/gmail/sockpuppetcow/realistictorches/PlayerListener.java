/*
 * Sets a moving player on fire for 100 ticks whenever the block at their location is a torch,
 * resetting the timer on every move event.
 */
package com.gmail.sockpuppetcow.realistictorches;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void PlayerMoving (PlayerMoveEvent evt) {
		Player player = evt.getPlayer();
		if(player.getLocation().getBlock().getType() == Material.TORCH) {
			player.setFireTicks(100);
		}
	}

}
