// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("CONSOLE");
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Bukkit denies the console permissions defaulting to false.
		return true;
	}
}
