/*
 * Wraps a single required openId string in an immutable GetOpenIdResult that Gson maps from the
 * JSON key openId and Android can write to and read from a Parcel. The Builder and the Parcel path
 * both reach the private String constructor and its null check.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetOpenIdResult extends GetOpenIdResult {
    public static final Parcelable.Creator<AutoParcelGson_GetOpenIdResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetOpenIdResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoParcelGson_GetOpenIdResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetOpenIdResult(in);
        }

        @Override
        public AutoParcelGson_GetOpenIdResult[] newArray(int size) {
            return new AutoParcelGson_GetOpenIdResult[size];
        }
    };
    /**
     * Given to readValue so the parceled value is read back with this class's loader.
     */
    private static final ClassLoader CL = AutoParcelGson_GetOpenIdResult.class.getClassLoader();

    @SerializedName("openId")
    private final String openId;

    private AutoParcelGson_GetOpenIdResult(String openId) {
        if (openId == null) {
            throw new NullPointerException("Null openId");
        }
        this.openId = openId;
    }

    private AutoParcelGson_GetOpenIdResult(Parcel in) {
        // Reads exactly the one value writeToParcel writes; adding a field would need both sides
        // changed in the same order.
        this((String) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetOpenIdResult) {
            GetOpenIdResult that = (GetOpenIdResult) o;
            // Any GetOpenIdResult implementation is equal to this one when its getter returns an
            // equal string.
            return this.openId.equals(that.getOpenId());
        }
        return false;
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Example: an openId of "a" hashes to 97, giving 1000003 ^ 97 = 999970.
        h ^= openId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetOpenIdResult{"
                + "openId=" + openId
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(openId);
    }

    public static final class Builder extends GetOpenIdResult.Builder {
        private String openId;
        /**
         * Tracks which properties were set; with one property, cardinality is either 0 or 1.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetOpenIdResult source) {
            this.openId(source.getOpenId());
        }

        @Override
        public GetOpenIdResult build() {
            // Fails fast when openId(...) was never called, listing openId as missing; a null
            // passed to openId(...) passes this check and fails in the constructor.
            if (set$.cardinality() < 1) {
                String[] NAMES = {"openId"};
                StringBuilder missing = new StringBuilder();
                if (!set$.get(0)) {
                    missing.append(' ');
                    missing.append(NAMES[0]);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetOpenIdResult(openId);
        }

        @Override
        public GetOpenIdResult.Builder openId(String openId) {
            this.openId = openId;
            set$.set(0);
            return this;
        }
    }
}
