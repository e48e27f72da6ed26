package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

/**
 * Value implementation of {@link GenreAdsParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_GenreAdsParam extends GenreAdsParam {

    private static final ClassLoader CL = AutoParcelGson_GenreAdsParam.class.getClassLoader();

    @SerializedName("clientId")
    private final String setClientId;
    @SerializedName("genreId")
    private final long setGenreId;
    @SerializedName("totalResult")
    private final int setTotalResult;

    private AutoParcelGson_GenreAdsParam(
            String setClientId,
            long setGenreId,
            int setTotalResult) {
        if (setClientId == null) {
            throw new NullPointerException("Null setClientId");
        }
        this.setClientId = setClientId;
        this.setGenreId = setGenreId;
        this.setTotalResult = setTotalResult;
    }

    private AutoParcelGson_GenreAdsParam(Parcel in) {
        this(
                (String) in.readValue(CL),
                ((Long) in.readValue(CL)).longValue(),
                ((Integer) in.readValue(CL)).intValue());
    }

    @Override
    public String clientId() {
        return setClientId;
    }

    @Override
    public long genreId() {
        return setGenreId;
    }

    @Override
    public int totalResult() {
        return setTotalResult;
    }

    @Override
    public String toString() {
        return "GenreAdsParam{"
                + "setClientId=" + setClientId + ", "
                + "setGenreId=" + setGenreId + ", "
                + "setTotalResult=" + setTotalResult
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GenreAdsParam) {
            GenreAdsParam that = (GenreAdsParam) o;
            return (this.setClientId.equals(that.clientId()))
                    && (this.setGenreId == that.genreId())
                    && (this.setTotalResult == that.totalResult());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= setClientId.hashCode();
        h *= 1000003;
        h ^= (int) ((setGenreId >>> 32) ^ setGenreId);
        h *= 1000003;
        h ^= setTotalResult;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(setClientId);
        dest.writeValue(setGenreId);
        dest.writeValue(setTotalResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_GenreAdsParam> CREATOR = new Parcelable.Creator<AutoParcelGson_GenreAdsParam>() {
        @Override
        public AutoParcelGson_GenreAdsParam createFromParcel(Parcel in) {
            return new AutoParcelGson_GenreAdsParam(in);
        }

        @Override
        public AutoParcelGson_GenreAdsParam[] newArray(int size) {
            return new AutoParcelGson_GenreAdsParam[size];
        }
    };

    static final class Builder extends GenreAdsParam.Builder {
        private String setClientId;
        private long setGenreId;
        private int setTotalResult;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(GenreAdsParam source) {
            setClientId(source.clientId());
            setGenreId(source.genreId());
            setTotalResult(source.totalResult());
        }

        @Override
        public GenreAdsParam.Builder setClientId(String setClientId) {
            this.setClientId = setClientId;
            set$.set(0);
            return this;
        }

        @Override
        public GenreAdsParam.Builder setGenreId(long setGenreId) {
            this.setGenreId = setGenreId;
            set$.set(1);
            return this;
        }

        @Override
        public GenreAdsParam.Builder setTotalResult(int setTotalResult) {
            this.setTotalResult = setTotalResult;
            set$.set(2);
            return this;
        }

        @Override
        public GenreAdsParam build() {
            if (set$.cardinality() < 3) {
                String[] propertyNames = {"setClientId", "setGenreId", "setTotalResult"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GenreAdsParam(
                    setClientId,
                    setGenreId,
                    setTotalResult);
        }
    }
}
