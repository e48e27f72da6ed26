/*
 * One text field, null by default, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Question API Mock
 *
 */
public class Question_Mocker {
    
    public static final Map<String, Question_Mocker> mocks = new HashMap<>();
    
    public String text = null;
    
}
