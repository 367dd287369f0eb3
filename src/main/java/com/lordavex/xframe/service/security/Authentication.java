package com.lordavex.xframe.service.security;

import javax.servlet.http.HttpSession;

/**
 * 认证接口,主要用来用来对用户登陆活跃度进行维护
 *
 */
public interface Authentication {
	/**
	 * 登陆检测过滤器调用，如果返回value false，则强制跳转至登陆界面
	 * @return
	 */
	public boolean auth();

	/**
	 * 根据登陆用户id检测用户是否拥有登陆权限
	 * @param loginId
	 * @return
	 */
	public boolean authRemote(String loginId);

	/**
	 * 登录
	 * @param sso
	 * @param user
	 * @param httpSession
	 */
	public void login(boolean sso, User user, HttpSession httpSession);

	/**
	 * 远程登录
	 * @param sso
	 * @param loginId
	 * @param page
	 */
	public void loginRemote(boolean sso, String loginId, String page);

	/**
	 * 用户登陆活跃标记，向登陆用户返回页面提供活跃心跳数据
	 * @param loginId
	 */
	public void active(String loginId);

	/**
	 * 用户退出维护，系统用户账户数据清除
	 * @param loginId
	 * @param forceFinish 是否立刻清除账户数据
	 */
	public void logout(String loginId,boolean forceFinish);
	/**
	 * 用户退出维护，系统用户账户数据清除
	 * @param loginId
	 */
	public void logout(String loginId);
}
