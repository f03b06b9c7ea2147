// Stand-in for the Bukkit 1.8.8 API: the values of a YAML file, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	/** Reads the file; a missing or empty one gives no values. */
	public FileConfiguration(File file) throws IOException {
		Map<String, Object> read = null;
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				read = new Yaml().load(in);
			}
		}
		values = read;
	}

	public String getString(String path) {
		Object value = values == null ? null : values.get(path);
		return value == null ? null : value.toString();
	}
}
