<%@ page import="com.lordavex.xframe.service.select.RegionSelectHProvider,com.lordavex.xframe.util.Constants,java.util.Arrays,org.apache.commons.lang.builder.ToStringBuilder,org.springframework.context.ApplicationContext,org.springframework.web.context.support.WebApplicationContextUtils" %><%
ApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(application);
RegionSelectHProvider provider = new RegionSelectHProvider();
String levelParam = request.getParameter("level");
int level = levelParam == null ? 0 : Integer.parseInt(levelParam);
for (String key : new String[] {Constants.SESSION_LOGIN_USER, Constants.OLD_SESSION_LOGIN_USER}) {
    Object user = session.getAttribute(key);
    out.println(key + ": " + (user == null ? "none" : ToStringBuilder.reflectionToString(user)) + "<br>");
}
%><pre>
areaOptions: <%= context.getBean("areaOptions") %>
userAreaOptions: <%= context.getBean("userAreaOptions") %>
region maxLevel: <%= provider.getMaxLevel() %>, defaultIds: <%= Arrays.toString(provider.getDefaultIds()) %>, defaultNames: <%= Arrays.toString(provider.getDefaultNames()) %>
region options (level <%= level %>, parent <%= request.getParameter("parent") %>, arg <%= request.getParameter("arg") %>): <%= provider.getOptions(level, request.getParameter("parent"), request.getParameter("arg")) %>
region prefix: <%= provider.getPrefix(level) %>
</pre>
