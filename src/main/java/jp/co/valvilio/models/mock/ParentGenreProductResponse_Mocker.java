/*
 * Mutable record of five public fields, all null by default, with a static map that holds
 * instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Parent Genre Product Response API Mock
 *
 */
public class ParentGenreProductResponse_Mocker {
    
    public static final Map<String, ParentGenreProductResponse_Mocker> mocks = new HashMap<>();
    
    public Integer genreId = null;
    
    public String genreName = null;
    
    public Integer productCount = null;
    
    public String genreCode = null;
    
    public String genrePath = null;
    
}
