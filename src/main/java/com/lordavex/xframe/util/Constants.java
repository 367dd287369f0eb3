/*
 * Holds keys and names shared across the framework. These are the session attribute keys for the
 * login user and for the page asked for before login, enums for operation and log types, and the
 * theme and admin names. The names are read from system properties with fixed fallbacks, once,
 * when the class is initialized. For example, if defaultTheme is absent, the theme is "xframe".
 */
package com.lordavex.xframe.util;

import com.lordavex.base.util.Utils;
import com.lordavex.javax.util.General;

/**
 * Constant variables.
 * 
 */
public class Constants {
	/**
	 * 在session中登录用户信息的key
	 */
	public static final String SESSION_LOGIN_USER = "LOGIN_USER";
	
	/**
	 * Unlike SESSION_LOGIN_USER, this key is looked up by General.getSystemParameter under
	 * SESSION_KEY_USERINFO. AuthAdapterInterceptor writes the same user under both keys.
	 */
	public static final String OLD_SESSION_LOGIN_USER =	General.getSystemParameter(Constants.class, "SESSION_KEY_USERINFO");

	/**
	 * 在session中用户没有登陆前访问的页面地址
	 */
	public static final String SESSION_USER_GO_TO_URL = "USER_GO_TO_URL";
	
    /**
     * 系统操作类型，包括对数据的增删改以及查询等。
     *
     */
    public static enum OperateType
    {
    	/** 增 */
    	CREATE,
    	/** 改 */
        UPDATE,
        /** 删 */
        DELETE,
        /** 读取 */
        READ
    }

	/**
	 * 系统默认的主题
	 */
	public static final String SYSTEM_DEFAULT_THEME=Utils.getSystemProperty("defaultTheme")==null?"xframe":(String)Utils.getSystemProperty("defaultTheme");
    /**
     * 软件三产管理员角色
     */
    public final static String KB_ROLE_ROOT = Utils.getSystemProperty("KB_ROLE_ROOT")==null?
    		"KB_ROLE_ROOT":(String)Utils.getSystemProperty("KB_ROLE_ROOT");
    
    /**
     * 本系统系统管理员账号
     */
    public final static String KB_ROOT =Utils.getSystemProperty("KB_ROOT")==null?
    		"KB_ROOT":(String)Utils.getSystemProperty("KB_ROOT");

    /**
     * 日志操作类型，包括该操作的开始、结束、成功、失败等状态。
     *
     */
    public static enum FrameLogType
    {
    	/** 成功 */
    	A001,
    	/** 失败 */
        A002,
        /** 开始 */
        A003,
        /** 完成 */
        A004,
        /** 未完成 */
        A005
    }
}
