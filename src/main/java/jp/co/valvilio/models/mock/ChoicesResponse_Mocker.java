/*
 * Holds a choice id, a label, Integer minValue and maxValue, and one ChoicesValuesResponse. The
 * class keeps no ordering between minValue and maxValue.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ChoicesValuesResponse;

public class ChoicesResponse_Mocker {
    public static final Map<String, ChoicesResponse_Mocker> instances = new HashMap<>();

    public Integer choiceId = null;

    public String label = null;

    public Integer minValue = null;

    public Integer maxValue = null;

    public ChoicesValuesResponse values = null;

}
