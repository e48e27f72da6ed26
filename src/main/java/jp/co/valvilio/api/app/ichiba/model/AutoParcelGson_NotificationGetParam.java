/*
 * Immutable value holding a notification id and a flag for whether campaign data is wanted, with
 * value equality and Android Parcel support. Instances come from the nested Builder: its setters
 * fill the Builder's own fields, and build hands them to the private constructor. CREATOR rebuilds
 * an instance from a Parcel by reading the two values in the same order writeToParcel wrote them.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_NotificationGetParam extends NotificationGetParam {
    /**
     * Passed to Parcel.readValue so that values read back resolve against this class's loader.
     */
    private static final ClassLoader classLoader = AutoParcelGson_NotificationGetParam.class
            .getClassLoader();
    /**
     * Android looks up this static field by name to unmarshal the class from a Parcel, so it must
     * stay public and keep the name CREATOR.
     */
    public static final Parcelable.Creator<AutoParcelGson_NotificationGetParam> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationGetParam>() {
        @Override
        public AutoParcelGson_NotificationGetParam createFromParcel(Parcel parcel) {
            return new AutoParcelGson_NotificationGetParam(parcel);
        }

        @Override
        public AutoParcelGson_NotificationGetParam[] newArray(int size) {
            return new AutoParcelGson_NotificationGetParam[size];
        }
    };

    private final long lastId;
    private final boolean campaignDataRequested;

    private AutoParcelGson_NotificationGetParam(long lastId, boolean campaignDataRequest) {
        this.lastId = lastId;
        this.campaignDataRequested = campaignDataRequest;
    }

    @Override
    @Nullable
    public long lastId() {
        return lastId;
    }

    @Override
    @Nullable
    public boolean campaignDataRequested() {
        return campaignDataRequested;
    }

    @Override
    public String toString() {
        return "NotificationGetParam{lastId=" + lastId + ", campaignDataRequested=" + campaignDataRequested + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationGetParam, not only this class, and compares through its
        // accessors, so two implementations with equal fields are equal.
        if (o instanceof NotificationGetParam) {
            NotificationGetParam that = (NotificationGetParam) o;
            return lastId == that.lastId() && campaignDataRequested == that.campaignDataRequested();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half, mixes in the
        // constant, narrows to int and multiplies with wrapping int arithmetic. The flag is then
        // XORed in as 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        int h = (int) (1000003 ^ (lastId >>> 32 ^ lastId)) * 1000003;
        return (campaignDataRequested ? 1231 : 1237) ^ h;
    }

    /**
     * Reads a boxed Long then a boxed Boolean, matching the order of writeToParcel; reading them
     * in another order would cast a value to the wrong type and fail.
     */
    private AutoParcelGson_NotificationGetParam(Parcel in) {
        this(
                (Long) in.readValue(classLoader),
                (Boolean) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and records a type tag ahead of it, which readValue uses
        // to rebuild the same boxed type.
        dest.writeValue(lastId());
        dest.writeValue(campaignDataRequested());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Collects values through chained setters that each return this; a field whose setter is never
     * called keeps its Java default, 0 or false, when build runs.
     */
    static final class Builder extends NotificationGetParam.Builder {
        private final BitSet requiredSet = new BitSet();
        private long lastId;
        private boolean campaignDataRequest;

        Builder() {
        }

        @Override
        public NotificationGetParam.Builder lastId(long lastId) {
            this.lastId = lastId;
            return this;
        }

        @Override
        public NotificationGetParam.Builder campaignDataRequested(boolean campaignDataRequested) {
            this.campaignDataRequest = campaignDataRequested;
            return this;
        }

        @Override
        public NotificationGetParam build() {
            if (requiredSet.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" +
                        missing);
            }
            return new AutoParcelGson_NotificationGetParam(lastId, campaignDataRequest);
        }
    }
}
