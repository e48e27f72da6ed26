/*
 * Wraps a single PointSummary, read from the JSON key "data", as an immutable value that Gson can
 * fill and that can be passed in an Android Parcel. The Builder and the Parcel constructor both
 * route through the private constructor, which rejects a null summary. equals, hashCode and
 * toString all defer to the wrapped summary.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetPointSummaryResult extends GetPointSummaryResult {
    private static final ClassLoader CL = AutoParcelGson_GetPointSummaryResult.class.getClassLoader();

    /**
     * The JSON payload keeps the summary under "data", so Gson maps that key onto this field.
     */
    @SerializedName("data")
    private final PointSummary pointSummary;

    private AutoParcelGson_GetPointSummaryResult(
            PointSummary pointSummary) {
        // A null summary is rejected here, which is what lets equals and hashCode call methods on
        // the field without checks.
        if (pointSummary == null) {
            throw new NullPointerException("Null pointSummary");
        }
        this.pointSummary = pointSummary;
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
        if (o instanceof GetPointSummaryResult) {
            GetPointSummaryResult that = (GetPointSummaryResult) o;
            return (this.pointSummary.equals(that.getPointSummary()));
        }
        return false;
    }

    @Override
    public PointSummary getPointSummary() {
        return pointSummary;
    }

    @Override
    public int hashCode() {
        // With one field, the result is 1000003 XOR the summary's hash; if that hash were 3, h
        // would be 1000003 ^ 3 = 1000000.
        int h = 1;
        h *= 1000003;
        h ^= pointSummary.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetPointSummaryResult{"
                + "pointSummary=" + pointSummary
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The summary goes through Parcel.writeValue, so its class must be a type writeValue
        // supports or the write throws; the Parcel constructor casts it back to PointSummary.
        dest.writeValue(pointSummary);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetPointSummaryResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetPointSummaryResult>() {
        @Override
        public AutoParcelGson_GetPointSummaryResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetPointSummaryResult(in);
        }

        @Override
        public AutoParcelGson_GetPointSummaryResult[] newArray(int size) {
            return new AutoParcelGson_GetPointSummaryResult[size];
        }
    };

    private AutoParcelGson_GetPointSummaryResult(Parcel in) {
        this(
                (PointSummary) in.readValue(CL));
    }

    public static final class Builder extends GetPointSummaryResult.Builder {
        private PointSummary pointSummary;
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        public Builder(GetPointSummaryResult source) {
            pointSummary(source.getPointSummary());
        }

        @Override
        public GetPointSummaryResult build() {
            // With only one property, the check fails only when pointSummary was never called, and
            // the message is then "Missing required properties: pointSummary"; passing null sets
            // the bit, and the constructor throws instead.
            if (set$.cardinality() < 1) {
                String[] PROPERTY_NAMES = {"pointSummary",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(PROPERTY_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetPointSummaryResult(
                    pointSummary);
        }

        @Override
        public GetPointSummaryResult.Builder pointSummary(PointSummary pointSummary) {
            this.pointSummary = pointSummary;
            set$.set(0);
            return this;
        }

    }

}
