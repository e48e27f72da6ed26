package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class AutoParcelGson_GetDenyTypeResult extends GetDenyTypeResult {
    private static final ClassLoader CL = AutoParcelGson_GetDenyTypeResult.class.getClassLoader();

    @SerializedName("pushtype")
    private final Map<String, FilterType> pushTypes;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof GetDenyTypeResult) {
            GetDenyTypeResult that = (GetDenyTypeResult) obj;
            return this.pushTypes.equals(that.getPushTypes());
        }
        return false;
    }

    @Override
    public Map<String, FilterType> getPushTypes() {
        return pushTypes;
    }

    @Override
    public int hashCode() {
        int result = 1000003;
        result ^= this.pushTypes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GetDenyTypeResult{"
            + "pushTypes=" + pushTypes
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pushTypes);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetDenyTypeResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetDenyTypeResult>() {
        @Override
        public AutoParcelGson_GetDenyTypeResult createFromParcel(Parcel source) {
            return new AutoParcelGson_GetDenyTypeResult(source);
        }

        @Override
        public AutoParcelGson_GetDenyTypeResult[] newArray(int size) {
            return new AutoParcelGson_GetDenyTypeResult[size];
        }
    };

    private AutoParcelGson_GetDenyTypeResult(
            Map<String, FilterType> pushTypes) {
        if (pushTypes == null) {
            throw new NullPointerException("Null pushTypes");
        }
        this.pushTypes = pushTypes;
    }

    private AutoParcelGson_GetDenyTypeResult(Parcel in) {
        this((Map<String, FilterType>) in.readValue(CL));
    }

    public static final class Builder extends GetDenyTypeResult.Builder {
        private Map<String, FilterType> pushTypes;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        /**
         * Required.
         */
        @Override
        public GetDenyTypeResult.Builder pushTypes(Map<String, FilterType> pushTypes) {
            this.pushTypes = pushTypes;
            setFields.set(0);
            return this;
        }

        @Override
        public GetDenyTypeResult build() {
            if (setFields.cardinality() < 1) {
                String[] fields = {
                    "pushTypes",
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!setFields.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_GetDenyTypeResult(
                pushTypes);
        }

        public Builder(GetDenyTypeResult source) {
            pushTypes(source.getPushTypes());
        }
    }
}
