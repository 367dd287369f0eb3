<%@ page import="com.lordavex.pure.PureUtils" %><% PureUtils.signOut(session); %>Signed out of pure. <a href="page.action">page</a>
