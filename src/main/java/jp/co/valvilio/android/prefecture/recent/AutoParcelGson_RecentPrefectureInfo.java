/*
 * Immutable RecentPrefectureInfo value that can travel through an Android Parcel. writeToParcel
 * writes sort order, code, name and time with writeValue. The private Parcel constructor reads
 * them back in that same order, reached through CREATOR, and passes them on to the public
 * constructor. That constructor rejects a null name, so equals and hashCode can call the name's
 * methods without a check.
 */
package jp.co.valvilio.android.prefecture.recent;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoParcelGson_RecentPrefectureInfo extends RecentPrefectureInfo {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
     * array of the requested length.
     */
    public static final Parcelable.Creator<AutoParcelGson_RecentPrefectureInfo> CREATOR = new Parcelable.Creator<AutoParcelGson_RecentPrefectureInfo>() {
        @Override
        public AutoParcelGson_RecentPrefectureInfo createFromParcel(Parcel parcel) {
            return new AutoParcelGson_RecentPrefectureInfo(parcel);
        }
        @Override
        public AutoParcelGson_RecentPrefectureInfo[] newArray(int size) {
            return new AutoParcelGson_RecentPrefectureInfo[size];
        }
    };

    /**
     * Class loader passed to every readValue call when unparceling.
     */
    private static final ClassLoader CL = AutoParcelGson_RecentPrefectureInfo.class.getClassLoader();

    private final int prefectureSortOrder;
    private final int prefectureCode;
    private final String prefectureName;
    private final long time;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any RecentPrefectureInfo and compares through its getters, so an
        // instance can equal another implementation that holds the same four values.
        if (o instanceof RecentPrefectureInfo) {
            RecentPrefectureInfo that = (RecentPrefectureInfo) o;
            return (this.prefectureSortOrder == that.getPrefectureSortOrder())
                    && (this.prefectureCode == that.getPrefectureCode())
                    && (this.prefectureName.equals(that.getPrefectureName()))
                    && (this.time == that.getTime());
        }
        return false;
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
    public int getPrefectureSortOrder() {
        return prefectureSortOrder;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h = (h ^ prefectureSortOrder) * 1000003;
        h = (h ^ prefectureCode) * 1000003;
        h = (h ^ prefectureName.hashCode()) * 1000003;
        // Each earlier field is XORed in and multiplied by 1000003, so field order changes the
        // result. The long time is folded to an int by XORing its high and low halves: time
        // 0x100000002 gives 0x100000003, which casts to 3. Unlike the earlier steps, this last one
        // is not multiplied.
        h = (h ^ ((int) ((time >>> 32) ^ time)));
        return h;
    }

    @Override
    public String toString() {
        return "RecentPrefectureInfo{"
                + "prefectureSortOrder=" + prefectureSortOrder + ", "
                + "prefectureCode=" + prefectureCode + ", "
                + "prefectureName=" + prefectureName + ", "
                + "time=" + time
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in the Parcel constructor; reordering either
        // side mixes up fields or breaks the casts.
        dest.writeValue(this.prefectureSortOrder);
        dest.writeValue(this.prefectureCode);
        dest.writeValue(this.prefectureName);
        dest.writeValue(this.time);
    }

    public AutoParcelGson_RecentPrefectureInfo(
        int prefectureSortOrder,
        int prefectureCode,
        String prefectureName,
        long time) {
        this.prefectureSortOrder = prefectureSortOrder;
        this.prefectureCode = prefectureCode;
        if (prefectureName == null) {
            throw new NullPointerException("Null prefectureName");
        }
        this.prefectureName = prefectureName;
        this.time = time;
    }

    private AutoParcelGson_RecentPrefectureInfo(Parcel in) {
        // Each value is cast to its boxed type and unboxed into the public constructor, so a name
        // read back as null throws NullPointerException there.
        this(
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (Long) in.readValue(CL));
    }
}
