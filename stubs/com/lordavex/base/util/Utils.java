package com.lordavex.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the maker's base library (not served by any registry): reads the system parameters
 * file system.properties from the classpath.
 */
public class Utils {

	private static final Properties systemProperties = new Properties();

	static {
		InputStream in = Utils.class.getClassLoader().getResourceAsStream("system.properties");
		try {
			if (in != null) {
				systemProperties.load(in);
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the value of key, or null when the file does not hold it
	 */
	public static Object getSystemProperty(String key) {
		return systemProperties.getProperty(key);
	}
}
