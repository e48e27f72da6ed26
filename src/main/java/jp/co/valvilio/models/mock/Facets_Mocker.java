/*
 * Wraps one list of Facet, null by default, alongside the static String-keyed map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Facet;

public class Facets_Mocker {
    public static final Map<String, Facets_Mocker> instances = new HashMap<>();

    public List<Facet> facets = null;

}
