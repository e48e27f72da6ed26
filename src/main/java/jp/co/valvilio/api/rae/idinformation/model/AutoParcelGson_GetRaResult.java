/*
 * Carries one required string, ra, as an immutable GetRaResult that Gson reads from the JSON key
 * ra and Android passes through a Parcel. writeToParcel and the Parcel constructor must stay in
 * step, and the Builder records whether ra was set before building.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetRaResult extends GetRaResult {
    public static final Parcelable.Creator<AutoParcelGson_GetRaResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetRaResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoParcelGson_GetRaResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetRaResult(in);
        }

        @Override
        public AutoParcelGson_GetRaResult[] newArray(int size) {
            return new AutoParcelGson_GetRaResult[size];
        }
    };
    private static final ClassLoader CL = AutoParcelGson_GetRaResult.class.getClassLoader();

    @SerializedName("ra")
    private final String ra;

    /**
     * Both the Builder and the Parcel constructor delegate here, so this check enforces the
     * non-null rule for them.
     */
    private AutoParcelGson_GetRaResult(String ra) {
        if (ra == null) {
            throw new NullPointerException("Null ra");
        }
        this.ra = ra;
    }

    private AutoParcelGson_GetRaResult(Parcel in) {
        // A parcel whose value is null or not a String fails here, with NullPointerException or
        // ClassCastException respectively.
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
        if (o instanceof GetRaResult) {
            GetRaResult that = (GetRaResult) o;
            // Dereferences ra directly, relying on the constructor's check; any GetRaResult with
            // an equal getRa() value compares equal.
            return this.ra.equals(that.getRa());
        }
        return false;
    }

    @Override
    public String getRa() {
        return ra;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= ra.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetRaResult{"
                + "ra=" + ra
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ra);
    }

    public static final class Builder extends GetRaResult.Builder {
        private String ra;
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetRaResult source) {
            // Copies through the setter so bit 0 is set and build() succeeds for any source whose
            // getRa() is non-null.
            this.ra(source.getRa());
        }

        @Override
        public GetRaResult build() {
            // Cardinality below 1 means ra(...) was never called; the thrown message then names ra
            // as the missing property.
            if (set$.cardinality() < 1) {
                String[] NAMES = {"ra"};
                StringBuilder missing = new StringBuilder();
                if (!set$.get(0)) {
                    missing.append(' ');
                    missing.append(NAMES[0]);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetRaResult(ra);
        }

        @Override
        public GetRaResult.Builder ra(String ra) {
            this.ra = ra;
            set$.set(0);
            return this;
        }
    }
}
