/*
 * Immutable value wrapping a single long id, with equality by that id and Android Parcel support.
 * The nested Builder stores the id, and build hands it to the private constructor. CREATOR
 * restores an instance by reading back the one boxed Long that writeToParcel wrote.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcelGson_NotificationOpenParam extends NotificationOpenParam {
    private static final ClassLoader classLoader = AutoParcelGson_NotificationOpenParam.class
            .getClassLoader();
    public static final Parcelable.Creator<AutoParcelGson_NotificationOpenParam> CREATOR = new Parcelable.Creator<AutoParcelGson_NotificationOpenParam>() {
        @Override
        public AutoParcelGson_NotificationOpenParam createFromParcel(Parcel parcel) {
            return new AutoParcelGson_NotificationOpenParam(parcel);
        }

        @Override
        public AutoParcelGson_NotificationOpenParam[] newArray(int size) {
            return new AutoParcelGson_NotificationOpenParam[size];
        }
    };

    private final long lastId;

    private AutoParcelGson_NotificationOpenParam(long lastId) {
        this.lastId = lastId;
    }

    @Override
    @Nullable
    public long lastId() {
        return lastId;
    }

    @Override
    public String toString() {
        return "NotificationOpenParam{lastId=" + lastId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NotificationOpenParam implementation with the same lastId compares equal, because
        // the other side is read through its accessor.
        if (o instanceof NotificationOpenParam) {
            NotificationOpenParam that = (NotificationOpenParam) o;
            return lastId == that.lastId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the high 32 bits of the id onto the low 32 bits, then onto 1000003, before
        // narrowing to int. For lastId 5 the high half is 0, 1000003 ^ 5 is 1000006, and that is
        // the hash.
        return (int) (1000003 ^ (lastId >>> 32 ^ lastId));
    }

    /**
     * Reads the single value back as a Long and unboxes it into the long constructor parameter.
     */
    private AutoParcelGson_NotificationOpenParam(Parcel in) {
        this(
                (Long) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lastId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The setter returns this for chaining; an id that is never set stays 0 when build runs.
     */
    static final class Builder extends NotificationOpenParam.Builder {
        private final BitSet requiredSet = new BitSet();
        private long lastId;

        Builder() {
        }

        @Override
        public NotificationOpenParam.Builder lastId(long lastId) {
            this.lastId = lastId;
            return this;
        }

        @Override
        public NotificationOpenParam build() {
            if (requiredSet.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" +
                        missing);
            }
            return new AutoParcelGson_NotificationOpenParam(lastId);
        }
    }
}
