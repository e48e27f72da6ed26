/*
 * Carries no fields; only the static string-keyed registry of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenFestivalResult_Mocker {

    public static final Map<String, HomeScreenFestivalResult_Mocker> instances = new HashMap<>();
}
