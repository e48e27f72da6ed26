package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

/**
 * Value implementation of {@link FavoriteBookmarkDeleteParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_FavoriteBookmarkDeleteParam extends FavoriteBookmarkDeleteParam {

    private static final ClassLoader CL = AutoParcelGson_FavoriteBookmarkDeleteParam.class.getClassLoader();

    @SerializedName("sbmItemIds")
    private final List<Long> setSbmItemIds;
    @SerializedName("svid")
    private final int setSvid;

    private AutoParcelGson_FavoriteBookmarkDeleteParam(
            List<Long> setSbmItemIds,
            int setSvid) {
        if (setSbmItemIds == null) {
            throw new NullPointerException("Null setSbmItemIds");
        }
        this.setSbmItemIds = setSbmItemIds;
        this.setSvid = setSvid;
    }

    private AutoParcelGson_FavoriteBookmarkDeleteParam(Parcel in) {
        this(
                (List<Long>) in.readValue(CL),
                ((Integer) in.readValue(CL)).intValue());
    }

    @Override
    public List<Long> sbmItemIds() {
        return setSbmItemIds;
    }

    @Override
    public int svid() {
        return setSvid;
    }

    @Override
    public String toString() {
        return "FavoriteBookmarkDeleteParam{"
                + "setSbmItemIds=" + setSbmItemIds + ", "
                + "setSvid=" + setSvid
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoriteBookmarkDeleteParam) {
            FavoriteBookmarkDeleteParam that = (FavoriteBookmarkDeleteParam) o;
            return (this.setSbmItemIds.equals(that.sbmItemIds()))
                    && (this.setSvid == that.svid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= setSbmItemIds.hashCode();
        h *= 1000003;
        h ^= setSvid;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(setSbmItemIds);
        dest.writeValue(setSvid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_FavoriteBookmarkDeleteParam> CREATOR = new Parcelable.Creator<AutoParcelGson_FavoriteBookmarkDeleteParam>() {
        @Override
        public AutoParcelGson_FavoriteBookmarkDeleteParam createFromParcel(Parcel in) {
            return new AutoParcelGson_FavoriteBookmarkDeleteParam(in);
        }

        @Override
        public AutoParcelGson_FavoriteBookmarkDeleteParam[] newArray(int size) {
            return new AutoParcelGson_FavoriteBookmarkDeleteParam[size];
        }
    };

    static final class Builder extends FavoriteBookmarkDeleteParam.Builder {
        private List<Long> setSbmItemIds;
        private int setSvid;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(FavoriteBookmarkDeleteParam source) {
            setSbmItemIds(source.sbmItemIds());
            setSvid(source.svid());
        }

        @Override
        public FavoriteBookmarkDeleteParam.Builder setSbmItemIds(List<Long> setSbmItemIds) {
            this.setSbmItemIds = setSbmItemIds;
            set$.set(0);
            return this;
        }

        @Override
        public FavoriteBookmarkDeleteParam.Builder setSvid(int setSvid) {
            this.setSvid = setSvid;
            set$.set(1);
            return this;
        }

        @Override
        public FavoriteBookmarkDeleteParam build() {
            if (set$.cardinality() < 2) {
                String[] propertyNames = {"setSbmItemIds", "setSvid"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_FavoriteBookmarkDeleteParam(
                    setSbmItemIds,
                    setSvid);
        }
    }
}
