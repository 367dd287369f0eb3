package com.lordavex.pure.domain;

/**
 * Stand-in for the maker's pure sign-in library (not served by any registry): one ext row of a user.
 */
public class UserExt {

	private final String extCode;
	private final String extValue;

	public UserExt(String extCode, String extValue) {
		this.extCode = extCode;
		this.extValue = extValue;
	}

	public String getExtCode() {
		return extCode;
	}

	public String getExtValue() {
		return extValue;
	}
}
