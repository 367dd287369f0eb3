package com.lordavex.tags.html.form;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's tag library (not served by any registry): what a hierarchical select
 * tag asks of its provider.
 */
@SuppressWarnings("rawtypes")
public interface SelectHProvider {

	List<Map> getOptions(int level, String parentValue, String arg);

	String[] getDefaultElMods();

	String[] getDefaultIds();

	String[] getDefaultNames();

	int getMaxLevel();

	String getPrefix(int level);
}
