package com.lordavex.xframe.interceptor;

/**
 * 标记接口：用于表示忽略权限、认证等功能<br>  
 */
public interface SkipAuth extends com.lordavex.pure.interceptor.SkipAuth
{

}
