/*
 * Holds one immutable rank lookup result: three rank values, point and purchase gauges, six
 * thresholds, a card flag and a months count. Gson fills it from the JSON keys given by the
 * SerializedName annotations, and Android can pass it between components through Parcel. The
 * nested Builder and the Parcel constructor both end in the private all-field constructor, which
 * rejects null ranks. The Builder records each property set in a BitSet and refuses to build until
 * all thirteen are given. writeToParcel and the Parcel constructor must keep the same field order,
 * because values are read back by position.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

/**
 * Package-private and final, so code outside this package reaches it only as a GetRankResult or
 * through its Builder.
 */
final class AutoParcelGson_GetRankResult extends GetRankResult {

    /**
     * Passed to every readValue call so that RankType values written into a Parcel can be resolved
     * with the class loader that loaded this class.
     */
    private static final ClassLoader CL = AutoParcelGson_GetRankResult.class.getClassLoader();

    /**
     * Gson maps this field to the JSON key rank_id, and each annotated field below follows the
     * same pattern. Renaming a Java field leaves the JSON format alone, but editing a key string
     * changes which JSON value lands in the field.
     */
    @SerializedName("rank_id")
    private final RankType currentRank;

    @SerializedName("next_month_rank_id")
    private final RankType nextMonthRank;

    @SerializedName("higher_rank_id")
    private final RankType higherRank;

    /**
     * The p_ keys feed the point-based values and the c_ keys feed the purchase-based ones,
     * matching the Points and Purchases halves of each field name.
     */
    @SerializedName("p_gauge")
    private final int gaugePoints;

    @SerializedName("c_gauge")
    private final int gaugePurchases;

    @SerializedName("p_next_threshold")
    private final int thresholdPointsForNextRank;

    @SerializedName("c_next_threshold")
    private final int thresholdPurchasesForNextRank;

    @SerializedName("p_higher_threshold")
    private final int thresholdPointsForHigherRank;

    @SerializedName("c_higher_threshold")
    private final int thresholdPurchasesForHigherRank;

    @SerializedName("p_retain_threshold")
    private final int thresholdPointsForCurrentRank;

    @SerializedName("c_retain_threshold")
    private final int thresholdPurchasesForCurrentRank;

    /**
     * The JSON key card_status is read into this boolean. Its name differs from the field and
     * getter names, so search by key when tracing server data.
     */
    @SerializedName("card_status")
    private final boolean hasRakutenCard;

    @SerializedName("keep_months")
    private final int monthsInCurrentRank;

    /**
     * Shared by the Builder and the Parcel path. The three rank references are checked in
     * declaration order, so if both currentRank and higherRank are null the message names only
     * currentRank. The int and boolean parameters cannot be null and are stored unchecked.
     */
    private AutoParcelGson_GetRankResult(
            RankType currentRank,
            RankType nextMonthRank,
            RankType higherRank,
            int gaugePoints,
            int gaugePurchases,
            int thresholdPointsForNextRank,
            int thresholdPurchasesForNextRank,
            int thresholdPointsForHigherRank,
            int thresholdPurchasesForHigherRank,
            int thresholdPointsForCurrentRank,
            int thresholdPurchasesForCurrentRank,
            boolean hasRakutenCard,
            int monthsInCurrentRank) {
        if (currentRank == null) {
            throw new NullPointerException("Null currentRank");
        }
        this.currentRank = currentRank;
        if (nextMonthRank == null) {
            throw new NullPointerException("Null nextMonthRank");
        }
        this.nextMonthRank = nextMonthRank;
        if (higherRank == null) {
            throw new NullPointerException("Null higherRank");
        }
        this.higherRank = higherRank;
        this.gaugePoints = gaugePoints;
        this.gaugePurchases = gaugePurchases;
        this.thresholdPointsForNextRank = thresholdPointsForNextRank;
        this.thresholdPurchasesForNextRank = thresholdPurchasesForNextRank;
        this.thresholdPointsForHigherRank = thresholdPointsForHigherRank;
        this.thresholdPurchasesForHigherRank = thresholdPurchasesForHigherRank;
        this.thresholdPointsForCurrentRank = thresholdPointsForCurrentRank;
        this.thresholdPurchasesForCurrentRank = thresholdPurchasesForCurrentRank;
        this.hasRakutenCard = hasRakutenCard;
        this.monthsInCurrentRank = monthsInCurrentRank;
    }

    @Override
    public RankType getCurrentRank() {
        return currentRank;
    }

