/*
 * Pairs a String key with an ActionResultResponse. Both start null, and the static map can hold
 * instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ActionResultResponse;

public class ActionResult_Mocker {
    public static final Map<String, ActionResult_Mocker> instances = new HashMap<>();

    public String key = null;

    public ActionResultResponse response = null;

}
