// Stand-in for net.minecraftforge.common.ForgeConfigSpec: commented values with defaults, read from a TOML file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/**
	 * Takes each value from the config; a missing one, or one not of its default's type, is set back
	 * to its default with its comment. Returns whether anything was so corrected.
	 */
	public boolean setConfig(CommentedConfig config) {
		boolean corrected = false;
		for (ConfigValue<?> value : values) {
			Object found = config.get(value.path);
			if (!value.defaultValue.getClass().isInstance(found)) {
				config.set(value.path, value.defaultValue);
				config.setComment(value.path, " " + value.comment);
				corrected = true;
			}
			value.loaded = config.get(value.path);
		}
		return corrected;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment = "";

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue, comment);
			values.add(value);
			comment = "";
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final String comment;
		private Object loaded;

		ConfigValue(String path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		public T get() {
			if (loaded == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return (T) loaded;
		}
	}
}
