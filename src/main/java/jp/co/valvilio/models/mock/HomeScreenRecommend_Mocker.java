/*
 * Wraps a single recommend result, null until set, alongside a static string-keyed registry of
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenRecommendResult;

public class HomeScreenRecommend_Mocker {

    public static final Map<String, HomeScreenRecommend_Mocker> instances = new HashMap<>();
    public HomeScreenRecommendResult result = null;
}
