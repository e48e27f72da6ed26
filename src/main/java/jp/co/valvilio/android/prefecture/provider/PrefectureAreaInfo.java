/*
 * Static factories that build area values and fill in the parts left out. A missing sort order
 * becomes Integer.MIN_VALUE, and a missing prefecture map becomes a new empty TreeMap, so entries
 * added later iterate in ascending key order. Every overload funnels into the four-argument
 * create.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.Map;
import java.util.TreeMap;

@AutoParcelGson
public abstract class PrefectureAreaInfo implements PrefectureProvider.PrefectureArea, Parcelable {

    public static PrefectureAreaInfo create(int areaSortOrder, int areaCode,
                                            String areaName) {
        return create(areaSortOrder, areaCode, areaName, new TreeMap<Integer, PrefectureProvider.Prefecture>());
    }

    public static PrefectureAreaInfo create(int areaCode, String areaName) {
        return create(Integer.MIN_VALUE, areaCode, areaName, new TreeMap<Integer, PrefectureProvider.Prefecture>());
    }

    public static PrefectureAreaInfo create(int areaCode, String areaName,
                                            Map<Integer, PrefectureProvider.Prefecture> prefectures) {
        return create(Integer.MIN_VALUE, areaCode, areaName, prefectures);
    }

    /**
     * The implementing constructor rejects a null name or map, and the map passed here is kept by
     * reference.
     */
    public static PrefectureAreaInfo create(int areaSortOrder, int areaCode, String areaName,
                                            Map<Integer, PrefectureProvider.Prefecture> prefectures) {
        return new AutoParcelGson_PrefectureAreaInfo(areaSortOrder, areaCode, areaName, prefectures);
    }
}
