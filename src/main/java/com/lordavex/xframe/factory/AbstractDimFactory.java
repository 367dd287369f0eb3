/*
 * Base for Spring factory beans whose product is a list of option maps: each subclass supplies
 * getOptions, getObjectType always reports List, and database queries go through the shared
 * SqlMapClientTemplate.
 */
package com.lordavex.xframe.factory;

import com.lordavex.xframe.util.XUtils;

import java.util.List;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.orm.ibatis.SqlMapClientTemplate;

/**
 * 维度option工厂的基类：产品为List&lt;Map&gt;
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractDimFactory implements FactoryBean<Object>
{
    /**
     * 查询option
     * @return List&lt;Map&gt;
     */
    protected abstract List getOptions();

    protected SqlMapClientTemplate getDaoHelper()
    {
        // Reads the bean from the static context held by XUtils, so that XUtils bean must already
        // have been given the application context.
        return XUtils.getDaoHelper();
    }

    @Override
    public Class<?> getObjectType()
    {
        return List.class;
    }
}