    @Override
    public RankType getNextMonthRank() {
        return nextMonthRank;
    }

    @Override
    public RankType getHigherRank() {
        return higherRank;
    }

    @Override
    public int getGaugePoints() {
        return gaugePoints;
    }

    @Override
    public int getGaugePurchases() {
        return gaugePurchases;
    }

    @Override
    public int getThresholdPointsForNextRank() {
        return thresholdPointsForNextRank;
    }

    @Override
    public int getThresholdPurchasesForNextRank() {
        return thresholdPurchasesForNextRank;
    }

    @Override
    public int getThresholdPointsForHigherRank() {
        return thresholdPointsForHigherRank;
    }

    @Override
    public int getThresholdPurchasesForHigherRank() {
        return thresholdPurchasesForHigherRank;
    }

    @Override
    public int getThresholdPointsForCurrentRank() {
        return thresholdPointsForCurrentRank;
    }

    @Override
    public int getThresholdPurchasesForCurrentRank() {
        return thresholdPurchasesForCurrentRank;
    }

    @Override
    public boolean getHasRakutenCard() {
        return hasRakutenCard;
    }

    @Override
    public int getMonthsInCurrentRank() {
        return monthsInCurrentRank;
    }

    /**
     * Labels the output with the base type name GetRankResult and lists all thirteen values in
     * declaration order. Ranks print through RankType's own toString.
     */
    @Override
    public String toString() {
        return "GetRankResult{"
            + "currentRank=" + currentRank + ", "
            + "nextMonthRank=" + nextMonthRank + ", "
            + "higherRank=" + higherRank + ", "
            + "gaugePoints=" + gaugePoints + ", "
            + "gaugePurchases=" + gaugePurchases + ", "
            + "thresholdPointsForNextRank=" + thresholdPointsForNextRank + ", "
            + "thresholdPurchasesForNextRank=" + thresholdPurchasesForNextRank + ", "
            + "thresholdPointsForHigherRank=" + thresholdPointsForHigherRank + ", "
            + "thresholdPurchasesForHigherRank=" + thresholdPurchasesForHigherRank + ", "
            + "thresholdPointsForCurrentRank=" + thresholdPointsForCurrentRank + ", "
            + "thresholdPurchasesForCurrentRank=" + thresholdPurchasesForCurrentRank + ", "
            + "hasRakutenCard=" + hasRakutenCard + ", "
            + "monthsInCurrentRank=" + monthsInCurrentRank
            + "}";
    }

    /**
     * Equality is defined against the abstract type, so any GetRankResult implementation with the
     * same thirteen values compares equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetRankResult) {
            GetRankResult that = (GetRankResult) o;
            // The other object is read through its getters, not its fields, so this works for
            // implementations other than this class. The ranks use equals, while ints and the
            // boolean use ==.
            return this.currentRank.equals(that.getCurrentRank())
                && this.nextMonthRank.equals(that.getNextMonthRank())
                && this.higherRank.equals(that.getHigherRank())
                && this.gaugePoints == that.getGaugePoints()
                && this.gaugePurchases == that.getGaugePurchases()
                && this.thresholdPointsForNextRank == that.getThresholdPointsForNextRank()
                && this.thresholdPurchasesForNextRank == that.getThresholdPurchasesForNextRank()
                && this.thresholdPointsForHigherRank == that.getThresholdPointsForHigherRank()
                && this.thresholdPurchasesForHigherRank == that.getThresholdPurchasesForHigherRank()
                && this.thresholdPointsForCurrentRank == that.getThresholdPointsForCurrentRank()
                && this.thresholdPurchasesForCurrentRank == that.getThresholdPurchasesForCurrentRank()
                && this.hasRakutenCard == that.getHasRakutenCard() && this.monthsInCurrentRank == that.getMonthsInCurrentRank();
                    }    return false;
    }

    /**
     * Must stay consistent with equals: every field compared there is mixed in here, in the same
     * order.
     */
    @Override
    public int hashCode() {
        // Starts at 1000003. For each field the running value is XORed with that field's hash,
        // then multiplied by 1000003. Overflow simply wraps in int arithmetic. For example, if the
        // first rank hashes to 5, h becomes 1000003 ^ 5, which is 1000006, before the next
        // multiply.
        int h = 1000003 * 1;
        h ^= this.currentRank.hashCode();
        h *= 1000003;
        h ^= this.nextMonthRank.hashCode();
        h *= 1000003;
        h ^= this.higherRank.hashCode();
        h *= 1000003;
        h ^= this.gaugePoints;
        h *= 1000003;
        h ^= this.gaugePurchases;
        h *= 1000003;
        h ^= this.thresholdPointsForNextRank;
        h *= 1000003;
        h ^= this.thresholdPurchasesForNextRank;
        h *= 1000003;
        h ^= this.thresholdPointsForHigherRank;
        h *= 1000003;
        h ^= this.thresholdPurchasesForHigherRank;
        h *= 1000003;
        h ^= this.thresholdPointsForCurrentRank;
        h *= 1000003;
        h ^= this.thresholdPurchasesForCurrentRank;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. They keep the two
        // cases apart in the hash.
        h ^= this.hasRakutenCard ? 1231 : 1237;
        h *= 1000003;
        h ^= this.monthsInCurrentRank;
        return h;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag ahead of each value and boxes the ints and the boolean. The
     * Parcel constructor relies on exactly this order. Reordering, adding or removing a line here
     * without matching it there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(currentRank);
        out.writeValue(nextMonthRank);
        out.writeValue(higherRank);
        out.writeValue(gaugePoints);
        out.writeValue(gaugePurchases);
        out.writeValue(thresholdPointsForNextRank);
        out.writeValue(thresholdPurchasesForNextRank);
        out.writeValue(thresholdPointsForHigherRank);
        out.writeValue(thresholdPurchasesForHigherRank);
        out.writeValue(thresholdPointsForCurrentRank);
        out.writeValue(thresholdPurchasesForCurrentRank);
        out.writeValue(hasRakutenCard);
        out.writeValue(monthsInCurrentRank);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * name and modifier must stay as they are.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetRankResult> CREATOR
            = new Parcelable.Creator<AutoParcelGson_GetRankResult>() {
        @Override
        public AutoParcelGson_GetRankResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetRankResult(in);
        }

        @Override
        public AutoParcelGson_GetRankResult[] newArray(int size) {
            // Returns an array of nulls that the Parcel machinery fills in.
            return new AutoParcelGson_GetRankResult[size];
        }
    };

