package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents the rank result.
 *
 */
public class IchibaMemberRank implements Parcelable, Gsonable {
    // ================================================================
    // Members
    // ================================================================
    /** Easy ID. */
    @SerializedName(value = "easy_id")
    String id;

    /** Current rank Id. */
    @SerializedName(value = "rank_id")
    int currentRankId;

    /** Next month rank Id. */
    @SerializedName(value = "next_month_rank_id")
    int nextMonthRankId;

    /** KEEP rank month. */
    @SerializedName(value = "keep_months")
    int retainRankMonths;

    /** Next Rank Id. */
    @SerializedName(value = "higher_rank_id")
    int nextRankId;

    /** Current Points/ Current points re-count. */
    @SerializedName(value = "p_gauge")
    int currentPoints;

    /** Current purchase amount/Current purchase amount to re-count. */
    @SerializedName(value = "c_gauge")
    int currentPurchases;

    /** Points when you have reached the next rank, the next rank points limit. */
    @SerializedName(value = "p_next_threshold")
    int nextRankPoints;

    /** The purchase amount when you have reached the next rank, limit purchase amount for the next rank. */
    @SerializedName(value = "c_next_threshold")
    int nextRankPurchases;

    /** The total points when you have reached the next rank, the next rank for the total points. */
    @SerializedName(value = "p_higher_threshold")
    int nextRankTotalPoints;

    /** The total purchase amount when you have reached the next rank,
     * the next rank limit the total transaction amount. */
    @SerializedName(value = "c_higher_threshold")
    int nextRankTotalPurchases;

    /** Total points for highest qualified, to maintain the current level. */
    @SerializedName(value = "p_retain_threshold")
    int retainRankTotalPoints;

    /** The total purchase amount for highest qualified, to maintain the current level. */
    @SerializedName(value = "c_retain_threshold")
    int retainRankTotalPurchases;

    /** Holds the rank card state. */
    @SerializedName(value = "card_status")
    int cardStatus;

    /** Response Time. The time the response was generated. */
    @SerializedName(value = "res_time")
    Date publishDate;

    // ================================================================
    // Public
    // ================================================================
    /**
     * Get Easy ID.
     *
     * @return The easy ID.
     */
    public String getId() {
        return id;
    }

    /** Get Current rank ID.
     * @return The rank ID. */
    public int getCurrentRankId() {
        // Rank IDs are plain ints taken from "rank_id" and related names. This class gives them no
        // meaning and does not check them against each other.
        return currentRankId;
    }

    /**
     * Get Next Month Rank ID.
     *
     * @return The next month rank ID.
     */
    public int getNextMonthRankId() {
        return nextMonthRankId;
    }

    /**
     * Get Next Rank ID.
     *
     * @return The next rank ID.
     */
    public int getNextRankId() {
        return nextRankId;
    }

    /**
     * Get Current Points.
     *
     * @return The Current Points/ Current points re-count.
     */
    public int getCurrentPoints() {
        // No relation is enforced between the current gauges and the thresholds. For example, a
        // currentPoints of 1200 with a nextRankPoints of 1000 is kept exactly as given.
        return currentPoints;
    }

    /**
     * Get Current Purchases.
     *
     * @return The Current purchase amount/Current purchase
     * amount to re-count.
     */
    public int getCurrentPurchases() {
        return currentPurchases;
    }

    /**
     * Get Next Rank Points.
     *
     * @return The Points when you have reached the next rank,
     * the next rank points limit.
     */
    public int getNextRankPoints() {
        return nextRankPoints;
    }

    /**
     * Get Next Rank Purchases.
     *
     * @return The purchase amount when you have reached
     * the next rank, limit purchase amount for the next rank.
     */
    public int getNextRankPurchases() {
        return nextRankPurchases;
    }

    /**
     * Get Next Rank Total Points.
     *
     * @return The total points when you have reached
     * the next rank, the next rank for the total points.
     */
    public int getNextRankTotalPoints() {
        return nextRankTotalPoints;
    }

    /**
     * Get Next Rank Total Purchases.
     *
     * @return The total purchase amount when you have reached
     * the next rank, the next rank limit the total transaction amount.
     */
    public int getNextRankTotalPurchases() {
        return nextRankTotalPurchases;
    }

    /**
     * Get retain rank total points.
     *
     * @return the total points for highest qualified,
     * to maintain the current level.
     */
    public int getRetainRankTotalPoints() {
        return retainRankTotalPoints;
    }

    /**
     * Get keep rank months.
     *
     * @return the keep rank months, to maintain the current level.
     */
    public int getRetainRankMonths() {
        return retainRankMonths;
    }

    /**
     * Get retain rank total purchases.
     *
     * @return the total purchase amount for highest qualified,
     * to maintain the current level.
     */
    public int getRetainRankTotalPurchases() {
        return retainRankTotalPurchases;
    }

    /**
     * Get Card Status.
     *
     * @return The card status.
     */
    public int getCardStatus() {
        // The card state is the raw int from "card_status"; no mapping to named states is done
        // here.
        return cardStatus;
    }

    /**
     * Get response publish date.
     *
     * @return The date the response was generated.
     */
    public Date getPublishDate() {
        return publishDate;
    }

    /** Set Easy ID.
     * @param id The easy id. */
    public void setId(String id) {
        this.id = id;
    }

    /** Set Current rank ID.
     * @param rankId The rank ID. */
    public void setCurrentRankId(int rankId) {
        this.currentRankId = rankId;
    }

    /**
     * Set Next Month Rank ID.
     *
     * @param rankId The next month rank ID.
     */
    public void setNextMonthRankId(int rankId) {
        this.nextMonthRankId = rankId;
    }

    /**
     * Set Next Rank ID.
     *
     * @param rankId The next rank ID.
     */
    public void setNextRankId(int rankId) {
        this.nextRankId = rankId;
    }

