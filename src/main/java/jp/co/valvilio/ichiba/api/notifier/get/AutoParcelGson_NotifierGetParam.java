/*
 * Immutable value that carries the two notifier request options, a last id and a campaign-data
 * flag, with value equality, hashing and Parcel support. Its constructors are private, so
 * instances come only from the nested Builder or from a Parcel through CREATOR;
 * NotifierGetParam.builder() and edit() hand out that Builder. writeToParcel and the Parcel
 * constructor must agree on field order: lastId first, then the flag.
 */
package jp.co.valvilio.ichiba.api.notifier.get;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

public final class AutoParcelGson_NotifierGetParam extends NotifierGetParam {
    private final long lastId;

    private final boolean campaignDataRequested;
    /**
     * Class loader passed to readValue when the parceled values are read back.
     */
    private static final ClassLoader CL = jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam.class.getClassLoader();

    public static final Parcelable.Creator<jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam> CREATOR = new Parcelable.Creator<jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam>() {
        public jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam createFromParcel(Parcel in) {
            return new jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam(in);
        }

        public jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam[] newArray(int size) {
            return new jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam[size];
        }
    };

    private AutoParcelGson_NotifierGetParam(
            long lastId,
            boolean campaignDataRequested) {
        this.lastId = lastId;
        this.campaignDataRequested = campaignDataRequested;
    }

    @Nullable
    @Override
    public long lastId() {
        return lastId;
    }

    @Nullable
    @Override
    public boolean campaignDataRequested() {
        return campaignDataRequested;
    }

    @Override
    public String toString() {
        return "NotifierGetParam{"
            + "lastId=" + lastId
            + ", campaignDataRequested=" + campaignDataRequested
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotifierGetParam) {
            NotifierGetParam that = (NotifierGetParam) o;
            return (this.lastId == that.lastId())
                && (this.campaignDataRequested == that.campaignDataRequested());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the upper 32 bits of the long into the lower 32, as Long.hashCode does; for
        // example, lastId 5 contributes 5 and lastId 1L << 32 contributes 1.
        h ^= (int) ((this.lastId >>> 32) ^ this.lastId);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.campaignDataRequested ? 1231 : 1237;
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the long to a Long and writes a type tag, which is why the Parcel
        // constructor casts readValue back to Long.
        dest.writeValue(this.lastId);
        dest.writeValue(this.campaignDataRequested);
    }

    private AutoParcelGson_NotifierGetParam(Parcel in) {
        // Reads in the order written; if the order changed, a Boolean would be cast to Long and
        // throw ClassCastException.
        this(((Long) in.readValue(CL)).longValue(),
            ((Boolean) in.readValue(CL)).booleanValue());
    }

    public static final class Builder extends NotifierGetParam.Builder {
        private final BitSet setProperties = new BitSet();
        private long lastId;
        private boolean campaignDataRequested;

        public Builder() {
        }

        /**
         * Copies every property of source, so edit() starts from the current values.
         */
        public Builder(NotifierGetParam source) {
            lastId(source.lastId());
            campaignDataRequested(source.campaignDataRequested());
        }

        @Override
        public NotifierGetParam.Builder lastId(long lastId) {
            this.lastId = lastId;
            return this;
        }

        @Override
        public NotifierGetParam.Builder campaignDataRequested(boolean campaignDataRequested) {
            this.campaignDataRequested = campaignDataRequested;
            return this;
        }

        @Override
        public NotifierGetParam build() {
            if (this.setProperties.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new jp.co.valvilio.ichiba.api.notifier.get.AutoParcelGson_NotifierGetParam(
                this.lastId,
                this.campaignDataRequested);
        }
    }

}