    /**
     * Reads the thirteen values in the order writeToParcel wrote them. Each readValue returns an
     * Object, which is cast and then unboxed into the int or boolean parameters of the all-field
     * constructor, where the rank null checks apply again.
     */
    private AutoParcelGson_GetRankResult(Parcel in) {
        this(
            (RankType) in.readValue(CL),
            (RankType) in.readValue(CL),
            (RankType) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Boolean) in.readValue(CL),
            (Integer) in.readValue(CL)
        );
    }

    /**
     * Mutable builder with no validation in the setters. All checking happens in build, plus the
     * rank null checks in the constructor it calls.
     */
    public static final class Builder extends GetRankResult.Builder {
        private RankType currentRank;
        private RankType nextMonthRank;
        private RankType higherRank;
        private int gaugePoints;
        private int gaugePurchases;
        private int thresholdPointsForNextRank;
        private int thresholdPurchasesForNextRank;
        private int thresholdPointsForHigherRank;
        private int thresholdPurchasesForHigherRank;
        private int thresholdPointsForCurrentRank;
        private int thresholdPurchasesForCurrentRank;
        private boolean hasRakutenCard;
        private int monthsInCurrentRank;
        /**
         * Bit i is set once property i has been supplied, with indices 0 to 12 in declaration
         * order. Tracking this separately lets build tell an int deliberately set to 0 apart from
         * one never set.
         */
        private final BitSet set$ = new BitSet();

        public Builder() {
        }

        /**
         * Copies every value through the setters, so all thirteen bits are set and build succeeds
         * at once unless a rank is null. A null source fails with a NullPointerException on the
         * first getter call.
         */
        public Builder(GetRankResult source) {
            currentRank(source.getCurrentRank());
            nextMonthRank(source.getNextMonthRank());
            higherRank(source.getHigherRank());
            gaugePoints(source.getGaugePoints());
            gaugePurchases(source.getGaugePurchases());
            thresholdPointsForNextRank(source.getThresholdPointsForNextRank());
            thresholdPurchasesForNextRank(source.getThresholdPurchasesForNextRank());
            thresholdPointsForHigherRank(source.getThresholdPointsForHigherRank());
            thresholdPurchasesForHigherRank(source.getThresholdPurchasesForHigherRank());
            thresholdPointsForCurrentRank(source.getThresholdPointsForCurrentRank());
            thresholdPurchasesForCurrentRank(source.getThresholdPurchasesForCurrentRank());
            hasRakutenCard(source.getHasRakutenCard());
            monthsInCurrentRank(source.getMonthsInCurrentRank());
        }

        @Override
        public GetRankResult build() {
            // Thirteen is the total number of properties, so any unset bit lands here.
            if (set$.cardinality() < 13) {
                // The order of these names must match the bit indices used by the setters, or the
                // error message names the wrong properties.
                String[] names = {"currentRank","nextMonthRank","higherRank","gaugePoints","gaugePurchases","thresholdPointsForNextRank","thresholdPurchasesForNextRank","thresholdPointsForHigherRank","thresholdPurchasesForHigherRank","thresholdPointsForCurrentRank","thresholdPurchasesForCurrentRank","hasRakutenCard","monthsInCurrentRank"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 13; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(names[i]);
                    }
                }
                // For example, if only currentRank and gaugePoints were set, bits 0 and 3 are on
                // and the message reads "Missing required properties: nextMonthRank higherRank
                // gaugePurchases" followed by the remaining nine names, each preceded by a space.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reaching this point only proves each setter was called. A null rank passed to a
            // setter still set its bit and is rejected here by the constructor with a
            // NullPointerException.
            return new AutoParcelGson_GetRankResult(
                this.currentRank,
                this.nextMonthRank,
                this.higherRank,
                this.gaugePoints,
                this.gaugePurchases,
                this.thresholdPointsForNextRank,
                this.thresholdPurchasesForNextRank,
                this.thresholdPointsForHigherRank,
                this.thresholdPurchasesForHigherRank,
                this.thresholdPointsForCurrentRank,
                this.thresholdPurchasesForCurrentRank,
                this.hasRakutenCard,
                this.monthsInCurrentRank);
        }

        /**
         * Each setter stores its value, marks its own bit and returns this for chaining. Calling
         * one twice keeps the last value and leaves the count unchanged, because setting a bit
         * that is already on has no effect.
         */
        @Override
        public GetRankResult.Builder currentRank(RankType currentRank) {
            this.currentRank = currentRank;
            set$.set(0);
            return this;
        }

        @Override
        public GetRankResult.Builder nextMonthRank(RankType nextMonthRank) {
            this.nextMonthRank = nextMonthRank;
            set$.set(1);
            return this;
        }

        @Override
        public GetRankResult.Builder higherRank(RankType higherRank) {
            this.higherRank = higherRank;
            set$.set(2);
            return this;
        }

        @Override
        public GetRankResult.Builder gaugePoints(int gaugePoints) {
            this.gaugePoints = gaugePoints;
            set$.set(3);
            return this;
        }

        @Override
        public GetRankResult.Builder gaugePurchases(int gaugePurchases) {
            this.gaugePurchases = gaugePurchases;
            set$.set(4);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPointsForNextRank(int thresholdPointsForNextRank) {
            this.thresholdPointsForNextRank = thresholdPointsForNextRank;
            set$.set(5);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPurchasesForNextRank(int thresholdPurchasesForNextRank) {
            this.thresholdPurchasesForNextRank = thresholdPurchasesForNextRank;
            set$.set(6);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPointsForHigherRank(int thresholdPointsForHigherRank) {
            this.thresholdPointsForHigherRank = thresholdPointsForHigherRank;
            set$.set(7);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPurchasesForHigherRank(int thresholdPurchasesForHigherRank) {
            this.thresholdPurchasesForHigherRank = thresholdPurchasesForHigherRank;
            set$.set(8);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPointsForCurrentRank(int thresholdPointsForCurrentRank) {
            this.thresholdPointsForCurrentRank = thresholdPointsForCurrentRank;
            set$.set(9);
            return this;
        }

        @Override
        public GetRankResult.Builder thresholdPurchasesForCurrentRank(int thresholdPurchasesForCurrentRank) {
            this.thresholdPurchasesForCurrentRank = thresholdPurchasesForCurrentRank;
            set$.set(10);
            return this;
        }

        @Override
        public GetRankResult.Builder hasRakutenCard(boolean hasRakutenCard) {
            this.hasRakutenCard = hasRakutenCard;
            set$.set(11);
            return this;
        }

        /**
         * Bit 12 is the last property. Adding a property needs a new bit here, a new entry in
         * names, both 13 literals in build raised, and matching changes to the constructor, parcel
         * code, equals and hashCode.
         */
        @Override
        public GetRankResult.Builder monthsInCurrentRank(int monthsInCurrentRank) {
            this.monthsInCurrentRank = monthsInCurrentRank;
            set$.set(12);
            return this;
        }

    }

}
