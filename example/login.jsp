<%@ page import="com.lordavex.pure.PureUtils,com.lordavex.pure.domain.*,java.util.*" %><%
// Signs a user in to the pure stand-in from the request parameters.
List<UserExt> userExts = new ArrayList<UserExt>();
for (String code : new String[] {"areaId", "cityId", "townId", "sectId", "departmentId"}) {
    if (request.getParameter(code) != null) {
        userExts.add(new UserExt(code, request.getParameter(code)));
    }
}
PureUtils.signIn(session, new User(Long.parseLong(request.getParameter("userId")), request.getParameter("loginId"),
        request.getParameter("userName"), request.getParameter("email")), userExts);
%>Signed in. <a href="page.action">page</a>
