/*
 * On enable, registers its BlockListener and then its PlayerListener with the plugin manager, so
 * both listeners' handlers receive events.
 */
package com.gmail.sockpuppetcow.realistictorches;

import org.bukkit.plugin.java.JavaPlugin;

public final class RealisticTorches extends JavaPlugin {
	
	public final BlockListener blockListener = new BlockListener();
	public final PlayerListener playerListener = new PlayerListener();
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(blockListener, this);
		getServer().getPluginManager().registerEvents(playerListener, this);
	}

}
