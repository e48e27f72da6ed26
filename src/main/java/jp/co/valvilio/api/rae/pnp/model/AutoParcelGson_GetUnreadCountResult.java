package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

public final class AutoParcelGson_GetUnreadCountResult extends GetUnreadCountResult {
    private static final ClassLoader CL = AutoParcelGson_GetUnreadCountResult.class.getClassLoader();

    @SerializedName("unreadCount")
    private final int unreadCount;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof GetUnreadCountResult) {
            GetUnreadCountResult that = (GetUnreadCountResult) obj;
            return this.unreadCount == that.getUnreadCount();
        }
        return false;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public int hashCode() {
        int result = 1000003;
        result ^= this.unreadCount;
        return result;
    }

    @Override
    public String toString() {
        return "GetUnreadCountResult{"
            + "unreadCount=" + unreadCount
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.unreadCount);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetUnreadCountResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetUnreadCountResult>() {
        @Override
        public AutoParcelGson_GetUnreadCountResult createFromParcel(Parcel source) {
            return new AutoParcelGson_GetUnreadCountResult(source);
        }

        @Override
        public AutoParcelGson_GetUnreadCountResult[] newArray(int size) {
            return new AutoParcelGson_GetUnreadCountResult[size];
        }
    };

    private AutoParcelGson_GetUnreadCountResult(
            int unreadCount) {
        this.unreadCount = unreadCount;
    }

    private AutoParcelGson_GetUnreadCountResult(Parcel in) {
        this((Integer) in.readValue(CL));
    }

    public static final class Builder extends GetUnreadCountResult.Builder {
        private int unreadCount;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        /**
         * Required.
         */
        @Override
        public GetUnreadCountResult.Builder unreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            setFields.set(0);
            return this;
        }

        @Override
        public GetUnreadCountResult build() {
            if (setFields.cardinality() < 1) {
                String[] fields = {
                    "unreadCount",
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!setFields.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_GetUnreadCountResult(
                unreadCount);
        }

        public Builder(GetUnreadCountResult source) {
            unreadCount(source.getUnreadCount());
        }
    }
}
