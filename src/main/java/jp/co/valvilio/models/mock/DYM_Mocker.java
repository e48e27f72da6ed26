/*
 * Holds one suggestion string, null until set, and a static instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class DYM_Mocker {
    public static final Map<String, DYM_Mocker> instances = new HashMap<>();

    public String suggestion = null;

}
