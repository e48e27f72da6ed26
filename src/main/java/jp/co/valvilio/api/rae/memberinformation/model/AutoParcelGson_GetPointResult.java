/*
 * Holds a member's point totals, rank and cash balance from a JSON reply as an immutable
 * Gson-mapped value that also implements Android Parcelable. Five of the six values are primitive
 * ints, so only the rank is null-checked, and the Builder's BitSet rather than the field values
 * decides whether each one was supplied. The Builder and CREATOR both reach the private field
 * constructor, and writeToParcel and the Parcel constructor must share one field order. equals and
 * hashCode cover all six fields.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetPointResult extends GetPointResult {
    private static final ClassLoader CL = AutoParcelGson_GetPointResult.class.getClassLoader();

    /**
     * JSON keys and Java names differ here: "temporaryPoint" fills pendingPoints, "limitedPoint"
     * fills limitedTimePoints, and "cash" fills the cash field.
     */
    @SerializedName("fixedPoint")
    private final int fixedPoints;
    @SerializedName("temporaryPoint")
    private final int pendingPoints;
    @SerializedName("futurePoint")
    private final int futurePoints;
    @SerializedName("limitedPoint")
    private final int limitedTimePoints;
    @SerializedName("rank")
    private final RankType rank;
    @SerializedName("cash")
    private final int rakutenCash;

    private AutoParcelGson_GetPointResult(
            int fixedPoints,
            int pendingPoints,
            int futurePoints,
            int limitedTimePoints,
            RankType rank,
            int rakutenCash) {
        this.fixedPoints = fixedPoints;
        this.pendingPoints = pendingPoints;
        this.futurePoints = futurePoints;
        this.limitedTimePoints = limitedTimePoints;
        // Only rank needs a null check, because the int parameters cannot be null.
        if (rank == null) {
            throw new NullPointerException("Null rank");
        }
        this.rank = rank;
        this.rakutenCash = rakutenCash;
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
        if (o instanceof GetPointResult) {
            GetPointResult that = (GetPointResult) o;
            // The int fields are compared with ==, and rank with equals on the non-null local
            // value.
            return (this.fixedPoints == that.getFixedPoints())
                    && (this.pendingPoints == that.getPendingPoints())
                    && (this.futurePoints == that.getFuturePoints())
                    && (this.limitedTimePoints == that.getLimitedTimePoints())
                    && (this.rank.equals(that.getRank()))
                    && (this.rakutenCash == that.getRakutenCash());
        }
        return false;
    }

    @Override
    public int getFixedPoints() {
        return fixedPoints;
    }

    @Override
    public int getFuturePoints() {
        return futurePoints;
    }

    @Override
    public int getLimitedTimePoints() {
        return limitedTimePoints;
    }

    @Deprecated
    @Override
    public int getPendingPoints() {
        return pendingPoints;
    }

    @Override
    public int getRakutenCash() {
        return rakutenCash;
    }

    @Override
    public RankType getRank() {
        return rank;
    }

    /**
     * An int serves as its own hash, so the int fields are XORed in directly while rank
     * contributes rank.hashCode(); each step multiplies by 1000003 first and wraps on overflow.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= fixedPoints;
        h *= 1000003;
        h ^= pendingPoints;
        h *= 1000003;
        h ^= futurePoints;
        h *= 1000003;
        h ^= limitedTimePoints;
        h *= 1000003;
        h ^= rank.hashCode();
        h *= 1000003;
        h ^= rakutenCash;
        return h;
    }

    @Override
    public String toString() {
        return "GetPointResult{"
                + "fixedPoints=" + fixedPoints + ", "
                + "pendingPoints=" + pendingPoints + ", "
                + "futurePoints=" + futurePoints + ", "
                + "limitedTimePoints=" + limitedTimePoints + ", "
                + "rank=" + rank + ", "
                + "rakutenCash=" + rakutenCash
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each int into an Integer, and the Parcel constructor reads them back in
        // this same order.
        dest.writeValue(fixedPoints);
        dest.writeValue(pendingPoints);
        dest.writeValue(futurePoints);
        dest.writeValue(limitedTimePoints);
        dest.writeValue(rank);
        dest.writeValue(rakutenCash);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetPointResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetPointResult>() {
        @Override
        public AutoParcelGson_GetPointResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetPointResult(in);
        }

        @Override
        public AutoParcelGson_GetPointResult[] newArray(int size) {
            return new AutoParcelGson_GetPointResult[size];
        }
    };

    /**
     * Each Integer read back is cast and then unboxed into an int parameter, so the positions here
     * must match writeToParcel one for one.
     */
    private AutoParcelGson_GetPointResult(Parcel in) {
        this(
                ((Integer) in.readValue(CL)),
                ((Integer) in.readValue(CL)),
                ((Integer) in.readValue(CL)),
                ((Integer) in.readValue(CL)),
                (RankType) in.readValue(CL),
                ((Integer) in.readValue(CL)));
    }

    public static final class Builder extends GetPointResult.Builder {
        private int fixedPoints;
        private int pendingPoints;
        private int futurePoints;
        private int limitedTimePoints;
        private RankType rank;
        private int rakutenCash;
        /**
         * The int fields default to 0, so the set bit, not the value, tells an explicit 0 apart
         * from a value that was never supplied.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies all six values through the source's getters, including the deprecated
         * getPendingPoints, so every bit is set and build succeeds at once.
         */
        public Builder(GetPointResult source) {
            fixedPoints(source.getFixedPoints());
            pendingPoints(source.getPendingPoints());
            futurePoints(source.getFuturePoints());
            limitedTimePoints(source.getLimitedTimePoints());
            rank(source.getRank());
            rakutenCash(source.getRakutenCash());
        }

        @Override
        public GetPointResult build() {
            // Given every value except rank, bits 0–3 and 5 are on, the count is 5, and the
            // message becomes "Missing required properties: rank"; an explicit fixedPoints(0)
            // counts as set.
            if (set$.cardinality() < 6) {
                String[] PROPERTY_NAMES = {"fixedPoints", "pendingPoints", "futurePoints", "limitedTimePoints", "rank", "rakutenCash",};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(PROPERTY_NAMES[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_GetPointResult(
                    fixedPoints,
                    pendingPoints,
                    futurePoints,
                    limitedTimePoints,
                    rank,
                    rakutenCash);
        }

        @Override
        public GetPointResult.Builder fixedPoints(int fixedPoints) {
            this.fixedPoints = fixedPoints;
            set$.set(0);
            return this;
        }

        @Override
        public GetPointResult.Builder futurePoints(int futurePoints) {
            this.futurePoints = futurePoints;
            set$.set(2);
            return this;
        }

        @Override
        public GetPointResult.Builder limitedTimePoints(int limitedTimePoints) {
            this.limitedTimePoints = limitedTimePoints;
            set$.set(3);
            return this;
        }

        @Override
        public GetPointResult.Builder pendingPoints(int pendingPoints) {
            this.pendingPoints = pendingPoints;
            set$.set(1);
            return this;
        }

        @Override
        public GetPointResult.Builder rakutenCash(int rakutenCash) {
            this.rakutenCash = rakutenCash;
            set$.set(5);
            return this;
        }

        @Override
        public GetPointResult.Builder rank(RankType rank) {
            // Passing null still sets bit 4, so build's check passes and the constructor's null
            // check throws instead.
            this.rank = rank;
            set$.set(4);
            return this;
        }

    }

}
