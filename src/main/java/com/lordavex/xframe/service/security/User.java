/*
 * Defines the user model shared across the system. It covers login identity, password, display
 * name and email, the area, city, sect and town region ids, department details, mark, sell and
 * service areas with their descriptions, an active time, and a free-form property map. It extends
 * Comparable<User> so users can be ordered, and Serializable. isAdmin has no setter, so each
 * implementation decides who is an admin.
 */
package com.lordavex.xframe.service.security;

import java.io.Serializable;
import java.util.Map;

/**
 * 用户信息接口，系统内部全局用户数据可使用该领域模型
 *
 */
public interface User extends Comparable<User>, Serializable{

	public String getLoginId();

	public void setLoginId(String loginId);

	public String getPassword();

	public void setPassword(String password);

	public String getName();

	public void setName(String name);

	/**
	 * UserAwareAreaOptionsFactory matches this value against option vkey, and a null or empty
	 * value there means all areas. RegionSelectHProvider uses it to limit level 0.
	 */
	public String getAreaId();

	public void setAreaId(String areaId);

	/**
	 * In RegionSelectHProvider's auth mode, cityId limits level 1, sectId level 2 and townId level
	 * 3. A blank value or "-1" counts as unset there.
	 */
	public String getCityId();

	public void setCityId(String cityId);

	public String getSectId();

	public void setSectId(String sectId);

	public String getTownId();

	public void setTownId(String townId);

	public String getDepartment();

	public void setDepartment(String department);

	public String getDeptName();

	public void setDeptName(String deptName);

	public int getDeptLevel();

	public void setDeptLevel(int deptLevel);

	public String getDeptParentNo();

	public void setDeptParentNo(String deptParentNo);

	public String getEmail();

	public void setEmail(String email);

	public long getActiveTime();

	public void setActiveTime(long activeTime);

	/**
	 * getProperty and setProperty work on single keys, while getProperties and setProperties work
	 * on the whole map; whether they share one map is left to the implementation.
	 */
	public Object getProperty(String key);

	public void setProperty(String key, Object value);

	public Map<String, Object> getProperties();

	public void setProperties(Map<String, Object> properties);

	public String getStaffId();

	public void setStaffId(String staffId);

	public boolean isAdmin();
	
	public void setMarkArea(String markArea);
	
	public String getMarkArea();
	
	public void setSellArea(String sellArea);
	
	public String getSellArea();
	
	public void setServiceArea(String serviceArea);
	
	public String getServiceArea();
	
	public String getMarkAreaDesc();
	
	public void setMarkAreaDesc(String markAreaDesc);
	
	public String getSellAreaDesc();
	
	public void setSellAreaDesc(String sellAreaDesc);
	
	public String getServiceAreaDesc();
	
	public void setServiceAreaDesc(String serviceAreaDesc);
}
