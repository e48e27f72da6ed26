/*
 * Holds one area's sort order, code, name and prefecture map in final fields and copies them to
 * and from an Android Parcel. writeToParcel writes the four values in a fixed order, and the
 * private Parcel constructor reads them back in that same order, so the two must change together.
 * equals and hashCode compare by value against any PrefectureAreaInfo.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.os.Parcel;

import java.util.Map;
import java.util.Objects;

public final class AutoParcelGson_PrefectureAreaInfo extends PrefectureAreaInfo {

    /**
     * Android calls createFromParcel to rebuild an instance through the private Parcel
     * constructor, and newArray to size typed arrays.
     */
    public static final Creator<AutoParcelGson_PrefectureAreaInfo> CREATOR
            = new Creator<AutoParcelGson_PrefectureAreaInfo>() {
        @Override
        public AutoParcelGson_PrefectureAreaInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_PrefectureAreaInfo(in);
        }

        @Override
        public AutoParcelGson_PrefectureAreaInfo[] newArray(int size) {
            return new AutoParcelGson_PrefectureAreaInfo[size];
        }
    };

    /**
     * Class loader passed to Parcel.readValue so that values written with writeValue, including
     * the Prefecture entries inside the map, can be re-created.
     */
    private static final ClassLoader CL = AutoParcelGson_PrefectureAreaInfo.class.getClassLoader();

    private final int areaSortOrder;
    private final int areaCode;
    private final String areaName;
    private final Map<Integer, PrefectureProvider.Prefecture> prefectures;

    public AutoParcelGson_PrefectureAreaInfo(
            final int areaSortOrder,
            final int areaCode,
            final String areaName,
            final Map<Integer, PrefectureProvider.Prefecture> prefectures) {
        this.areaSortOrder = areaSortOrder;
        this.areaCode = areaCode;
        // A null name or map throws NullPointerException at once. The map is stored as given, so a
        // holder of that map, such as the file loader, can still add entries to it through
        // getPrefectures.
        this.areaName = Objects.requireNonNull(areaName, "Null areaName");
        this.prefectures = Objects.requireNonNull(prefectures, "Null prefectures");
    }

    @SuppressWarnings("unchecked")
    private AutoParcelGson_PrefectureAreaInfo(Parcel in) {
        // Reads the fields in write order. The two ints come back as Integer and are unboxed, so a
        // null in the parcel would throw NullPointerException here.
        this(
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Map<Integer, PrefectureProvider.Prefecture>) in.readValue(CL));
    }

    @Override
    public int getAreaSortOrder() {
        return areaSortOrder;
    }

    @Override
    public int getAreaCode() {
        return areaCode;
    }

    @Override
    public String getAreaName() {
        return areaName;
    }

    @Override
    public Map<Integer, PrefectureProvider.Prefecture> getPrefectures() {
        return prefectures;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PrefectureAreaInfo, not only this class, and compares all four values
        // through the getters.
        if (o instanceof PrefectureAreaInfo) {
            PrefectureProvider.PrefectureArea that = (PrefectureAreaInfo) o;
            return areaSortOrder == that.getAreaSortOrder()
                    && areaCode == that.getAreaCode()
                    && areaName.equals(that.getAreaName())
                    && prefectures.equals(that.getPrefectures());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by multiplying by 1000003 and then XORing, with int overflow
        // wrapping. With areaSortOrder 0, the first step leaves h at 1000003 before the next
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= areaSortOrder;
        h *= 1000003;
        h ^= areaCode;
        h *= 1000003;
        h ^= areaName.hashCode();
        h *= 1000003;
        h ^= prefectures.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PrefectureAreaInfo{areaSortOrder=" + areaSortOrder + ", areaCode=" + areaCode + ", areaName=" + areaName
                + ", prefectures=" + prefectures + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the ints to Integer. This order must match the reads in the Parcel
        // constructor.
        dest.writeValue(getAreaSortOrder());
        dest.writeValue(getAreaCode());
        dest.writeValue(getAreaName());
        dest.writeValue(getPrefectures());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
