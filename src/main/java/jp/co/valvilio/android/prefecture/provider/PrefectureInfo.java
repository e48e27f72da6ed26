/*
 * Static factories for prefecture values. The two-argument form sets the sort order to
 * Integer.MIN_VALUE, and both build the Parcel-capable implementation, whose constructor rejects a
 * null name.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class PrefectureInfo implements PrefectureProvider.Prefecture, Parcelable {

    public static PrefectureInfo create(int prefectureSortOrder, int prefectureCode,
                                        String prefectureName) {
        return new AutoParcelGson_PrefectureInfo(prefectureSortOrder, prefectureCode, prefectureName);

    }

    public static PrefectureInfo create(int prefectureCode, String prefectureName) {
        return new AutoParcelGson_PrefectureInfo(Integer.MIN_VALUE, prefectureCode, prefectureName);
    }
}
