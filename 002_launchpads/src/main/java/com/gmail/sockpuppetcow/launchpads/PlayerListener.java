/*
 * Launches a player upward whenever they move onto a stone pressure plate that sits on emerald
 * ore. The plugin registers the handler in onEnable. It checks only the destination of each move,
 * so every move event that ends on a pad adds another 3 to vertical velocity. The launch helpers
 * match the ones in the plugin class.
 */
package com.gmail.sockpuppetcow.launchpads;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

/**
 * Player Listener for LaunchPads
 * 
 */
public class PlayerListener implements Listener {
    
    /**
     * Only Y changes; e.g. vertical velocity -0.08 with force 3 becomes 2.92, while X and Z are
     * kept.
     */
    public void launch(Player player, Integer force) {
        player.setVelocity(new Vector(player.getVelocity().getX(),                          // Keep X velocity, it's forward momentum
                                        player.getVelocity().getY() + force,                // Add the set amount of power to Y for vertical    
                                        player.getVelocity().getZ()));                      // Keep Z velocity, it's sideways momentum
    }

    public void launch(Player player, Vector force) {
        player.setVelocity(new Vector(player.getVelocity().getX() + force.getX(),           // Add the given amount of power to X
                                        player.getVelocity().getY() + force.getY(),         // Add the given amount of power to Y
                                        player.getVelocity().getZ() + force.getZ()));       // Add the given amount of power to Z 
    }
    
    /**
     * HIGH priority runs after LOW and NORMAL handlers for the same event.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void playerMoving(PlayerMoveEvent evt) {
        Player player = evt.getPlayer();                                                    // Event's player
        // A pressure plate fills the block space at the player's feet, so the destination block is
        // the plate and the block below it is the base.
        Block block = evt.getTo().getBlock();                                               // Block being moved into (i.e. the platform)
        
        if(block.getRelative(BlockFace.DOWN).getType() == Material.EMERALD_ORE &&           // If block below is emerald ore
               block.getType() == Material.STONE_PLATE) {                                   // And platform is a stone pressure plate
            launch(player, 3);                                                              // Launch the player upward
        }
    }
}
