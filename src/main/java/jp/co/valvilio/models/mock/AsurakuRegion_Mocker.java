/*
 * Holds a regionId, a name and the region's AsurakuPrefecture list. The regionId is a String here,
 * while prefecture ids are Integer.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.AsurakuPrefecture;

public class AsurakuRegion_Mocker {
    public static final Map<String, AsurakuRegion_Mocker> instances = new HashMap<>();

    public String regionId = null;

    public String name = null;

    public List<AsurakuPrefecture> prefectures = null;

}
