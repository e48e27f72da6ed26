package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

/**
 * Value implementation of {@link GenreSearchParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_GenreSearchParam extends GenreSearchParam {

    private static final ClassLoader CL = AutoParcelGson_GenreSearchParam.class.getClassLoader();

    @SerializedName("genreId")
    private final long setGenreId;
    @SerializedName("genreChildrenInformation")
    private final boolean setGenreChildrenInformation;
    @SerializedName("tagInformation")
    private final boolean setTagInformation;
    @SerializedName("genreParentInformation")
    private final boolean setGenreParentInformation;
    @SerializedName("genreCurrentInformation")
    private final boolean setGenreCurrentInformation;

    private AutoParcelGson_GenreSearchParam(
            long setGenreId,
            boolean setGenreChildrenInformation,
            boolean setTagInformation,
            boolean setGenreParentInformation,
            boolean setGenreCurrentInformation) {
        this.setGenreId = setGenreId;
        this.setGenreChildrenInformation = setGenreChildrenInformation;
        this.setTagInformation = setTagInformation;
        this.setGenreParentInformation = setGenreParentInformation;
        this.setGenreCurrentInformation = setGenreCurrentInformation;
    }

    private AutoParcelGson_GenreSearchParam(Parcel in) {
        this(
                ((Long) in.readValue(CL)).longValue(),
                ((Boolean) in.readValue(CL)).booleanValue(),
                ((Boolean) in.readValue(CL)).booleanValue(),
                ((Boolean) in.readValue(CL)).booleanValue(),
                ((Boolean) in.readValue(CL)).booleanValue());
    }

    @Override
    public long genreId() {
        return setGenreId;
    }

    @Override
    public boolean genreChildrenInformation() {
        return setGenreChildrenInformation;
    }

    @Override
    public boolean tagInformation() {
        return setTagInformation;
    }

    @Override
    public boolean genreParentInformation() {
        return setGenreParentInformation;
    }

    @Override
    public boolean genreCurrentInformation() {
        return setGenreCurrentInformation;
    }

    @Override
    public String toString() {
        return "GenreSearchParam{"
                + "setGenreId=" + setGenreId + ", "
                + "setGenreChildrenInformation=" + setGenreChildrenInformation + ", "
                + "setTagInformation=" + setTagInformation + ", "
                + "setGenreParentInformation=" + setGenreParentInformation + ", "
                + "setGenreCurrentInformation=" + setGenreCurrentInformation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GenreSearchParam) {
            GenreSearchParam that = (GenreSearchParam) o;
            return (this.setGenreId == that.genreId())
                    && (this.setGenreChildrenInformation == that.genreChildrenInformation())
                    && (this.setTagInformation == that.tagInformation())
                    && (this.setGenreParentInformation == that.genreParentInformation())
                    && (this.setGenreCurrentInformation == that.genreCurrentInformation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((setGenreId >>> 32) ^ setGenreId);
        h *= 1000003;
        h ^= setGenreChildrenInformation ? 1231 : 1237;
        h *= 1000003;
        h ^= setTagInformation ? 1231 : 1237;
        h *= 1000003;
        h ^= setGenreParentInformation ? 1231 : 1237;
        h *= 1000003;
        h ^= setGenreCurrentInformation ? 1231 : 1237;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(setGenreId);
        dest.writeValue(setGenreChildrenInformation);
        dest.writeValue(setTagInformation);
        dest.writeValue(setGenreParentInformation);
        dest.writeValue(setGenreCurrentInformation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_GenreSearchParam> CREATOR = new Parcelable.Creator<AutoParcelGson_GenreSearchParam>() {
        @Override
        public AutoParcelGson_GenreSearchParam createFromParcel(Parcel in) {
            return new AutoParcelGson_GenreSearchParam(in);
        }

        @Override
        public AutoParcelGson_GenreSearchParam[] newArray(int size) {
            return new AutoParcelGson_GenreSearchParam[size];
        }
    };

    static final class Builder extends GenreSearchParam.Builder {
        private long setGenreId;
        private boolean setGenreChildrenInformation;
        private boolean setTagInformation;
        private boolean setGenreParentInformation;
        private boolean setGenreCurrentInformation;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(GenreSearchParam source) {
            setGenreId(source.genreId());
            setGenreChildrenInformation(source.genreChildrenInformation());
            setTagInformation(source.tagInformation());
            setGenreParentInformation(source.genreParentInformation());
            setGenreCurrentInformation(source.genreCurrentInformation());
        }

        @Override
        public GenreSearchParam.Builder setGenreId(long setGenreId) {
            this.setGenreId = setGenreId;
            set$.set(0);
            return this;
        }

        @Override
        public GenreSearchParam.Builder setGenreChildrenInformation(boolean setGenreChildrenInformation) {
            this.setGenreChildrenInformation = setGenreChildrenInformation;
            set$.set(1);
            return this;
        }

        @Override
        public GenreSearchParam.Builder setTagInformation(boolean setTagInformation) {
            this.setTagInformation = setTagInformation;
            set$.set(2);
            return this;
        }

        @Override
        public GenreSearchParam.Builder setGenreParentInformation(boolean setGenreParentInformation) {
            this.setGenreParentInformation = setGenreParentInformation;
            set$.set(3);
            return this;
        }

        @Override
        public GenreSearchParam.Builder setGenreCurrentInformation(boolean setGenreCurrentInformation) {
            this.setGenreCurrentInformation = setGenreCurrentInformation;
            set$.set(4);
            return this;
        }

        @Override
        public GenreSearchParam build() {
            if (set$.cardinality() < 5) {
                String[] propertyNames = {"setGenreId", "setGenreChildrenInformation", "setTagInformation", "setGenreParentInformation", "setGenreCurrentInformation"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GenreSearchParam(
                    setGenreId,
                    setGenreChildrenInformation,
                    setTagInformation,
                    setGenreParentInformation,
                    setGenreCurrentInformation);
        }
    }
}
