package com.lordavex.javax.util;

import com.lordavex.base.util.Utils;

/**
 * Stand-in for the maker's javax library (not served by any registry): reads the shipped system
 * parameters file, as Utils does.
 */
public class General {

	public static String getSystemParameter(Class<?> clazz, String key) {
		return (String) Utils.getSystemProperty(key);
	}
}
