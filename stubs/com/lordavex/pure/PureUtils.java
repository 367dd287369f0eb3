package com.lordavex.pure;

import com.lordavex.pure.domain.User;
import com.lordavex.pure.domain.UserExt;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * Stand-in for the maker's pure sign-in library (not served by any registry): signs a user in on
 * a session, with the ext rows held for that user.
 */
public class PureUtils {

	private static final String SESSION_PURE_USER = "PURE_USER";

	private static final UserExtService userExtService = new UserExtService();

	/**
	 * @return the user signed in on the current request's session, or null
	 */
	public static User getUser() {
		HttpSession session = ServletActionContext.getRequest().getSession(false);
		return session == null ? null : (User) session.getAttribute(SESSION_PURE_USER);
	}

	public static UserExtService getUserExtService() {
		return userExtService;
	}

	public static void signIn(HttpSession session, User user, List<UserExt> userExts) {
		userExtService.save(user.getUserId(), userExts);
		session.setAttribute(SESSION_PURE_USER, user);
	}

	public static void signOut(HttpSession session) {
		session.removeAttribute(SESSION_PURE_USER);
	}
}
