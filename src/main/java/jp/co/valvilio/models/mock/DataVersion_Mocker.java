/*
 * Holds a single Integer version, null by default, plus the shared String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class DataVersion_Mocker {
    public static final Map<String, DataVersion_Mocker> instances = new HashMap<>();

    public Integer version = null;

}
