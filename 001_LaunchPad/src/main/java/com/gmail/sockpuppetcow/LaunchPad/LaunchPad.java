/*
 * On enable, registers its PlayerListener with the plugin manager so the listener's handlers
 * receive events.
 */
package com.gmail.sockpuppetcow.LaunchPad;

import org.bukkit.plugin.java.JavaPlugin;

public final class LaunchPad extends JavaPlugin {

	public final PlayerListener playerListener = new PlayerListener();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(playerListener, this);
	}
}
