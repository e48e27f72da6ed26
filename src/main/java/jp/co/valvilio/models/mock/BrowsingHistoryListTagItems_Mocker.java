/*
 * Holds three strings, tag, label and value, each null until set. A static map can keep instances
 * by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class BrowsingHistoryListTagItems_Mocker {
    public static final Map<String, BrowsingHistoryListTagItems_Mocker> instances = new HashMap<>();

    public String tag = null;

    public String label = null;

    public String value = null;

}
