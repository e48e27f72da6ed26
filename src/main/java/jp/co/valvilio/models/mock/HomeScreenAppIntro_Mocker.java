/*
 * Pairs an Integer status with a HomeScreenAppIntroResult; both start null, beside a static
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenAppIntroResult;

public class HomeScreenAppIntro_Mocker {

    public static final Map<String, HomeScreenAppIntro_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public HomeScreenAppIntroResult result = null;
}
