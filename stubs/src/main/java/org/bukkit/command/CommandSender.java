// Stand-in for the Bukkit server API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
	public final String name;
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		// Bukkit also grants plugin.yml defaults and operator permissions.
		return permissions.contains(permission);
	}
}
