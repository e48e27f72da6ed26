/*
 * Wraps a single list of ActionResult, null by default. A static String-keyed map can keep
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ActionResult;

public class BasketWrapperResponse_Mocker {
    public static final Map<String, BasketWrapperResponse_Mocker> instances = new HashMap<>();

    public List<ActionResult> results = null;

}
