// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) {
		this.values = values;
	}

	public boolean getBoolean(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		// Missing keys give false; Bukkit uses config defaults first.
		return Boolean.TRUE.equals(value);
	}
}
