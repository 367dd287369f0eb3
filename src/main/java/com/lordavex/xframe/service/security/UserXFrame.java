/*
 * Holds a signed-in user's identity, region codes (area, city, sect, town), department and area
 * fields as plain bean properties, plus an open map of extra properties. AuthAdapterInterceptor
 * builds it from the pure user and puts it in the session under Constants.SESSION_LOGIN_USER,
 * where XUtils.getUser reads it back for the option factories. Admin status is derived from
 * staffId, and users order by loginId.
 */
package com.lordavex.xframe.service.security;

import com.lordavex.xframe.util.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * xframe的登录用户，由AuthAdapterInterceptor从pure的用户转换而来
 */
public class UserXFrame implements User {

	private static final long serialVersionUID = 1L;

	/**
	 * The interceptor fills this with the pure user's numeric id as text ("7" in its test), not
	 * with the login name.
	 */
	private String loginId;
	private String password;
	private String name;
	/**
	 * In the option tests the region options narrow to the user's areaId and cityId; an empty or
	 * "-1" areaId still yields every area.
	 */
	private String areaId;
	private String cityId;
	private String sectId;
	private String townId;
	/**
	 * Filled from the pure ext row coded departmentId in the interceptor test.
	 */
	private String department;
	private String deptName;
	private int deptLevel;
	private String deptParentNo;
	private String email;
	private long activeTime;
	/**
	 * Holds the pure login name ("alice" in the interceptor test), which is the value isAdmin
	 * checks.
	 */
	private String staffId;
	private String markArea;
	private String sellArea;
	private String serviceArea;
	private String markAreaDesc;
	private String sellAreaDesc;
	private String serviceAreaDesc;
	/**
	 * Starts as an empty map so getProperty and setProperty work with no setup; a missing key
	 * reads back as null.
	 */
	private Map<String, Object> properties = new HashMap<String, Object>();

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getSectId() {
		return sectId;
	}

	public void setSectId(String sectId) {
		this.sectId = sectId;
	}

	public String getTownId() {
		return townId;
	}

	public void setTownId(String townId) {
		this.townId = townId;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public int getDeptLevel() {
		return deptLevel;
	}

	public void setDeptLevel(int deptLevel) {
		this.deptLevel = deptLevel;
	}

	public String getDeptParentNo() {
		return deptParentNo;
	}

	public void setDeptParentNo(String deptParentNo) {
		this.deptParentNo = deptParentNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(long activeTime) {
		this.activeTime = activeTime;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getMarkArea() {
		return markArea;
	}

	public void setMarkArea(String markArea) {
		this.markArea = markArea;
	}

	public String getSellArea() {
		return sellArea;
	}

	public void setSellArea(String sellArea) {
		this.sellArea = sellArea;
	}

	public String getServiceArea() {
		return serviceArea;
	}

	public void setServiceArea(String serviceArea) {
		this.serviceArea = serviceArea;
	}

	public String getMarkAreaDesc() {
		return markAreaDesc;
	}

	public void setMarkAreaDesc(String markAreaDesc) {
		this.markAreaDesc = markAreaDesc;
	}

	public String getSellAreaDesc() {
		return sellAreaDesc;
	}

	public void setSellAreaDesc(String sellAreaDesc) {
		this.sellAreaDesc = sellAreaDesc;
	}

	public String getServiceAreaDesc() {
		return serviceAreaDesc;
	}

	public void setServiceAreaDesc(String serviceAreaDesc) {
		this.serviceAreaDesc = serviceAreaDesc;
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	/**
	 * Returns the live map, so entries put through it show up in getProperty.
	 */
	public Map<String, Object> getProperties() {
		return properties;
	}

	/**
	 * Keeps the caller's map by reference, with no copy; after setProperties(null), getProperty
	 * and setProperty throw NullPointerException.
	 */
	public void setProperties(Map<String, Object> properties) {
		this.properties = properties;
	}

	/**
	 * 登录名为系统管理员账号时为管理员
	 */
	public boolean isAdmin() {
		// Admin status comes from staffId, not loginId, so signing in with the admin account's
		// login name is what makes a user admin.
		return Constants.KB_ROOT.equals(staffId);
	}

	/**
	 * 按loginId排序
	 */
	public int compareTo(User o) {
		// Plain String order on loginId, which must be non-null: "10" sorts before "9" because '1'
		// < '9'.
		return loginId.compareTo(o.getLoginId());
	}
}
