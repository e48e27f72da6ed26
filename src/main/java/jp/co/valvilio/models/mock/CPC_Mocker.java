/*
 * Holds three strings, id, name and value, all null until set, plus a static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class CPC_Mocker {
    public static final Map<String, CPC_Mocker> instances = new HashMap<>();

    public String id = null;

    public String name = null;

    public String value = null;

}
