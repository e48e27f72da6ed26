/*
 * Holds two required strings, systemId and accessKey, as an immutable
 * CouponSelectedListRequestAuth, which serves as the auth field of CouponSelectedListParam.
 * Instances come from the nested Builder, which refuses to build until both setters were called,
 * or from CREATOR reading a Parcel. Both routes end in the private constructor, which rejects null
 * for either field.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcelGson_CouponSelectedListRequestAuth
        extends CouponSelectedListRequestAuth {

    public static final Parcelable.Creator<AutoParcelGson_CouponSelectedListRequestAuth> CREATOR = new Parcelable.Creator<AutoParcelGson_CouponSelectedListRequestAuth>() {

        @Override
        public AutoParcelGson_CouponSelectedListRequestAuth createFromParcel(Parcel source) {
            return new AutoParcelGson_CouponSelectedListRequestAuth(source);
        }

        @Override
        public AutoParcelGson_CouponSelectedListRequestAuth[] newArray(int size) {
            return new AutoParcelGson_CouponSelectedListRequestAuth[size];
        }
    };

    private static final ClassLoader classLoader = AutoParcelGson_CouponSelectedListRequestAuth.class.getClassLoader();
    private final String systemId;
    private final String accessKey;

    /**
     * systemId is checked first, so when both arguments are null the message names systemId.
     */
    private AutoParcelGson_CouponSelectedListRequestAuth(String systemId, String accessKey) {
        if (systemId == null) {
            throw new NullPointerException("Null systemId");
        }
        this.systemId = systemId;
        if (accessKey == null) {
            throw new NullPointerException("Null accessKey");
        }
        this.accessKey = accessKey;
    }

    @Override
    public String systemId() {
        return systemId;
    }

    @Override
    public String accessKey() {
        return accessKey;
    }

    @Override
    public String toString() {
        return "CouponSelectedListRequestAuth{"
                + "systemId=" + systemId
                + ", "
                + "accessKey=" + accessKey
                + "}";
    }

    /**
     * Compares with any implementation of the abstract type through its accessors, so
     * CouponSelectedListParam.equals works on its auth fields whichever implementation each one
     * holds.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CouponSelectedListRequestAuth) {
            CouponSelectedListRequestAuth that = (CouponSelectedListRequestAuth) o;
            return (this.systemId.equals(that.systemId()))
                    && (this.accessKey.equals(that.accessKey()));
        }
        return false;
    }

    /**
     * The fold is order-sensitive, so swapping the systemId and accessKey values generally changes
     * the hash, while equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= systemId.hashCode();
        h *= 1000003;
        h ^= accessKey.hashCode();
        return h;
    }

    /**
     * Bit 0 of presentFlags marks systemId and bit 1 marks accessKey; a null setter argument still
     * sets the bit, which leaves the constructor to throw NullPointerException.
     */
    static final class Builder extends CouponSelectedListRequestAuth.Builder {
        private String systemId;
        private String accessKey;
        private final BitSet presentFlags = new BitSet();

        Builder() {
        }

        @Override
        public CouponSelectedListRequestAuth.Builder systemId(String systemId) {
            this.systemId = systemId;
            this.presentFlags.set(0);
            return this;
        }

        @Override
        public CouponSelectedListRequestAuth.Builder accessKey(String accessKey) {
            this.accessKey = accessKey;
            this.presentFlags.set(1);
            return this;
        }

        /**
         * With only accessKey set, the message reads "Missing required properties: systemId".
         */
        @Override
        public CouponSelectedListRequestAuth build() {
            if (presentFlags.cardinality() < 2) {
                String[] propNames = {"systemId", "accessKey"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!presentFlags.get(i)) {
                        missing.append(' ').append(propNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_CouponSelectedListRequestAuth(systemId,
                    accessKey);
        }
    }

    /**
     * The write order here must mirror the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.systemId);
        dest.writeValue(this.accessKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private AutoParcelGson_CouponSelectedListRequestAuth(Parcel in) {
        this(
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader)
        );
    }

}
