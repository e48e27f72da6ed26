/*
 * Wraps a single ChoicesValuesResponseChoiceValue rather than a list, null by default. A static
 * String-keyed map can hold instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ChoicesValuesResponseChoiceValue;

public class ChoicesValuesResponse_Mocker {
    public static final Map<String, ChoicesValuesResponse_Mocker> instances = new HashMap<>();

    public ChoicesValuesResponseChoiceValue choiceValue = null;

}
