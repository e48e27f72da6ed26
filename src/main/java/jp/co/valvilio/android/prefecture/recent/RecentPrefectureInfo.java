/*
 * Prefecture entry that adds a timestamp to PrefectureProvider.Prefecture; create builds the
 * concrete value.
 */
package jp.co.valvilio.android.prefecture.recent;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;

@AutoParcelGson
public abstract class RecentPrefectureInfo implements PrefectureProvider.Prefecture {
    /**
     * The sort order is always Integer.MIN_VALUE, so the result never equals an entry holding any
     * other sort order.
     */
    public static RecentPrefectureInfo create(int prefectureCode, String prefectureName, long time) {
        return new AutoParcelGson_RecentPrefectureInfo(Integer.MIN_VALUE, prefectureCode, prefectureName, time);
    }

    public abstract long getTime();
}
