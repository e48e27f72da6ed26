/*
 * Wraps one HomeScreenKujiResult, null until set, beside a static string-keyed instance registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenKujiResult;

public class HomeScreenKuji_Mocker {

    public static final Map<String, HomeScreenKuji_Mocker> instances = new HashMap<>();
    public HomeScreenKujiResult result = null;
}
