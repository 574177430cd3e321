/*
 * Checks each player move and, when the destination block is a stone pressure plate on emerald
 * ore, adds upward velocity while keeping horizontal motion.
 */
package com.gmail.sockpuppetcow.LaunchPad;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerListener implements Listener {

	public void launch(Player player, Integer force){
		// Only Y changes: force is added to the current vertical speed, so -0.5 with force 3
		// becomes 2.5.
		player.setVelocity(new Vector(player.getVelocity().getX(), player.getVelocity().getY()+force, player.getVelocity().getZ()));

    }

    
	@EventHandler(priority = EventPriority.HIGH)
    public void PlayerMoving( PlayerMoveEvent evt) {
    	
    	Player player = evt.getPlayer();
    	// Uses the block being moved into, not the one being left.
    	Block block = evt.getTo().getBlock();

        // Stepping onto a stone pressure plate placed on emerald ore launches the player upward
		if ( block.getRelative(BlockFace.DOWN).getType() == Material.EMERALD_ORE && block.getType() == Material.STONE_PLATE ) {
			launch(player, 3);
		}

    }
}
