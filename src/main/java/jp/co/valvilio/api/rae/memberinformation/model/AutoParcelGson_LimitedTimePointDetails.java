/*
 * Holds a points summary with two parts. The JSON key within_a_month gives a list of
 * LimitedTimePointExpiration entries, and for_over_a_month gives a single int. Instances come from
 * Gson, from the Builder, or from a Parcel; the Builder and Parcel paths both go through the
 * private constructor, which rejects a null list. writeToParcel and the Parcel constructor must
 * keep the list-then-int order.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_LimitedTimePointDetails extends LimitedTimePointDetails {

    @SerializedName("within_a_month") private final List<LimitedTimePointExpiration> pointsExpireWithinAMonth;
    @SerializedName("for_over_a_month") private final int pointsValidForOverAMonth;

    /**
     * Only the list is checked for null, because the int cannot be null. An empty list is
     * accepted.
     */
    private AutoParcelGson_LimitedTimePointDetails(
            List<LimitedTimePointExpiration> pointsExpireWithinAMonth,
            int pointsValidForOverAMonth) {
        if (pointsExpireWithinAMonth == null) {
            throw new NullPointerException("Null pointsExpireWithinAMonth");
        }
        this.pointsExpireWithinAMonth = pointsExpireWithinAMonth;
        this.pointsValidForOverAMonth = pointsValidForOverAMonth;
    }

    @Override
    public List<LimitedTimePointExpiration> getPointsExpireWithinAMonth() {
        return pointsExpireWithinAMonth;
    }

    @Override
    public int getPointsValidForOverAMonth() {
        return pointsValidForOverAMonth;
    }

    @Override
    public String toString() {
        return "LimitedTimePointDetails{"
                + "pointsExpireWithinAMonth=" + pointsExpireWithinAMonth + ", "
                + "pointsValidForOverAMonth=" + pointsValidForOverAMonth
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LimitedTimePointDetails) {
            LimitedTimePointDetails that = (LimitedTimePointDetails) o;
            // List equality depends on element order and on each entry's equals. The same entries
            // in a different order compare unequal.
            return (this.pointsExpireWithinAMonth.equals(that.getPointsExpireWithinAMonth()))
                    && (this.pointsValidForOverAMonth == that.getPointsValidForOverAMonth());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the profile class: h becomes 1000003, the list hash is XORed in, h
        // is multiplied again, and the int is XORed in directly.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= pointsExpireWithinAMonth.hashCode();
        h$ *= 1000003;
        h$ ^= pointsValidForOverAMonth;
        return h$;
    }

    public static final class Builder extends LimitedTimePointDetails.Builder {

        /**
         * Bit 0 marks the list and bit 1 marks the count. Both are required, so build() needs a
         * cardinality of 2.
         */
        private final BitSet setFields = new BitSet();

        private List<LimitedTimePointExpiration> pointsExpireWithinAMonth;
        private int pointsValidForOverAMonth;

        public Builder() {}

        public Builder(LimitedTimePointDetails source) {
            pointsExpireWithinAMonth(source.getPointsExpireWithinAMonth());
            pointsValidForOverAMonth(source.getPointsValidForOverAMonth());
        }

        @Override
        public LimitedTimePointDetails.Builder pointsExpireWithinAMonth(List<LimitedTimePointExpiration> pointsExpireWithinAMonth) {
            this.pointsExpireWithinAMonth = pointsExpireWithinAMonth;
            setFields.set(0);
            return this;
        }

        /**
         * Passing 0 still sets bit 1, so an explicit zero is different from never calling this
         * setter. Never calling it makes build() throw.
         */
        @Override
        public LimitedTimePointDetails.Builder pointsValidForOverAMonth(int pointsValidForOverAMonth) {
            this.pointsValidForOverAMonth = pointsValidForOverAMonth;
            setFields.set(1);
            return this;
        }

        @Override
        public LimitedTimePointDetails build() {
            // Check for required fields and throw if any are unset
            if (setFields.cardinality() < 2) {
                String[] fields = new String[] {
                        "pointsExpireWithinAMonth",
                        "pointsValidForOverAMonth"};
                StringBuilder missingFields = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!setFields.get(i)) {
                        missingFields.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missingFields);
            }

            LimitedTimePointDetails _result = new AutoParcelGson_LimitedTimePointDetails(
                    pointsExpireWithinAMonth,
                    pointsValidForOverAMonth);
            return _result;
        }
    }

    private static final ClassLoader CL = AutoParcelGson_LimitedTimePointDetails.class.getClassLoader();

    /**
     * Reads the list and then an Integer, in the order they were written. The Integer is unboxed
     * to int, so a null at that position would throw NullPointerException.
     */
    private AutoParcelGson_LimitedTimePointDetails(Parcel in) {
        this(
                (List<LimitedTimePointExpiration>) in.readValue(CL),
                (int) (Integer) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes through writeValue, so every element must be a type that Parcel knows how
        // to write.
        dest.writeValue(pointsExpireWithinAMonth);
        dest.writeValue(pointsValidForOverAMonth);
    }

    public static final Parcelable.Creator<AutoParcelGson_LimitedTimePointDetails> CREATOR =
            new Parcelable.Creator<AutoParcelGson_LimitedTimePointDetails>() {
                @Override
                public AutoParcelGson_LimitedTimePointDetails createFromParcel(Parcel in) {
                    return new AutoParcelGson_LimitedTimePointDetails(in);
                }

                @Override
                public AutoParcelGson_LimitedTimePointDetails[] newArray(int size) {
                    return new AutoParcelGson_LimitedTimePointDetails[size];
                }
            };

}
