/*
 * Module record with string ids, a Long timestamp and an untyped moduleData object, all null until
 * set, plus a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Search Dynamic Module API Mock
 *
 */
public class SearchDynamicModule_Mocker {
    
    public static final Map<String, SearchDynamicModule_Mocker> mocks = new HashMap<>();
    
    public String moduleType = null;
    
    public String moduleTitle = null;
    
    public String moduleId = null;
    
    public Long timestamp = null;
    
    public Object moduleData = null;
    
}
