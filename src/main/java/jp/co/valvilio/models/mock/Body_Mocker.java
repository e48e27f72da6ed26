/*
 * Holds one text string, null until set, plus a shared instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Body_Mocker {
    public static final Map<String, Body_Mocker> instances = new HashMap<>();

    public String text = null;

}
