// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class PigZapEvent extends Event {
}