    /**
     * Set Current Points.
     *
     * @param current The Current Points/ Current points re-count.
     */
    public void setCurrentPoints(int current) {
        // Setters store values as given. Negative or out-of-order figures are accepted without a
        // check.
        this.currentPoints = current;
    }

    /**
     * Set Current Purchases.
     *
     * @param current The Current purchase amount/Current purchase
     * amount to re-count.
     */
    public void setCurrentPurchases(int current) {
        this.currentPurchases = current;
    }

    /**
     * Set Next Rank Points.
     *
     * @param next The Points when you have reached the next rank,
     * the next rank points limit.
     */
    public void setNextRankPoints(int next) {
        this.nextRankPoints = next;
    }

    /**
     * Set Next Rank Purchases.
     *
     * @param next The purchase amount when you have reached
     * the next rank, limit purchase amount for the next rank.
     */
    public void setNextRankPurchases(int next) {
        this.nextRankPurchases = next;
    }

    /**
     * Set Next Rank Total Points.
     *
     * @param next The total points when you have reached
     * the next rank, the next rank for the total points.
     */
    public void setNextRankTotalPoints(int next) {
        this.nextRankTotalPoints = next;
    }

    /**
     * Set Next Rank Total Purchases.
     *
     * @param next The total purchase amount when you have reached
     * the next rank, the next rank limit the total transaction amount.
     */
    public void setNextRankTotalPurchases(int next) {
        this.nextRankTotalPurchases = next;
    }

    /**
     * Set retain rank total points.
     *
     * @param retain The total points of holding level.
     */
    public void setRetainRankTotalPoints(int retain) {
        this.retainRankTotalPoints = retain;
    }

    /**
     * Set retain rank total purchases.
     *
     * @param retain The total purchase amount of holding level.
     */
    public void setRetainRankTotalPurchases(int retain) {
        this.retainRankTotalPurchases = retain;
    }

    /**
     * Set Card Status.
     *
     * @param status The card status.
     */
    public void setCardStatus(int status) {
        this.cardStatus = status;
    }

    /**
     * Set keep rank months.
     *
     * @param months The keep rank months.
     */
    public void setRetainRankMonths(int months) {
        // Holds the value read from "keep_months". In the parcel it is written and read after
        // cardStatus, under the key "retainRankMonths".
        this.retainRankMonths = months;
    }

    /**
     * Set response publish date.
     *
     * @param date The date indicating when the response was generated.
     */
    public void setPublishDate(Date date) {
        this.publishDate = date;
    }

    // ================================================================
    // Parcelable
    // ================================================================
    /** Constructor. */
    public IchibaMemberRank() {
    }

    /** Constructor for Parcelable. */
    public IchibaMemberRank(Parcel in) {
        // No class loader is passed. The bundle holds only a string, ints and a long, and none of
        // these need one.
        Bundle b = in.readBundle();

        // The parcel keys are the field names, not the JSON names such as "rank_id" or "p_gauge".
        // They must match writeToParcel key for key.
        id = b.getString("id");
        // Any int key absent from the bundle reads as 0, the same as a freshly built instance.
        currentRankId = b.getInt("currentRankId");
        nextMonthRankId = b.getInt("nextMonthRankId");
        nextRankId = b.getInt("nextRankId");
        currentPoints = b.getInt("currentPoints");
        currentPurchases = b.getInt("currentPurchases");
        nextRankPoints = b.getInt("nextRankPoints");
        nextRankPurchases = b.getInt("nextRankPurchases");
        nextRankTotalPoints = b.getInt("nextRankTotalPoints");
        nextRankTotalPurchases = b.getInt("nextRankTotalPurchases");
        retainRankTotalPoints = b.getInt("retainRankTotalPoints");
        retainRankTotalPurchases = b.getInt("retainRankTotalPurchases");
        cardStatus = b.getInt("cardStatus");
        retainRankMonths = b.getInt("retainRankMonths");
        // The date comes back from epoch milliseconds. A missing key means the date was null, so
        // it is restored as null.
        publishDate = b.containsKey("publishDate") ? new Date(b.getLong("publishDate")) : null;

    }

    /**
     * Returns 0 because the bundle holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen ints, one string and one long go into a single bundle. Lookup is by key, so the
        // put order does not need to follow the field order. Every new field needs a matching put
        // here and a get in the parcel constructor.
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putInt("currentRankId", currentRankId);
        b.putInt("nextMonthRankId", nextMonthRankId);
        b.putInt("nextRankId", nextRankId);
        b.putInt("currentPoints", currentPoints);
        b.putInt("currentPurchases", currentPurchases);
        b.putInt("nextRankPoints", nextRankPoints);
        b.putInt("nextRankPurchases", nextRankPurchases);
        b.putInt("nextRankTotalPoints", nextRankTotalPoints);
        b.putInt("nextRankTotalPurchases", nextRankTotalPurchases);
        b.putInt("retainRankTotalPoints", retainRankTotalPoints);
        b.putInt("retainRankTotalPurchases", retainRankTotalPurchases);
        b.putInt("cardStatus", cardStatus);
        b.putInt("retainRankMonths", retainRankMonths);
        // publishDate is written only when non-null, because getTime() is called on it. It is
        // null after the no-argument constructor until setPublishDate or Gson sets it from
        // "res_time".
        if (publishDate != null) {
            b.putLong("publishDate", publishDate.getTime());
        }
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaMemberRank> CREATOR
            = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // The creator is a raw type, so this returns Object. It always builds an
            // IchibaMemberRank.
            return new IchibaMemberRank(in);
        }

        @Override
        public IchibaMemberRank[] newArray(int size) {
            return new IchibaMemberRank[size];
        }
    };
}
