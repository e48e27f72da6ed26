/*
 * Pairs a Long id with a name. Both start null, and instances can go in the static map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Facet_Mocker {
    public static final Map<String, Facet_Mocker> instances = new HashMap<>();

    public Long id = null;

    public String name = null;

}
