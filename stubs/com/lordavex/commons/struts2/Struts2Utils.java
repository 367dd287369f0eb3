package com.lordavex.commons.struts2;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Stand-in for the maker's commons library (not served by any registry): only what xframe calls.
 */
public class Struts2Utils {

	public static HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}
}
