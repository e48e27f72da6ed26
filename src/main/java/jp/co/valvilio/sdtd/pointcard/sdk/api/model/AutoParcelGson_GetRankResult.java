/*
 * Holds one immutable rank result: three required RankType values, ten int gauges, thresholds and
 * counts, and one boolean card_status flag. Gson fills the fields from the JSON keys named in the
 * SerializedName annotations. Code can also build instances through the nested Builder, which
 * checks that all 13 properties were set and then calls the private constructor, which rejects
 * null ranks. To pass an instance between Android components, writeToParcel writes the 13 values
 * in one fixed order, and CREATOR rebuilds an instance by reading them back in that same order.
 * equals, hashCode and toString each cover all 13 properties.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetRankResult extends GetRankResult {

	/**
	 * Each annotation gives the JSON key that Gson reads into the field below it. Renaming a Java
	 * field does no harm, but changing a key string stops that field matching the response.
	 */
	@SerializedName(value = "rank_id")
	private final RankType currentRank;

	@SerializedName(value = "next_month_rank_id")
	private final RankType nextMonthRank;

	@SerializedName(value = "higher_rank_id")
	private final RankType higherRank;

	@SerializedName(value = "p_gauge")
	private final int gaugePoints;

	@SerializedName(value = "c_gauge")
	private final int gaugePurchases;

	@SerializedName(value = "p_next_threshold")
	private final int thresholdPointsForNextRank;

	@SerializedName(value = "c_next_threshold")
	private final int thresholdPurchasesForNextRank;

	@SerializedName(value = "p_higher_threshold")
	private final int thresholdPointsForHigherRank;

	@SerializedName(value = "c_higher_threshold")
	private final int thresholdPurchasesForHigherRank;

	@SerializedName(value = "p_retain_threshold")
	private final int thresholdPointsForCurrentRank;

	@SerializedName(value = "c_retain_threshold")
	private final int thresholdPurchasesForCurrentRank;

	@SerializedName(value = "card_status")
	private final boolean hasRakutenCard;

	@SerializedName(value = "keep_months")
	private final int monthsInCurrentRank;

	/**
	 * Takes the properties in the same order that the Builder and the Parcel constructor pass
	 * them. The three RankType arguments must be non-null, while the ints and the boolean accept
	 * any value.
	 */
	private AutoParcelGson_GetRankResult(
			RankType currentRank,
			RankType nextMonthRank,
			RankType higherRank,
			int gaugePoints,
			int gaugePurchases,
			int thresholdPointsForNextRank, int thresholdPurchasesForNextRank,
			int thresholdPointsForHigherRank, int thresholdPurchasesForHigherRank,
			int thresholdPointsForCurrentRank, int thresholdPurchasesForCurrentRank,
			boolean hasRakutenCard, int monthsInCurrentRank) {
		// Each null check throws before the field is assigned and names the missing property. So
		// an instance built here never holds a null rank, and equals and hashCode can call methods
		// on the ranks without guards.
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
	int getThresholdPointsForNextRank() {
		return thresholdPointsForNextRank;
	}

	@Override
	int getThresholdPurchasesForNextRank() {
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
	boolean getHasRakutenCard() {
		return hasRakutenCard;
	}

	@Override
	public int getMonthsInCurrentRank() {
		return monthsInCurrentRank;
	}

	@Override
	public String toString() {
		return "GetRankResult{"
				+ "currentRank=" + currentRank
				+ ", nextMonthRank=" + nextMonthRank
				+ ", higherRank=" + higherRank
				+ ", gaugePoints=" + gaugePoints
				+ ", gaugePurchases=" + gaugePurchases
				+ ", thresholdPointsForNextRank=" + thresholdPointsForNextRank
				+ ", thresholdPurchasesForNextRank=" + thresholdPurchasesForNextRank
				+ ", thresholdPointsForHigherRank=" + thresholdPointsForHigherRank
				+ ", thresholdPurchasesForHigherRank=" + thresholdPurchasesForHigherRank
				+ ", thresholdPointsForCurrentRank=" + thresholdPointsForCurrentRank
				+ ", thresholdPurchasesForCurrentRank=" + thresholdPurchasesForCurrentRank
				+ ", hasRakutenCard=" + hasRakutenCard
				+ ", monthsInCurrentRank=" + monthsInCurrentRank
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut. Otherwise any GetRankResult, not only this class, counts as equal
		// when all 13 getter values match.
		if (o == this) {
			return true;
		}
		if (o instanceof GetRankResult) {
			GetRankResult that = (GetRankResult) o;
			// Ranks are compared with equals and the primitives with ==. The package-private
			// getters are reachable because this class overrides them from the same package.
			return (this.currentRank.equals(that.getCurrentRank()))
					&& (this.nextMonthRank.equals(that.getNextMonthRank()))
					&& (this.higherRank.equals(that.getHigherRank()))
					&& (this.gaugePoints == that.getGaugePoints())
					&& (this.gaugePurchases == that.getGaugePurchases())
					&& (this.thresholdPointsForNextRank == that.getThresholdPointsForNextRank())
					&& (this.thresholdPurchasesForNextRank ==
					that.getThresholdPurchasesForNextRank())
					&& (this.thresholdPointsForHigherRank ==
					that.getThresholdPointsForHigherRank())
					&& (this.thresholdPurchasesForHigherRank ==
					that.getThresholdPurchasesForHigherRank())
					&& (this.thresholdPointsForCurrentRank ==
					that.getThresholdPointsForCurrentRank())
					&& (this.thresholdPurchasesForCurrentRank ==
					that.getThresholdPurchasesForCurrentRank())
					&& (this.hasRakutenCard == that.getHasRakutenCard())
					&& (this.monthsInCurrentRank == that.getMonthsInCurrentRank());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs
		// in the value; int overflow wraps silently. The first step gives 1 * 1000003 = 1000003
		// before the currentRank hash is mixed in. Two instances of this class that are equal get
		// the same result, since both steps use the same 13 properties.
		int h = 1;
		h *= 1000003;
		h ^= currentRank.hashCode();
		h *= 1000003;
		h ^= nextMonthRank.hashCode();
		h *= 1000003;
		h ^= higherRank.hashCode();
		h *= 1000003;
		h ^= gaugePoints;
		h *= 1000003;
		h ^= gaugePurchases;
		h *= 1000003;
		h ^= thresholdPointsForNextRank;
		h *= 1000003;
		h ^= thresholdPurchasesForNextRank;
		h *= 1000003;
		h ^= thresholdPointsForHigherRank;
		h *= 1000003;
		h ^= thresholdPurchasesForHigherRank;
		h *= 1000003;
		h ^= thresholdPointsForCurrentRank;
		h *= 1000003;
		h ^= thresholdPurchasesForCurrentRank;
		h *= 1000003;
		// The boolean maps to 1231 for true and 1237 for false, the same values Boolean.hashCode
		// uses.
		h ^= hasRakutenCard ? 1231 : 1237;
		h *= 1000003;
		h ^= monthsInCurrentRank;
		return h;
	}

	/**
	 * Reads the 13 values in exactly the order writeToParcel wrote them. Reordering either side
	 * shifts values into the wrong properties and can throw ClassCastException at the casts. The
	 * Integer and Boolean results are unboxed into int and boolean parameters, so a null from
	 * readValue throws NullPointerException.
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
				(Integer) in.readValue(CL));
	}

	/**
	 * Each value goes through writeValue, which tags it with its type so that readValue can
	 * restore it. The primitives are boxed to Integer and Boolean here, which matches the casts in
	 * the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(currentRank);
		dest.writeValue(nextMonthRank);
		dest.writeValue(higherRank);
		dest.writeValue(gaugePoints);
		dest.writeValue(gaugePurchases);
		dest.writeValue(thresholdPointsForNextRank);
		dest.writeValue(thresholdPurchasesForNextRank);
		dest.writeValue(thresholdPointsForHigherRank);
		dest.writeValue(thresholdPurchasesForHigherRank);
		dest.writeValue(thresholdPointsForCurrentRank);
		dest.writeValue(thresholdPurchasesForCurrentRank);
		dest.writeValue(hasRakutenCard);
		dest.writeValue(monthsInCurrentRank);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static field by name to unparcel the class. createFromParcel
	 * goes through the private Parcel constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<AutoParcelGson_GetRankResult> CREATOR =
			new Parcelable.Creator<AutoParcelGson_GetRankResult>() {
				@Override
				public AutoParcelGson_GetRankResult createFromParcel(Parcel in) {
					return new AutoParcelGson_GetRankResult(in);
				}

				@Override
				public AutoParcelGson_GetRankResult[] newArray(int size) {
					return new AutoParcelGson_GetRankResult[size];
				}
			};

	/**
	 * Class loader passed to every readValue call so that readValue can load the classes of the
	 * values it reads. It is declared after CREATOR, but it is only read when createFromParcel
	 * runs, and by then static initialization has finished.
	 */
	private static final ClassLoader CL =
			AutoParcelGson_GetRankResult.class.getClassLoader();

	/**
	 * Mutable collector for the 13 properties. Its setters return this for chaining, and build
	 * checks that every property was set before it creates the immutable instance.
	 */
	static final class Builder extends GetRankResult.Builder {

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
		 * One bit per property, indexed 0 to 12 in the same order as the names array in build. A
		 * setter sets its bit even when the value is null, 0 or false, so the bits record which
		 * setters were called, not which values are meaningful.
		 */
		private final BitSet set$ = new BitSet();

		Builder() {
		}

		/**
		 * Copies every property from an existing result, so all 13 bits end up set and build
		 * succeeds without further calls. Later setter calls replace single values.
		 */
		Builder(
				GetRankResult source) {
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
		public GetRankResult.Builder currentRank(RankType currentRank) {
			this.currentRank = currentRank;
			// Calling a setter twice leaves the bit set, and the later value wins.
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
		public GetRankResult.Builder thresholdPointsForNextRank(
				int thresholdPointsForNextRank) {
			this.thresholdPointsForNextRank = thresholdPointsForNextRank;
			set$.set(5);
			return this;
		}

		@Override
		public GetRankResult.Builder thresholdPurchasesForNextRank(
				int thresholdPurchasesForNextRank) {
			this.thresholdPurchasesForNextRank = thresholdPurchasesForNextRank;
			set$.set(6);
			return this;
		}

		@Override
		public GetRankResult.Builder thresholdPointsForHigherRank(
				int thresholdPointsForHigherRank) {
			this.thresholdPointsForHigherRank = thresholdPointsForHigherRank;
			set$.set(7);
			return this;
		}

		@Override
		public GetRankResult.Builder thresholdPurchasesForHigherRank(
				int thresholdPurchasesForHigherRank) {
			this.thresholdPurchasesForHigherRank = thresholdPurchasesForHigherRank;
			set$.set(8);
			return this;
		}

		@Override
		public GetRankResult.Builder thresholdPointsForCurrentRank(
				int thresholdPointsForCurrentRank) {
			this.thresholdPointsForCurrentRank = thresholdPointsForCurrentRank;
			set$.set(9);
			return this;
		}

		@Override
		public GetRankResult.Builder thresholdPurchasesForCurrentRank(
				int thresholdPurchasesForCurrentRank) {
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

		@Override
		public GetRankResult.Builder monthsInCurrentRank(
				int monthsInCurrentRank) {
			this.monthsInCurrentRank = monthsInCurrentRank;
			set$.set(12);
			return this;
		}

		@Override
		public GetRankResult build() {
			// Fewer than 13 set bits means at least one setter was never called.
			if (set$.cardinality() < 13) {
				// Walks the bits in index order and appends the name of each missing property.
				// Example: if only currentRank and gaugePoints were never set, the message is
				// "Missing required properties: currentRank gaugePoints".
				String[] names = {"currentRank", "nextMonthRank", "higherRank", "gaugePoints", "gaugePurchases", "thresholdPointsForNextRank", "thresholdPurchasesForNextRank", "thresholdPointsForHigherRank", "thresholdPurchasesForHigherRank", "thresholdPointsForCurrentRank", "thresholdPurchasesForCurrentRank", "hasRakutenCard", "monthsInCurrentRank"};
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < 13; i++) {
					if (!set$.get(i)) {
						builder.append(' ').append(names[i]);
					}
				}
				throw new IllegalStateException("Missing required properties:" + builder);
			}
			// All bits are set by this point, but a RankType setter given null still reaches the
			// constructor, which then throws NullPointerException rather than
			// IllegalStateException.
			return new AutoParcelGson_GetRankResult(
					currentRank,
					nextMonthRank,
					higherRank,
					gaugePoints,
					gaugePurchases,
					thresholdPointsForNextRank, thresholdPurchasesForNextRank,
					thresholdPointsForHigherRank, thresholdPurchasesForHigherRank,
					thresholdPointsForCurrentRank, thresholdPurchasesForCurrentRank,
					hasRakutenCard, monthsInCurrentRank);
		}
	}
}
