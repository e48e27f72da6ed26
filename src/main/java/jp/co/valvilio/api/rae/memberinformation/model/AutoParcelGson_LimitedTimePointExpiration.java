/*
 * Holds one batch of expiring points: an optional date from the JSON key term_end and an int count
 * from points. The Builder requires only points, and the date may be left unset or null; equals
 * and hashCode treat a null date as a value of its own. This class defines no Parcel reading or
 * writing.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.LocalDate;

final class AutoParcelGson_LimitedTimePointExpiration extends LimitedTimePointExpiration {

    @SerializedName("term_end") private final LocalDate expirationDate;
    @SerializedName("points") private final int points;

    /**
     * Neither argument is checked. The date may be null, and points may be any int, including zero
     * or a negative number.
     */
    private AutoParcelGson_LimitedTimePointExpiration(
            LocalDate expirationDate,
            int points) {
        this.expirationDate = expirationDate;
        this.points = points;
    }

    @Override
    @Nullable
    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "LimitedTimePointExpiration{"
                + "expirationDate=" + expirationDate + ", "
                + "points=" + points
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LimitedTimePointExpiration) {
            LimitedTimePointExpiration that = (LimitedTimePointExpiration) o;
            // A null date matches only a null date; otherwise LocalDate.equals decides. The points
            // are then compared by value.
            return ((expirationDate == null) ? (that.getExpirationDate() == null)
                        : expirationDate.equals(that.getExpirationDate()))
                    && (this.points == that.getPoints());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null date contributes 0. For example, a null date with 10 points gives (1000003 ^ 0) *
        // 1000003 ^ 10, with integer overflow wrapping.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h$ *= 1000003;
        h$ ^= points;
        return h$;
    }

    public static final class Builder extends LimitedTimePointExpiration.Builder {

        /**
         * Only bit 0 is used, and it tracks points. expirationDate sets no bit, so it is optional.
         */
        private final BitSet setFields = new BitSet();

        private LocalDate expirationDate;
        private int points;

        public Builder() {}

        public Builder(LimitedTimePointExpiration source) {
            expirationDate(source.getExpirationDate());
            points(source.getPoints());
        }

        @Override
        public LimitedTimePointExpiration.Builder expirationDate(LocalDate expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        @Override
        public LimitedTimePointExpiration.Builder points(int points) {
            this.points = points;
            setFields.set(0);
            return this;
        }

        /**
         * Throws IllegalStateException with the message "Missing required properties: points" when
         * points() was never called. The date needs nothing.
         */
        @Override
        public LimitedTimePointExpiration build() {
            // Check for required fields and throw if any are unset
            if (setFields.cardinality() < 1) {
                String[] fields = new String[] {
                        "points"};
                StringBuilder missingFields = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!setFields.get(i)) {
                        missingFields.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missingFields);
            }

            LimitedTimePointExpiration _result = new AutoParcelGson_LimitedTimePointExpiration(
                    expirationDate,
                    points);
            return _result;
        }
    }

}
