package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.BookmarkItemType;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkSortType;

/**
 * Value implementation of {@link FavoriteBookmarkListParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_FavoriteBookmarkListParam extends FavoriteBookmarkListParam {

    private static final ClassLoader CL = AutoParcelGson_FavoriteBookmarkListParam.class.getClassLoader();

    @SerializedName("page")
    private final int setPage;
    @SerializedName("svid")
    private final int setSvid;
    @SerializedName("count")
    private final int setCount;
    @SerializedName("sort")
    private final BookmarkSortType setSort;
    @SerializedName("types")
    private final List<BookmarkItemType> setTypes;

    private AutoParcelGson_FavoriteBookmarkListParam(
            int setPage,
            int setSvid,
            int setCount,
            BookmarkSortType setSort,
            List<BookmarkItemType> setTypes) {
        this.setPage = setPage;
        this.setSvid = setSvid;
        this.setCount = setCount;
        if (setSort == null) {
            throw new NullPointerException("Null setSort");
        }
        this.setSort = setSort;
        if (setTypes == null) {
            throw new NullPointerException("Null setTypes");
        }
        this.setTypes = setTypes;
    }

    private AutoParcelGson_FavoriteBookmarkListParam(Parcel in) {
        this(
                ((Integer) in.readValue(CL)).intValue(),
                ((Integer) in.readValue(CL)).intValue(),
                ((Integer) in.readValue(CL)).intValue(),
                (BookmarkSortType) in.readValue(CL),
                (List<BookmarkItemType>) in.readValue(CL));
    }

    @Override
    public int page() {
        return setPage;
    }

    @Override
    public int svid() {
        return setSvid;
    }

    @Override
    public int count() {
        return setCount;
    }

    @Override
    public BookmarkSortType sort() {
        return setSort;
    }

    @Override
    public List<BookmarkItemType> types() {
        return setTypes;
    }

    @Override
    public String toString() {
        return "FavoriteBookmarkListParam{"
                + "setPage=" + setPage + ", "
                + "setSvid=" + setSvid + ", "
                + "setCount=" + setCount + ", "
                + "setSort=" + setSort + ", "
                + "setTypes=" + setTypes
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoriteBookmarkListParam) {
            FavoriteBookmarkListParam that = (FavoriteBookmarkListParam) o;
            return (this.setPage == that.page())
                    && (this.setSvid == that.svid())
                    && (this.setCount == that.count())
                    && (this.setSort.equals(that.sort()))
                    && (this.setTypes.equals(that.types()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= setPage;
        h *= 1000003;
        h ^= setSvid;
        h *= 1000003;
        h ^= setCount;
        h *= 1000003;
        h ^= setSort.hashCode();
        h *= 1000003;
        h ^= setTypes.hashCode();
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(setPage);
        dest.writeValue(setSvid);
        dest.writeValue(setCount);
        dest.writeValue(setSort);
        dest.writeValue(setTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_FavoriteBookmarkListParam> CREATOR = new Parcelable.Creator<AutoParcelGson_FavoriteBookmarkListParam>() {
        @Override
        public AutoParcelGson_FavoriteBookmarkListParam createFromParcel(Parcel in) {
            return new AutoParcelGson_FavoriteBookmarkListParam(in);
        }

        @Override
        public AutoParcelGson_FavoriteBookmarkListParam[] newArray(int size) {
            return new AutoParcelGson_FavoriteBookmarkListParam[size];
        }
    };

    static final class Builder extends FavoriteBookmarkListParam.Builder {
        private int setPage;
        private int setSvid;
        private int setCount;
        private BookmarkSortType setSort;
        private List<BookmarkItemType> setTypes;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(FavoriteBookmarkListParam source) {
            setPage(source.page());
            setSvid(source.svid());
            setCount(source.count());
            setSort(source.sort());
            setTypes(source.types());
        }

        @Override
        public FavoriteBookmarkListParam.Builder setPage(int setPage) {
            this.setPage = setPage;
            set$.set(0);
            return this;
        }

        @Override
        public FavoriteBookmarkListParam.Builder setSvid(int setSvid) {
            this.setSvid = setSvid;
            set$.set(1);
            return this;
        }

        @Override
        public FavoriteBookmarkListParam.Builder setCount(int setCount) {
            this.setCount = setCount;
            set$.set(2);
            return this;
        }

        @Override
        public FavoriteBookmarkListParam.Builder setSort(BookmarkSortType setSort) {
            this.setSort = setSort;
            set$.set(3);
            return this;
        }

        @Override
        public FavoriteBookmarkListParam.Builder setTypes(List<BookmarkItemType> setTypes) {
            this.setTypes = setTypes;
            set$.set(4);
            return this;
        }

        @Override
        public FavoriteBookmarkListParam build() {
            if (set$.cardinality() < 5) {
                String[] propertyNames = {"setPage", "setSvid", "setCount", "setSort", "setTypes"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_FavoriteBookmarkListParam(
                    setPage,
                    setSvid,
                    setCount,
                    setSort,
                    setTypes);
        }
    }
}
