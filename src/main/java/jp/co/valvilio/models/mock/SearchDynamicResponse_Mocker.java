/*
 * A request id, two Question fields and a module list, all null until assigned, so the list needs
 * creating before use; a static String-keyed map holds instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Question;
import jp.co.valvilio.models.SearchDynamicModule;

/**
 * Search Dynamic Response API Mock
 *
 */
public class SearchDynamicResponse_Mocker {
    
    public static final Map<String, SearchDynamicResponse_Mocker> mocks = new HashMap<>();
    
    public String requestId = null;
    
    public Question question = null;
    
    public Question suggestion = null;
    
    public List<SearchDynamicModule> modules = null;
    
}
