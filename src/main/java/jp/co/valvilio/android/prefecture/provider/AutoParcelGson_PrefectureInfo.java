/*
 * Holds one prefecture's sort order, code and name in final fields and moves them through an
 * Android Parcel. writeToParcel writes the three values in a fixed order, and the private Parcel
 * constructor reads them back in that same order. equals and hashCode compare by value against any
 * PrefectureInfo.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.os.Parcel;

import java.util.Objects;

public final class AutoParcelGson_PrefectureInfo extends PrefectureInfo {

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays.
     */
    public static final Creator<AutoParcelGson_PrefectureInfo> CREATOR
            = new Creator<AutoParcelGson_PrefectureInfo>() {
        @Override
        public AutoParcelGson_PrefectureInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_PrefectureInfo(in);
        }

        @Override
        public AutoParcelGson_PrefectureInfo[] newArray(int size) {
            return new AutoParcelGson_PrefectureInfo[size];
        }
    };

    /**
     * Class loader passed to Parcel.readValue when reading the boxed ints and the name back.
     */
    private static final ClassLoader CL = AutoParcelGson_PrefectureInfo.class.getClassLoader();

    private final int prefectureSortOrder;
    private final int prefectureCode;
    private final String prefectureName;

    public AutoParcelGson_PrefectureInfo(
            final int prefectureSortOrder,
            final int prefectureCode,
            final String prefectureName) {
        this.prefectureSortOrder = prefectureSortOrder;
        this.prefectureCode = prefectureCode;
        // A null name throws NullPointerException. The two ints need no check.
        this.prefectureName = Objects.requireNonNull(prefectureName, "Null prefectureName");
    }

    private AutoParcelGson_PrefectureInfo(Parcel in) {
        // Reads sort order, then code, then name, matching writeToParcel. The Integer casts unbox,
        // so a null value would throw NullPointerException.
        this(
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public int getPrefectureSortOrder() {
        return prefectureSortOrder;
    }

    @Override
    public int getPrefectureCode() {
        return prefectureCode;
    }

    @Override
    public String getPrefectureName() {
        return prefectureName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrefectureInfo) {
            // Any PrefectureInfo, not only this class, is equal when all three values match.
            PrefectureProvider.Prefecture that = (PrefectureInfo) o;
            return prefectureSortOrder == that.getPrefectureSortOrder()
                    && prefectureCode == that.getPrefectureCode()
                    && prefectureName.equals(that.getPrefectureName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the area type. For a sort order of
        // Integer.MIN_VALUE, the first XOR sets the sign bit of 1000003, giving -2146483645.
        int h = 1;
        h *= 1000003;
        h ^= prefectureSortOrder;
        h *= 1000003;
        h ^= prefectureCode;
        h *= 1000003;
        h ^= prefectureName.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PrefectureInfo{prefectureSortOrder=" + prefectureSortOrder + ", prefectureCode=" + prefectureCode
                + ", prefectureName=" + prefectureName + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them, with the ints boxed by
        // writeValue.
        dest.writeValue(getPrefectureSortOrder());
        dest.writeValue(getPrefectureCode());
        dest.writeValue(getPrefectureName());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
