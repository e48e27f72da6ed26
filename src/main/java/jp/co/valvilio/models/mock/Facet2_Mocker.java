/*
 * Pairs a name with an Integer count, both null until set, plus a static instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Facet2_Mocker {
    public static final Map<String, Facet2_Mocker> instances = new HashMap<>();

    public String name = null;

    public Integer count = null;

}
