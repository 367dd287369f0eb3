/*
 * Checks that the interceptor turns a signed-in pure user into the xframe session user, lets the
 * action run, and removes that user once the pure sign-in is gone. Each test starts a mock Struts2
 * request, signs in through the pure stub with fixed ext rows, and calls intercept on a mock
 * invocation that returns "success".
 */
package com.lordavex.xframe.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lordavex.pure.PureUtils;
import com.lordavex.pure.domain.UserExt;
import com.lordavex.xframe.service.security.User;
import com.lordavex.xframe.service.security.UserXFrame;
import com.lordavex.xframe.util.Constants;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.mock.MockActionInvocation;

import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class AuthAdapterInterceptorTest {

	/**
	 * JUnit creates a new instance for each test method, so each test gets its own interceptor and
	 * invocation.
	 */
	private final AuthAdapterInterceptor interceptor = new AuthAdapterInterceptor();
	private final MockActionInvocation invocation = new MockActionInvocation();
	private HttpSession session;

	/**
	 * Puts a new servlet request into a new Struts2 action context.
	 * @return that request's session
	 */
	public static HttpSession startStrutsRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// The action context must be set first, because ServletActionContext stores the request
		// inside the current action context.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		ServletActionContext.setRequest(request);
		// getSession() creates the session, so callers can set attributes on it straight away.
		return request.getSession();
	}

	@Before
	public void startRequest() {
		session = startStrutsRequest();
		// intercept is expected to return whatever the invocation yields, which is "success" here.
		invocation.setResultCode("success");
	}

	private User signInAndIntercept(String loginName) throws Exception {
		// The pure user has id 7; the ext row coded "other" has no matching UserXFrame field.
		PureUtils.signIn(session, new com.lordavex.pure.domain.User(7, loginName, "Alice", "alice@example.org"),
				Arrays.asList(new UserExt("areaId", "A"), new UserExt("cityId", "A1"), new UserExt("townId", "T"),
						new UserExt("sectId", "S"), new UserExt("departmentId", "D"), new UserExt("other", "X")));
		assertEquals("success", interceptor.intercept(invocation));
		return (User) session.getAttribute(Constants.SESSION_LOGIN_USER);
	}

	@Test
	public void convertsThePureUserIntoTheSessionAndClearsItOnceGone() throws Exception {
		User user = signInAndIntercept("alice");
		assertTrue(user instanceof UserXFrame);
		// The same object is also kept under the old-user key.
		assertSame(user, session.getAttribute(Constants.OLD_SESSION_LOGIN_USER));
		// The pure id becomes loginId and the login name becomes staffId.
		assertEquals(Arrays.asList("7", "alice", "Alice", "alice@example.org", "A", "A1", "T", "S", "D"),
				Arrays.asList(user.getLoginId(), user.getStaffId(), user.getName(), user.getEmail(), user.getAreaId(),
						user.getCityId(), user.getTownId(), user.getSectId(), user.getDepartment()));
		assertFalse(user.isAdmin());

		PureUtils.signOut(session);
		// With the pure user gone, intercept still lets the action run but clears both session
		// keys.
		assertEquals("success", interceptor.intercept(invocation));
		assertNull(session.getAttribute(Constants.SESSION_LOGIN_USER));
		assertNull(session.getAttribute(Constants.OLD_SESSION_LOGIN_USER));
	}

	@Test
	public void theSystemAdminAccountIsAdmin() throws Exception {
		// Signing in with the admin account as login name puts it into staffId, which isAdmin
		// checks.
		assertTrue(signInAndIntercept(Constants.KB_ROOT).isAdmin());
	}
}
