/*
 * Holds only a banner list, null until set, with a static registry of instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenBanner;

public class HomeScreenKujiResult_Mocker {

    public static final Map<String, HomeScreenKujiResult_Mocker> instances = new HashMap<>();
    public List<HomeScreenBanner> banners = null;
}
