/*
 * Declares no data fields of its own, only the static map where instances can be stored by String
 * key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class BrowsingHistoryAddResponse_Mocker {
    public static final Map<String, BrowsingHistoryAddResponse_Mocker> instances = new HashMap<>();

}
