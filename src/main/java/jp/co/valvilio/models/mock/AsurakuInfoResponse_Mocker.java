/*
 * Holds a name, a description, a list of note strings and a list of AsurakuRegion. Every field
 * defaults to null, and instances can be registered in the static map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.AsurakuRegion;

public class AsurakuInfoResponse_Mocker {
    public static final Map<String, AsurakuInfoResponse_Mocker> instances = new HashMap<>();

    public String name = null;

    public String description = null;

    public List<String> notes = null;

    public List<AsurakuRegion> regions = null;

}
