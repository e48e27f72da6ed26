/*
 * Holds a url string and a Question, both null until set, with instances kept in a static
 * String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.Question;

/**
 * Redirect API Mock
 *
 */
public class Redirect_Mocker {
    
    public static final Map<String, Redirect_Mocker> mocks = new HashMap<>();
    
    public String url = null;
    
    public Question question = null;
    
}
