/*
 * Wraps one HomeScreenBuyAgainResult, with no status field, plus a static string-keyed instance
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenBuyAgainResult;

public class HomeScreenBuyAgain_Mocker {

    public static final Map<String, HomeScreenBuyAgain_Mocker> instances = new HashMap<>();
    public HomeScreenBuyAgainResult result = null;
}
