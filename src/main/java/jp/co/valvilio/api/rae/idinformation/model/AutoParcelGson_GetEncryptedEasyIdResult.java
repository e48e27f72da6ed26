/*
 * Holds one non-null easyId string as an immutable GetEncryptedEasyIdResult that Gson can fill
 * from the JSON key easyId and Android can carry in a Parcel. The Builder and the Parcel path both
 * end in the private String constructor, so its null check covers both; equality, hashing and
 * toString use only that value.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetEncryptedEasyIdResult extends GetEncryptedEasyIdResult {
    /**
     * Android looks this field up by name when unparceling; createFromParcel defers to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetEncryptedEasyIdResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetEncryptedEasyIdResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoParcelGson_GetEncryptedEasyIdResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetEncryptedEasyIdResult(in);
        }

        @Override
        public AutoParcelGson_GetEncryptedEasyIdResult[] newArray(int size) {
            return new AutoParcelGson_GetEncryptedEasyIdResult[size];
        }
    };
    private static final ClassLoader CL = AutoParcelGson_GetEncryptedEasyIdResult.class.getClassLoader();

    @SerializedName("easyId")
    private final String easyId;

    private AutoParcelGson_GetEncryptedEasyIdResult(String easyId) {
        if (easyId == null) {
            throw new NullPointerException("Null easyId");
        }
        this.easyId = easyId;
    }

    /**
     * Reads back the single value writeToParcel wrote and routes it through the null check, so a
     * parcel holding null throws NullPointerException.
     */
    private AutoParcelGson_GetEncryptedEasyIdResult(Parcel in) {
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
        if (o instanceof GetEncryptedEasyIdResult) {
            GetEncryptedEasyIdResult that = (GetEncryptedEasyIdResult) o;
            // Matches any GetEncryptedEasyIdResult, not only this class, through its getter; a
            // null from that getter yields false.
            return this.easyId.equals(that.getEasyId());
        }
        return false;
    }

    @Override
    public String getEasyId() {
        return easyId;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= easyId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetEncryptedEasyIdResult{"
                + "easyId=" + easyId
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(easyId);
    }

    public static final class Builder extends GetEncryptedEasyIdResult.Builder {
        private String easyId;
        /**
         * Bit 0 is set by easyId(...) even for a null argument, so build checks that the setter
         * ran, not that a value exists.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetEncryptedEasyIdResult source) {
            this.easyId(source.getEasyId());
        }

        @Override
        public GetEncryptedEasyIdResult build() {
            if (set$.cardinality() < 1) {
                String[] NAMES = {"easyId"};
                StringBuilder missing = new StringBuilder();
                if (!set$.get(0)) {
                    missing.append(' ');
                    missing.append(NAMES[0]);
                }
                // With bit 0 clear the message reads "Missing required properties: easyId"; after
                // easyId(null) the bit is set and the constructor throws NullPointerException
                // instead.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetEncryptedEasyIdResult(easyId);
        }

        @Override
        public GetEncryptedEasyIdResult.Builder easyId(String easyId) {
            this.easyId = easyId;
            set$.set(0);
            return this;
        }
    }
}
