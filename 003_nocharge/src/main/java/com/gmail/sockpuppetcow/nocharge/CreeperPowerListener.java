/*
 * Cancels creeper charging whenever the flag, which the plugin reads from config, is true.
 */
package com.gmail.sockpuppetcow.nocharge;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreeperPowerEvent;

public class CreeperPowerListener implements Listener
{
	public boolean creepers;

	@EventHandler(priority=EventPriority.HIGH)
	public void creeperPowering(CreeperPowerEvent evt)
	{
		// Passing false also overrides any cancellation made by lower-priority listeners.
		evt.setCancelled(creepers);
	}
}
