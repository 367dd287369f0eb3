/*
 * Keeps the xframe session user in step with the login held by pure on each action request, before
 * the action runs. With no pure user, any xframe user is removed from both session keys. With a
 * pure user and no xframe user, a UserXFrame is built from the pure user's fields and five
 * extension values, then stored under both keys. When both users already exist the session is left
 * as is, so later changes to the pure user are not copied over.
 */
package com.lordavex.xframe.interceptor;

import com.lordavex.commons.struts2.Struts2Utils;
import com.lordavex.pure.PureUtils;
import com.lordavex.pure.domain.User;
import com.lordavex.pure.domain.UserExt;
import com.lordavex.xframe.service.security.UserXFrame;
import com.lordavex.xframe.util.Constants;
import com.lordavex.xframe.util.XUtils;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 将通用基础包pure的登录用户转为xframe的user对象，并同步到session中
 *
 */
public class AuthAdapterInterceptor extends AbstractInterceptor{

	private static final long serialVersionUID = 1L;

	@Override
	public String intercept(ActionInvocation ai) throws Exception {
		User user = PureUtils.getUser();
		
		HttpServletRequest request = Struts2Utils.getRequest();
		HttpSession session = request.getSession();
		// Both keys are cleared together because login puts the same object under each; this only
		// happens when XUtils finds a user for the request.
		if (null == user) {
			if (null != XUtils.getUser(request)) {
				session.removeAttribute(Constants.SESSION_LOGIN_USER);
				session.removeAttribute(Constants.OLD_SESSION_LOGIN_USER);
			}
		}else if (null == XUtils.getUser(request)) {
			//将pure的user转为xframe的user,注入session
			UserXFrame userXFrame = new UserXFrame();
			// loginId gets the pure numeric user id as text, while staffId gets the pure login
			// name.
			userXFrame.setLoginId(user.getUserId() + "");  //用户在PURE库中的id
			userXFrame.setStaffId(user.getLoginId()); //用户登陆名
			userXFrame.setName(user.getUserName()); //用户名称
			userXFrame.setEmail(user.getEmail()); //email
			
			// Only these five extension codes are requested; a code missing for this user leaves
			// the matching field unset.
			List<UserExt> userExtList = PureUtils.getUserExtService().getByUserId(user.getUserId(), 
					new String[]{"areaId", "cityId", "townId","sectId","departmentId"}); //区域、分公司/网优机构、支局/公司/（网友机构个人）、营服中心/网络优化中心营服中心、部门、
			// Each code sets one field, so if a code appears twice the later value wins.
			// getExtCode must not be null here, or equals throws.
			for (UserExt userExt : userExtList) {
				if (userExt.getExtCode().equals("areaId")) {
					userXFrame.setAreaId(userExt.getExtValue());
				}
				if (userExt.getExtCode().equals("cityId")) {
					userXFrame.setCityId(userExt.getExtValue());
				}
				if (userExt.getExtCode().equals("townId")) {
					userXFrame.setTownId(userExt.getExtValue());
				}
				if (userExt.getExtCode().equals("sectId")) {
					userXFrame.setSectId(userExt.getExtValue());
				}
				if (userExt.getExtCode().equals("departmentId")) {
					userXFrame.setDepartment(userExt.getExtValue());
				}
			}
			
			// Both keys point at the same object, so readers of either key see one user.
			session.setAttribute(Constants.SESSION_LOGIN_USER, userXFrame);
			session.setAttribute(Constants.OLD_SESSION_LOGIN_USER, userXFrame);
		} 
		// The action always proceeds, because this interceptor only syncs the session and never
		// stops a request.
		return ai.invoke();
	}

}
