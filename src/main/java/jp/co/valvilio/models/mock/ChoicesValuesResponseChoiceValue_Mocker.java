/*
 * Holds a value id, a label and an Integer count, each null until set. A static map can keep
 * instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ChoicesValuesResponseChoiceValue_Mocker {
    public static final Map<String, ChoicesValuesResponseChoiceValue_Mocker> instances = new HashMap<>();

    public Integer valueId = null;

    public String label = null;

    public Integer count = null;

}
