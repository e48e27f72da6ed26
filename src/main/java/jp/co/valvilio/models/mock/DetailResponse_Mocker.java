/*
 * Pairs a code string with a message string, both null by default. A static map can hold
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class DetailResponse_Mocker {
    public static final Map<String, DetailResponse_Mocker> instances = new HashMap<>();

    public String code = null;

    public String message = null;

}
