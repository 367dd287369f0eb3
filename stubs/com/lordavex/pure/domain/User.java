package com.lordavex.pure.domain;

import java.io.Serializable;

/**
 * Stand-in for the maker's pure sign-in library (not served by any registry): a signed-in user.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long userId;
	private final String loginId;
	private final String userName;
	private final String email;

	public User(long userId, String loginId, String userName, String email) {
		this.userId = userId;
		this.loginId = loginId;
		this.userName = userName;
		this.email = email;
	}

	public long getUserId() {
		return userId;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getUserName() {
		return userName;
	}

	public String getEmail() {
		return email;
	}
}
