/*
 * Wraps one required BannerType as an immutable EventBannerParam, built through the nested
 * Builder's setBannerType or restored from a Parcel via CREATOR. equals and hashCode depend only
 * on that BannerType.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.BannerType;

final class AutoParcelGson_EventBannerParam
        extends EventBannerParam {

    public static final Parcelable.Creator<AutoParcelGson_EventBannerParam> CREATOR = new Parcelable.Creator<AutoParcelGson_EventBannerParam>() {

        @Override
        public AutoParcelGson_EventBannerParam createFromParcel(Parcel source) {
            return new AutoParcelGson_EventBannerParam(source);
        }

        @Override
        public AutoParcelGson_EventBannerParam[] newArray(int size) {
            return new AutoParcelGson_EventBannerParam[size];
        }
    };

    /**
     * Given to readValue so that the BannerType class recorded in the Parcel can be resolved.
     */
    private static final ClassLoader classLoader = AutoParcelGson_EventBannerParam.class.getClassLoader();
    private final BannerType bannerType;

    private AutoParcelGson_EventBannerParam(BannerType bannerType) {
        if (bannerType == null) {
            throw new NullPointerException("Null bannerType");
        }
        this.bannerType = bannerType;
    }

    @Override
    public BannerType bannerType() {
        return bannerType;
    }

    @Override
    public String toString() {
        return "EventBannerParam{"
                + "bannerType=" + bannerType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventBannerParam) {
            EventBannerParam that = (EventBannerParam) o;
            return (this.bannerType.equals(that.bannerType()));
        }
        return false;
    }

    /**
     * Folds bannerType's own hash into the seed 1000003 by XOR, so the result follows
     * BannerType.hashCode.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= bannerType.hashCode();
        return h;
    }

    /**
     * presentFlags uses only bit 0, which marks bannerType.
     */
    static final class Builder extends EventBannerParam.Builder {
        private BannerType bannerType;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        @Override
        public EventBannerParam.Builder setBannerType(BannerType bannerType) {
            this.bannerType = bannerType;
            this.presentFlags.set(0);
            return this;
        }

        /**
         * Without a call to setBannerType, build throws IllegalStateException naming bannerType;
         * setting null passes this check, but the constructor then throws NullPointerException.
         */
        @Override
        public EventBannerParam build() {
            if (presentFlags.cardinality() < 1) {
                String[] propNames = {"bannerType"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_EventBannerParam(bannerType);
        }
    }

    /**
     * Parcel must be able to store the BannerType, e.g. as Parcelable or Serializable, or
     * writeValue throws; the Parcel constructor casts the value back to BannerType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bannerType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A value that reads back as null fails the constructor's check with NullPointerException.
     */
    private AutoParcelGson_EventBannerParam(Parcel in) {
        this(
                (BannerType) in.readValue(classLoader)
        );
    }

}
