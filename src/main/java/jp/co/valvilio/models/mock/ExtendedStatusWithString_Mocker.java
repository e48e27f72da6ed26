/*
 * Holds only an Integer statusCode, with no String field, and a static map of keyed instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ExtendedStatusWithString_Mocker {
    public static final Map<String, ExtendedStatusWithString_Mocker> instances = new HashMap<>();

    public Integer statusCode = null;

}
