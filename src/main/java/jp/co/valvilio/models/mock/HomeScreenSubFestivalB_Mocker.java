/*
 * Same shape as the A variant: an Integer status and a HomeScreenFestivalResult, both null until
 * set, plus a registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenFestivalResult;

public class HomeScreenSubFestivalB_Mocker {

    public static final Map<String, HomeScreenSubFestivalB_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public HomeScreenFestivalResult result = null;
}
