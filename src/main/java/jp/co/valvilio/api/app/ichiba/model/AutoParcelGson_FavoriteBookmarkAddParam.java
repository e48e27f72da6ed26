package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

/**
 * Value implementation of {@link FavoriteBookmarkAddParam}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_FavoriteBookmarkAddParam extends FavoriteBookmarkAddParam {

    private static final ClassLoader CL = AutoParcelGson_FavoriteBookmarkAddParam.class.getClassLoader();

    @SerializedName("shopId")
    private final long setShopId;
    @SerializedName("itemId")
    private final long setItemId;
    @SerializedName("itemCategory")
    private final FavoriteBookmarkAddParam.ItemCategory setItemCategory;
    @SerializedName("svid")
    private final int setSvid;
    @SerializedName("deviceType")
    private final int setDeviceType;

    private AutoParcelGson_FavoriteBookmarkAddParam(
            long setShopId,
            long setItemId,
            FavoriteBookmarkAddParam.ItemCategory setItemCategory,
            int setSvid,
            int setDeviceType) {
        this.setShopId = setShopId;
        this.setItemId = setItemId;
        if (setItemCategory == null) {
            throw new NullPointerException("Null setItemCategory");
        }
        this.setItemCategory = setItemCategory;
        this.setSvid = setSvid;
        this.setDeviceType = setDeviceType;
    }

    private AutoParcelGson_FavoriteBookmarkAddParam(Parcel in) {
        this(
                ((Long) in.readValue(CL)).longValue(),
                ((Long) in.readValue(CL)).longValue(),
                (FavoriteBookmarkAddParam.ItemCategory) in.readValue(CL),
                ((Integer) in.readValue(CL)).intValue(),
                ((Integer) in.readValue(CL)).intValue());
    }

    @Override
    public long shopId() {
        return setShopId;
    }

    @Override
    public long itemId() {
        return setItemId;
    }

    @Override
    public FavoriteBookmarkAddParam.ItemCategory itemCategory() {
        return setItemCategory;
    }

    @Override
    public int svid() {
        return setSvid;
    }

    @Override
    public int deviceType() {
        return setDeviceType;
    }

    @Override
    public String toString() {
        return "FavoriteBookmarkAddParam{"
                + "setShopId=" + setShopId + ", "
                + "setItemId=" + setItemId + ", "
                + "setItemCategory=" + setItemCategory + ", "
                + "setSvid=" + setSvid + ", "
                + "setDeviceType=" + setDeviceType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavoriteBookmarkAddParam) {
            FavoriteBookmarkAddParam that = (FavoriteBookmarkAddParam) o;
            return (this.setShopId == that.shopId())
                    && (this.setItemId == that.itemId())
                    && (this.setItemCategory.equals(that.itemCategory()))
                    && (this.setSvid == that.svid())
                    && (this.setDeviceType == that.deviceType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((setShopId >>> 32) ^ setShopId);
        h *= 1000003;
        h ^= (int) ((setItemId >>> 32) ^ setItemId);
        h *= 1000003;
        h ^= setItemCategory.hashCode();
        h *= 1000003;
        h ^= setSvid;
        h *= 1000003;
        h ^= setDeviceType;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(setShopId);
        dest.writeValue(setItemId);
        dest.writeValue(setItemCategory);
        dest.writeValue(setSvid);
        dest.writeValue(setDeviceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_FavoriteBookmarkAddParam> CREATOR = new Parcelable.Creator<AutoParcelGson_FavoriteBookmarkAddParam>() {
        @Override
        public AutoParcelGson_FavoriteBookmarkAddParam createFromParcel(Parcel in) {
            return new AutoParcelGson_FavoriteBookmarkAddParam(in);
        }

        @Override
        public AutoParcelGson_FavoriteBookmarkAddParam[] newArray(int size) {
            return new AutoParcelGson_FavoriteBookmarkAddParam[size];
        }
    };

    static final class Builder extends FavoriteBookmarkAddParam.Builder {
        private long setShopId;
        private long setItemId;
        private FavoriteBookmarkAddParam.ItemCategory setItemCategory;
        private int setSvid;
        private int setDeviceType;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(FavoriteBookmarkAddParam source) {
            setShopId(source.shopId());
            setItemId(source.itemId());
            setItemCategory(source.itemCategory());
            setSvid(source.svid());
            setDeviceType(source.deviceType());
        }

        @Override
        public FavoriteBookmarkAddParam.Builder setShopId(long setShopId) {
            this.setShopId = setShopId;
            set$.set(0);
            return this;
        }

        @Override
        public FavoriteBookmarkAddParam.Builder setItemId(long setItemId) {
            this.setItemId = setItemId;
            set$.set(1);
            return this;
        }

        @Override
        public FavoriteBookmarkAddParam.Builder setItemCategory(FavoriteBookmarkAddParam.ItemCategory setItemCategory) {
            this.setItemCategory = setItemCategory;
            set$.set(2);
            return this;
        }

        @Override
        public FavoriteBookmarkAddParam.Builder setSvid(int setSvid) {
            this.setSvid = setSvid;
            set$.set(3);
            return this;
        }

        @Override
        public FavoriteBookmarkAddParam.Builder setDeviceType(int setDeviceType) {
            this.setDeviceType = setDeviceType;
            set$.set(4);
            return this;
        }

        @Override
        public FavoriteBookmarkAddParam build() {
            if (set$.cardinality() < 5) {
                String[] propertyNames = {"setShopId", "setItemId", "setItemCategory", "setSvid", "setDeviceType"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_FavoriteBookmarkAddParam(
                    setShopId,
                    setItemId,
                    setItemCategory,
                    setSvid,
                    setDeviceType);
        }
    }
}
