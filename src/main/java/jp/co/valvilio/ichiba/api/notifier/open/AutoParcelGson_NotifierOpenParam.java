/*
 * Immutable implementation of NotifierOpenParam that holds a single long, lastId, created through
 * its nested Builder. The value goes into a Parcel as a boxed Long with writeValue and comes back
 * through readValue and an unboxing cast, so both sides must keep the same form. Equality and
 * hashing use only lastId and accept any NotifierOpenParam.
 */
package jp.co.valvilio.ichiba.api.notifier.open;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

public final class AutoParcelGson_NotifierOpenParam extends NotifierOpenParam {
    public static final Parcelable.Creator<AutoParcelGson_NotifierOpenParam> CREATOR =
            new Parcelable.Creator<AutoParcelGson_NotifierOpenParam>() {
                @Override
                public AutoParcelGson_NotifierOpenParam createFromParcel(Parcel parcel) {
                    return new AutoParcelGson_NotifierOpenParam(parcel);
                }

                @Override
                public AutoParcelGson_NotifierOpenParam[] newArray(int size) {
                    return new AutoParcelGson_NotifierOpenParam[size];
                }
            };
    /**
     * Class loader handed to readValue when the Parcel is read.
     */
    private static final ClassLoader CL = AutoParcelGson_NotifierOpenParam.class.getClassLoader();

    private final long lastId;

    private AutoParcelGson_NotifierOpenParam(long lastId) {
        this.lastId = lastId;
    }

    private AutoParcelGson_NotifierOpenParam(Parcel in) {
        // readValue returns an Object, so it is cast to the Long that writeToParcel wrote and then
        // unboxed.
        this(((Long) in.readValue(CL)).longValue());
    }

    @Override
    @Nullable
    public long lastId() {
        return lastId;
    }

    @Override
    public String toString() {
        return "NotifierOpenParam{lastId=" + lastId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotifierOpenParam) {
            NotifierOpenParam that = (NotifierOpenParam) o;
            return lastId == that.lastId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of lastId into the low ones, then XORs with a constant; lastId 5
        // gives 5, and 1000003 ^ 5 is 1000006.
        return (int) (1000003 ^ (lastId ^ (lastId >>> 32)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(Long.valueOf(lastId));
    }

    public static final class Builder extends NotifierOpenParam.Builder {
        private final BitSet set$ = new BitSet();
        private long lastId;

        public Builder() {
        }

        /**
         * Copies lastId from any NotifierOpenParam; edit() uses this so changes go into a new
         * instance.
         */
        public Builder(NotifierOpenParam source) {
            lastId(source.lastId());
        }

        /**
         * Returns a new instance with the builder's current lastId, which is 0 if lastId was never
         * called.
         */
        @Override
        public NotifierOpenParam build() {
            if (set$.cardinality() >= 0) {
                return new AutoParcelGson_NotifierOpenParam(
                        lastId);
            }
            StringBuilder missing = new StringBuilder();
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        @Override
        public NotifierOpenParam.Builder lastId(long lastId) {
            this.lastId = lastId;
            return this;
        }
    }
}
