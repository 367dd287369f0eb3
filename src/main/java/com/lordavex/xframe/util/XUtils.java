package com.lordavex.xframe.util;

import com.lordavex.commons.struts2.Struts2Utils;
import com.lordavex.xframe.service.security.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * Shared helpers. Declared as a bean in xframe/xframe-context.xml so that it holds the running
 * Spring application context.
 */
public class XUtils implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext context) {
		applicationContext = context;
	}

	/**
	 * @return the user in this request's session under Constants.SESSION_LOGIN_USER, or null
	 */
	public static User getUser(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		return session == null ? null : (User) session.getAttribute(Constants.SESSION_LOGIN_USER);
	}

	/**
	 * @return the user of the current Struts2 request
	 */
	public static User getUser() {
		return getUser(Struts2Utils.getRequest());
	}

	/**
	 * @return the DAO helper bean of the running Spring application context
	 */
	public static SqlMapClientTemplate getDaoHelper() {
		return applicationContext.getBean(SqlMapClientTemplate.class);
	}
}
