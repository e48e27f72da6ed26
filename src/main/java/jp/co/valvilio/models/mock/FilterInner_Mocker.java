/*
 * Holds two string lists, null until assigned, and a static string-keyed registry of such holders.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterInner_Mocker {

    public static final Map<String, FilterInner_Mocker> instances = new HashMap<>();
    public List<String> labels = null;
    public List<String> values = null;
}
