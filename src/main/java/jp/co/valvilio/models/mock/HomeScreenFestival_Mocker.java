/*
 * Integer status and a festival result, both null until set, plus a static string-keyed registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenFestivalResult;

public class HomeScreenFestival_Mocker {

    public static final Map<String, HomeScreenFestival_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public HomeScreenFestivalResult result = null;
}
