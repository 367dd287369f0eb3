/*
 * Supplies region options for a hierarchical select tag one level at a time, by querying region
 * rows under a parent region number. On first use, init loads region metadata once and keeps it in
 * fields: the maximum level, the default ids and names, and the root region number. These replace
 * the built-in defaults only when a metadata row exists. With the argument "auth", levels 0 to 3
 * are narrowed to the region bound to the logged-in user.
 */
package com.lordavex.xframe.service.select;

import com.lordavex.tags.html.form.SelectHProvider;
import com.lordavex.xframe.service.security.User;
import com.lordavex.xframe.util.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 注意：这里需要在系统初始化完成后才进行初始化，否则可能某些root或根节点没有<br>
 * 这里每次都没有从表里去取，这些数据假定在初始化完成后（废话），并不会再修改

 */
public class RegionSelectHProvider implements SelectHProvider{
	
	private void init(){
		// Called at the start of getOptions and of the default getters, so the metadata is loaded
		// on first use rather than at construction.
		if(!initDone){
			Map m = (Map)XUtils.getDaoHelper().queryForObject("xframe.domain.dim.getRegionMetaData", null);
			if(m!=null){
				// A null or blank maxLevel becomes 0. Otherwise it must parse as an integer, so
				// "3" gives 3 and anything non-numeric throws.
				String max = String.valueOf(m.get("maxLevel")==null?"":m.get("maxLevel"));
				maxLevel = StringUtils.isBlank(max)?0:Integer.valueOf(max);
				
				// Both values are pipe-separated and must not be null; "a|b" splits into ["a",
				// "b"].
				defaultIds =((String)m.get("defaultIds")).split("\\|");
				defaultNames=((String)m.get("defaultNames")).split("\\|");
				
				rootRegionNo = (String)m.get("rootRegionNo");
			}

			// Set even when no row comes back, so the built-in defaults stay and the query is not
			// retried.
			initDone = true;
		}
	}
	
	
	/** 四级区域 */
	private int maxLevel = 3;
	/** 四组区域 */
	private String[] defaultIds = "areaId|cityId|sectId|townId".split("\\|");
	/**
	 * Without metadata, the names default to the same four values as the ids.
	 */
	private String[] defaultNames = "areaId|cityId|sectId|townId".split("\\|");
	
	/**
	 * Used as parentValue when the caller passes null, as for the top level.
	 */
	private String rootRegionNo="root";
	
	private boolean initDone = false;

	public List<Map> getOptions(int level, String parentValue, String arg){
		this.init();
		// The query result replaces this list, so the empty list is only returned when "auth"
		// finds no user.
		List<Map> l = new ArrayList<Map>(); 
		Map m = new HashMap();
		m.put("level", level);
		m.put("parentValue", parentValue==null?rootRegionNo:parentValue);
		
		// "auth" limits levels 0 to 3 to the user's bound region. For example, with areaId "A" and
		// cityId unset, level 0 is filtered to "A" and level 1 is not filtered. With no user, no options.
		if("auth".equals(arg)){
			User loginUser = XUtils.getUser();
			if(loginUser==null) return l;
			
			String areaId = empty2Null(loginUser.getAreaId());
			String cityId = empty2Null(loginUser.getCityId());
			String sectId = empty2Null(loginUser.getSectId());
			String townId = empty2Null(loginUser.getTownId());
			
			//权限初始化
			//根据登录用户的区域获取下面的绑定区域的最大的区域
			if(level==0&&areaId!=null){
				m.put("regionNo", areaId);
			}else if(level==1&&cityId!=null){
				m.put("regionNo", cityId);
			}else if(level==2&&sectId!=null){
				m.put("regionNo", sectId);
			}else if(level==3&&townId!=null){
				m.put("regionNo", townId);
			}
		}
		
		// The query receives level and parentValue, plus regionNo when the auth branch set it.
		l = XUtils.getDaoHelper().queryForList("xframe.domain.dim.getRegionOptions", m);
		
		return l;
	}
	protected  String empty2Null(String s){
		// Treats null, blank and "-1" alike as no binding, so a user whose cityId is "-1" is not
		// filtered at level 1.
		if(s==null||s.trim().length()==0||"-1".equals(s)) return null;
		return s;
	}
	
	public String[] getDefaultElMods() {
		return null;
	}

	public String[] getDefaultIds() {
		init();
		return defaultIds;
	}

	public String[] getDefaultNames() {
		init();
		return defaultNames;
	}

	public int getMaxLevel() {
		init();
		return maxLevel;
	}

	/**
	 * Level 0 gets no prefix; each deeper level is prefixed with a non-breaking space, a dash and
	 * another non-breaking space.
	 */
	public String getPrefix(int level) {
		return level==0?null:"&nbsp;-&nbsp;";
	}
}
