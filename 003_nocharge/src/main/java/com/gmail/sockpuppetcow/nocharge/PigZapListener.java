/*
 * Cancels lightning turning pigs into zombie pigs whenever the flag, which the plugin reads from
 * config, is true.
 */
package com.gmail.sockpuppetcow.nocharge;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PigZapEvent;

public class PigZapListener implements Listener
{
	public boolean pigs;

	@EventHandler(priority=EventPriority.HIGH)
	public void pigZapping(PigZapEvent evt)
	{
		evt.setCancelled(pigs);
	}
}
