/*
 * Builds a list of options by running a configured query through the DAO helper inherited from
 * AbstractDimFactory; each row is expected to be a map with vkey and label. getObject runs the
 * query on every call. When singleton is true, which is the default, the result is wrapped
 * read-only; otherwise the raw list is returned. isSingleton reports the same flag.
 */
package com.lordavex.xframe.factory;

import java.util.Collections;
import java.util.List;

/**
 * 适用于从数据库查询option的通用工厂；<br>
 * 适用于任何维度查询，只需要开发时自己指定sql id；<br>
 * option的dao查询接口要求返回一个List&lt;Map&gt; <br>
 * map中有两个key（vkey、label）;非别代表了option的value和label；<br>
 * <strong>可以通过singleton属性控制是否单列模式；如果是单列模式，返回值将会是unmodifyList</strong> <br>
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class GeneralOptionsFactory extends AbstractDimFactory
{
    private String sqlMapSelectId;
    

    /**
     * 执行sqlMapSelectId的内容，获取List
     * @return List&lt;Map&gt;
     */
    @Override
    protected List getOptions()
    {
        // Passes null as the query parameter, so the statement named by sqlMapSelectId must need
        // no arguments. sqlMapSelectId must be set before the first call.
        return getDaoHelper().queryForList(sqlMapSelectId, null);
    }
    
    /**
     * 返回最后的处理结果；
     * @return unmodifiableList or List
     */
    @Override
    public Object getObject() throws Exception
    {
        // The query still runs on each call; the wrapper only stops callers from changing a list
        // handed out while the factory reports itself as a singleton.
        if(singleton)
            return Collections.unmodifiableList(getOptions());
        return getOptions();
    }

   
    
    public String getSqlMapSelectId()
    {
        return sqlMapSelectId;
    }
    
    /**
     * 查询OptionsEntity的sql id
     * 
     * @param sqlMapSelectId
     */
    public void setSqlMapSelectId(String sqlMapSelectId)
    {
        this.sqlMapSelectId = sqlMapSelectId;
    }

    // Stays true unless setSingleton(false) is called. In that case getObject returns an
    // unmodifiable list and isSingleton returns true.
    private boolean singleton = true;
    
    /**
     * @param singleton设置是否单列模式，如果单列模式，返回值将为unmodifyList
     */
    public void setSingleton(boolean singleton)
    {
        this.singleton = singleton;
    }
    
    /**
     * 系列模式 返回true ;<br/>
     * 调用getObject每次获取的都是同一个对象 <br/> 
     * 
     * @return
     */
    @Override
    public boolean isSingleton()
    {
        return singleton;
    }

}
