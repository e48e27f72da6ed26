/*
 * Plain mutable holder for a code, an ActionRequestModel and a Filter list. Every field starts
 * null, and a shared static map can keep instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ActionRequestModel;
import jp.co.valvilio.models.Filter;

public class ActionModel_Mocker {
    public static final Map<String, ActionModel_Mocker> instances = new HashMap<>();

    public String code = null;

    public ActionRequestModel request = null;

    public List<Filter> filters = null;

}
