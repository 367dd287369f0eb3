/*
 * Produces area options limited to the logged-in user. getObject reads the current user from
 * XUtils and filters the injected areaOptions list by matching the user's areaId against each
 * map's vkey. The options come from setAreaOptions rather than a query, so getOptions returns
 * null. isSingleton is false because the result depends on who is logged in.
 */
package com.lordavex.xframe.factory;

import com.lordavex.xframe.service.security.User;
import com.lordavex.xframe.util.XUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 使用注入的areaOptions;
 * 如果登陆用户的areaId为空或没有指定，则为所有的areaOptions，否则为登陆用户的areaId的areaOption
 *
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class UserAwareAreaOptionsFactory extends AbstractDimFactory
{
    
    /**
     * 取areaOptions，按areaId过滤
     * @return
     */
    @Override
    public Object getObject()
    {
        User user = XUtils.getUser();
        // With no logged-in user the result is null, not an empty list, so callers must handle
        // null.
        if(user==null)
        {
            return null;
        }
        
        String userArea = user.getAreaId();
        // A null or empty areaId means no restriction, and the injected list itself is returned
        // rather than a copy.
        if (StringUtils.isEmpty(userArea))
        {
            return areaOptions;
        }
        else
        {
            List ret = new ArrayList();
            // Stops at the first map whose vkey equals the user's areaId, so the result has at
            // most one entry. For areaId "A" and vkeys "A" and "B", only the "A" map is returned;
            // an unmatched areaId gives an empty list. areaOptions must be set here, or iterator()
            // throws.
            for (Iterator it = areaOptions.iterator(); it.hasNext();)
            {
                Map m = (Map)it.next();
                if (userArea.equals(m.get("vkey")))
                {
                    ret.add(m);
                    break;
                }
            }
            return ret;
        }

    }
    

    /**
     * 没用，用对象方式注入
     * @return
     */
    @Override
    protected List getOptions()
    {
        return null ;
    }
    
    /**
     * 非单列模式
     */
    @Override
    public boolean isSingleton()
    {
        return false;
    }
    
    private List areaOptions;

    public List getAreaOptions()
    {
        return areaOptions;
    }

    public void setAreaOptions(List areaOptions)
    {
        this.areaOptions = areaOptions;
    }

}
