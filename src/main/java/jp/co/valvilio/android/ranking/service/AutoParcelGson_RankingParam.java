/*
 * Immutable value holder for a ranking query: the page, an optional genre, a real-time flag, and
 * optional gender and age filters. RankingParam.Builder.build creates it, and it moves between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must keep
 * the same field order (page, genre, realTime, genderType, ageType), because the values are read
 * back by position. equals accepts any RankingParam and compares it through its getters, with
 * null-tolerant checks on the three nullable fields.
 */
package jp.co.valvilio.android.ranking.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

final class AutoParcelGson_RankingParam extends RankingParam {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel goes through readParam to the private Parcel constructor, and newArray only
     * allocates an empty array.
     */
    public static final Creator<AutoParcelGson_RankingParam> CREATOR = new Creator<AutoParcelGson_RankingParam>() {

        @Override
        public AutoParcelGson_RankingParam createFromParcel(Parcel in) {
            return readParam(in);
        }

        @Override
        public AutoParcelGson_RankingParam[] newArray(int size) {
            return newParamArray(size);
        }

        public AutoParcelGson_RankingParam readParam(Parcel in) {
            return new AutoParcelGson_RankingParam(in);
        }

        public AutoParcelGson_RankingParam[] newParamArray(int size) {
            return new AutoParcelGson_RankingParam[size];
        }
    };

    /**
     * readValue uses this loader to resolve the genre item and enum classes while unmarshalling.
     */
    private static final ClassLoader classLoader = AutoParcelGson_RankingParam.class.getClassLoader();

    private final int page;

    private final IchibaGenreItem genre;

    private final boolean realTime;

    private final RankingGenderType genderType;

    private final RankingAgeType ageType;

    AutoParcelGson_RankingParam(int page, IchibaGenreItem genre, boolean realTime, RankingGenderType genderType, RankingAgeType ageType) {
        this.page = page;
        this.genre = genre;
        this.realTime = realTime;
        this.genderType = genderType;
        this.ageType = ageType;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    @Nullable
    public IchibaGenreItem getGenre() {
        return genre;
    }

    @Override
    public boolean isRealTime() {
        return realTime;
    }

    @Override
    @Nullable
    public RankingGenderType getGenderType() {
        return genderType;
    }

    @Override
    @Nullable
    public RankingAgeType getAgeType() {
        return ageType;
    }

    @Override
    public String toString() {
        return "RankingParam{"
            + "page=" + page
            + ", "
            + "genre=" + genre
            + ", "
            + "realTime=" + realTime
            + ", "
            + "genderType=" + genderType
            + ", "
            + "ageType=" + ageType
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof RankingParam) {
            RankingParam that = (RankingParam) o;
            return (this.page == that.getPage())
                && ((this.genre == null) ? (that.getGenre() == null) : this.genre.equals(that.getGenre()))
                && (this.realTime == that.isRealTime())
                && ((this.genderType == null) ? (that.getGenderType() == null) : this.genderType.equals(that.getGenderType()))
                && ((this.ageType == null) ? (that.getAgeType() == null) : this.ageType.equals(that.getAgeType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. The boolean adds 1231
        // or 1237 and null fields add 0, so instances that are equal under equals produce the same
        // hash. For example, page 1 gives 1000003 ^ 1 = 1000002 after the first round, and int
        // overflow in later rounds simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.page;
        h *= 1000003;
        h ^= (this.genre == null) ? 0 : this.genre.hashCode();
        h *= 1000003;
        h ^= this.realTime ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.genderType == null) ? 0 : this.genderType.hashCode();
        h *= 1000003;
        h ^= (this.ageType == null) ? 0 : this.ageType.hashCode();
        return h;
    }

    /**
     * Reads the five values in the order writeToParcel wrote them. The Integer and Boolean casts
     * are unboxed into the primitive constructor parameters, so a null in either of those slots
     * would throw NullPointerException.
     */
    private AutoParcelGson_RankingParam(Parcel in) {
        this(
            (Integer) in.readValue(classLoader),
            (IchibaGenreItem) in.readValue(classLoader),
            (Boolean) in.readValue(classLoader),
            (RankingGenderType) in.readValue(classLoader),
            (RankingAgeType) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so that readValue can restore it; page and
        // realTime are boxed here.
        dest.writeValue(this.page);
        dest.writeValue(this.genre);
        dest.writeValue(this.realTime);
        dest.writeValue(this.genderType);
        dest.writeValue(this.ageType);
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no special flags are reported.
        return 0;
    }
}
