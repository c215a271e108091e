// Stand-in for the host game: translations read from /lang/en_US.lang ("key=value" lines); an unknown key reads as itself.
package net.minecraft.core.lang;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
	private static final I18n instance = new I18n();
	private final Properties entries = new Properties();

	private I18n() {
		try (InputStream in = I18n.class.getResourceAsStream("/lang/en_US.lang")) {
			entries.load(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		} catch (Exception e) {
			System.out.println("Failed to load the language file: " + e);
		}
	}

	public static I18n getInstance() {
		return instance;
	}

	public String translateKey(String key) {
		return entries.getProperty(key, key);
	}

	public String translateKeyAndFormat(String key, Object... args) {
		return String.format(translateKey(key), args);
	}
}
