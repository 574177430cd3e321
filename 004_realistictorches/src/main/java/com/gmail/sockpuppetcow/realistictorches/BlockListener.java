/*
 * Reacts to each block placement with one random roll shared by two checks: a placed torch can set
 * fire two blocks above it, and a block placed on a torch can set fire on top of itself.
 */
package com.gmail.sockpuppetcow.realistictorches;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockListener implements Listener {
	
	double blockIgniteChance;
	
	@EventHandler
	public void BlockPlacing (BlockPlaceEvent evt) {
		Block block = evt.getBlock();
		Block upBlock = block.getRelative(BlockFace.UP);
		Random rand = new Random();
		double randomNum = rand.nextInt(100);
		// The roll is 0 to 99, so randomNum <= factor passes for rolls 0 to 50 (50 <= 50, but 51 >
		// 49): 51 chances in 100.
		double factor = 100 - randomNum;
		
		
		// Fire Above Torches
		boolean fireAbove = (block.getType() == Material.TORCH)
				& (upBlock.getType() != Material.AIR)
				& (upBlock.getRelative(BlockFace.UP).getType() == Material.AIR)
				& (randomNum <= factor);
		if (fireAbove) {
			// The fire lands on the air above the non-air block that sits over the torch.
			upBlock.getRelative(BlockFace.UP).setType(Material.FIRE);
		}
		
		
		
		boolean torchesOnBottom = (block.getType() != Material.TORCH)
				& (block.getRelative(BlockFace.DOWN).getType() == Material.TORCH)
				& (block.getRelative(BlockFace.UP).getType() == Material.AIR)
				& (randomNum <= factor);
		
		
		// Torches create fire on bottom
		if (torchesOnBottom) {
			upBlock.setType(Material.FIRE);
		}
		
	}

}
