// Stand-in for NeoForge: boolean values in a file of "key = value" lines and # comments.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	final List<BooleanValue> values;

	ModConfigSpec(List<BooleanValue> values) { this.values = values; }

	public void load(Path file) throws IOException {
		if (!Files.exists(file)) {
			Files.createDirectories(file.getParent());
			for (BooleanValue v : values) Files.writeString(file, v.comment + v.key + " = " + v.value + "\n\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		Properties read = new Properties();
		try (Reader r = Files.newBufferedReader(file)) {
			read.load(r);
		}
		// Any value other than true, in any case, reads as false, where NeoForge resets invalid
		// values to their default.
		for (BooleanValue v : values) v.current = Boolean.parseBoolean(read.getProperty(v.key, "" + v.value).trim());
	}

	public static class Builder {
		final List<BooleanValue> values = new ArrayList<>();
		String comment = "";

		public Builder comment(String... lines) { comment = "# " + String.join("\n# ", lines) + "\n"; return this; }
		public ModConfigSpec build() { return new ModConfigSpec(values); }

		public BooleanValue define(String key, boolean value) {
			values.add(new BooleanValue(comment, key, value));
			comment = "";
			return values.get(values.size() - 1);
		}
	}

	public static class BooleanValue implements BooleanSupplier {
		final String comment, key;
		final boolean value;
		boolean current;

		BooleanValue(String comment, String key, boolean value) { this.comment = comment; this.key = key; current = this.value = value; }
		public boolean getAsBoolean() { return current; }
	}
}
