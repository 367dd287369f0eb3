package com.lordavex.pure;

import com.lordavex.pure.domain.UserExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's pure sign-in library (not served by any registry): holds the ext rows
 * of each user in memory.
 */
public class UserExtService {

	private final Map<Long, List<UserExt>> rows = new ConcurrentHashMap<Long, List<UserExt>>();

	public void save(long userId, List<UserExt> userExts) {
		rows.put(userId, userExts);
	}

	/**
	 * @return the rows held for that user whose code is among codes
	 */
	public List<UserExt> getByUserId(long userId, String[] codes) {
		List<UserExt> result = new ArrayList<UserExt>();
		List<String> wanted = Arrays.asList(codes);
		List<UserExt> held = rows.get(userId);
		for (UserExt userExt : held == null ? Collections.<UserExt>emptyList() : held) {
			if (wanted.contains(userExt.getExtCode())) {
				result.add(userExt);
			}
		}
		return result;
	}
}
