/*
 * No fields, just a static registry of instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenJSResult_Mocker {

    public static final Map<String, HomeScreenJSResult_Mocker> instances = new HashMap<>();
}
