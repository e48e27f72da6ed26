/*
 * Holds one member's rank data as read from JSON, with each field bound to its JSON key by
 * @SerializedName, and carries it between Android components as a Parcelable. writeToParcel packs
 * every field into a single Bundle and the Parcel constructor unpacks the same keys, so the two
 * must change together. The order of the keys inside the Bundle does not matter because each value
 * is read back by key. The accessors only read and write fields. Nothing checks that the gauges,
 * thresholds or rank ids agree with one another.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Member rank information.
 */
public class IchibaMemberRank implements Parcelable, Gsonable {
    /**
     * The JSON keys differ from the Java names, for example rank_id fills currentRankId and
     * higher_rank_id fills nextRankId. The Bundle keys reuse the Java names, so renaming a field
     * means editing both Parcel methods, while the JSON mapping stays as it is.
     */
    @SerializedName("easy_id")
    String id;
    @SerializedName("rank_id")
    int currentRankId;
    @SerializedName("next_month_rank_id")
    int nextMonthRankId;
    @SerializedName("higher_rank_id")
    int nextRankId;
    @SerializedName("p_gauge")
    int currentPoints;
    @SerializedName("c_gauge")
    int currentPurchases;
    @SerializedName("p_next_threshold")
    int nextRankPoints;
    @SerializedName("c_next_threshold")
    int nextRankPurchases;
    @SerializedName("p_higher_threshold")
    int nextRankTotalPoints;
    @SerializedName("c_higher_threshold")
    int nextRankTotalPurchases;
    @SerializedName("p_retain_threshold")
    int retainRankTotalPoints;
    @SerializedName("c_retain_threshold")
    int retainRankTotalPurchases;
    @SerializedName("card_status")
    int cardStatus;
    @SerializedName("keep_months")
    int retainRankMonths;
    /**
     * When res_time is missing from the JSON, publishDate stays null, and the Parcel code carries
     * that null through.
     */
    @SerializedName("res_time")
    Date publishDate;

    /**
     * Fields absent from the JSON keep their Java defaults: 0 for each int, and null for id and
     * publishDate.
     */
    public IchibaMemberRank() {
    }

    /**
     * Returns 0 because the Bundle holds only strings and numbers, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Everything goes into one Bundle written by writeBundle. The reading side must therefore call
     * readBundle once, at the same position in the Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putString("id", this.id);
        b.putInt("currentRankId", this.currentRankId);
        b.putInt("nextMonthRankId", this.nextMonthRankId);
        b.putInt("nextRankId", this.nextRankId);
        b.putInt("currentPoints", this.currentPoints);
        b.putInt("currentPurchases", this.currentPurchases);
        b.putInt("nextRankPoints", this.nextRankPoints);
        b.putInt("nextRankPurchases", this.nextRankPurchases);
        b.putInt("nextRankTotalPoints", this.nextRankTotalPoints);
        b.putInt("nextRankTotalPurchases", this.nextRankTotalPurchases);
        b.putInt("retainRankTotalPoints", this.retainRankTotalPoints);
        b.putInt("retainRankTotalPurchases", this.retainRankTotalPurchases);
        b.putInt("cardStatus", this.cardStatus);
        b.putInt("retainRankMonths", this.retainRankMonths);
        // The date travels as epoch milliseconds. A null publishDate is left out of the Bundle.
        if (this.publishDate != null) {
            b.putLong("publishDate", this.publishDate.getTime());
        }
        dest.writeBundle(b);
    }

    /**
     * Bundle.getInt returns 0 and getString returns null for a missing key. A Bundle that lacks a
     * field therefore yields the same defaults as a fresh instance instead of failing. readBundle
     * is called without a class loader, which suffices because the Bundle holds only strings, ints
     * and a long.
     */
    public IchibaMemberRank(Parcel in) {
        Bundle b = in.readBundle();
        this.id = b.getString("id");
        this.currentRankId = b.getInt("currentRankId");
        this.nextMonthRankId = b.getInt("nextMonthRankId");
        this.nextRankId = b.getInt("nextRankId");
        this.currentPoints = b.getInt("currentPoints");
        this.currentPurchases = b.getInt("currentPurchases");
        this.nextRankPoints = b.getInt("nextRankPoints");
        this.nextRankPurchases = b.getInt("nextRankPurchases");
        this.nextRankTotalPoints = b.getInt("nextRankTotalPoints");
        this.nextRankTotalPurchases = b.getInt("nextRankTotalPurchases");
        this.retainRankTotalPoints = b.getInt("retainRankTotalPoints");
        this.retainRankTotalPurchases = b.getInt("retainRankTotalPurchases");
        this.cardStatus = b.getInt("cardStatus");
        this.retainRankMonths = b.getInt("retainRankMonths");
        // A missing key means publishDate was null, so it is restored as null.
        this.publishDate = b.containsKey("publishDate") ? new Date(b.getLong("publishDate")) : null;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<IchibaMemberRank> CREATOR = new Parcelable.Creator<IchibaMemberRank>() {
        public IchibaMemberRank createFromParcel(Parcel in) {
            return new IchibaMemberRank(in);
        }

        public IchibaMemberRank[] newArray(int size) {
            return new IchibaMemberRank[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getCurrentRankId() {
        return currentRankId;
    }

    public int getNextMonthRankId() {
        return nextMonthRankId;
    }

    public int getNextRankId() {
        return nextRankId;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public int getCurrentPurchases() {
        return currentPurchases;
    }

    public int getNextRankPoints() {
        return nextRankPoints;
    }

    public int getNextRankPurchases() {
        return nextRankPurchases;
    }

    public int getNextRankTotalPoints() {
        return nextRankTotalPoints;
    }

    public int getNextRankTotalPurchases() {
        return nextRankTotalPurchases;
    }

    public int getRetainRankTotalPoints() {
        return retainRankTotalPoints;
    }

    public int getRetainRankTotalPurchases() {
        return retainRankTotalPurchases;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getRetainRankMonths() {
        return retainRankMonths;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this instance's date.
     */
    public Date getPublishDate() {
        return publishDate;
    }

    /**
     * The setters store values as given, with no range or null checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCurrentRankId(int currentRankId) {
        this.currentRankId = currentRankId;
    }

    public void setNextMonthRankId(int nextMonthRankId) {
        this.nextMonthRankId = nextMonthRankId;
    }

    public void setNextRankId(int nextRankId) {
        this.nextRankId = nextRankId;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public void setCurrentPurchases(int currentPurchases) {
        this.currentPurchases = currentPurchases;
    }

    public void setNextRankPoints(int nextRankPoints) {
        this.nextRankPoints = nextRankPoints;
    }

    public void setNextRankPurchases(int nextRankPurchases) {
        this.nextRankPurchases = nextRankPurchases;
    }

    public void setNextRankTotalPoints(int nextRankTotalPoints) {
        this.nextRankTotalPoints = nextRankTotalPoints;
    }

    public void setNextRankTotalPurchases(int nextRankTotalPurchases) {
        this.nextRankTotalPurchases = nextRankTotalPurchases;
    }

    public void setRetainRankTotalPoints(int retainRankTotalPoints) {
        this.retainRankTotalPoints = retainRankTotalPoints;
    }

    public void setRetainRankTotalPurchases(int retainRankTotalPurchases) {
        this.retainRankTotalPurchases = retainRankTotalPurchases;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setRetainRankMonths(int retainRankMonths) {
        this.retainRankMonths = retainRankMonths;
    }

    /**
     * Null is accepted here. writeToParcel then omits the date key, and the reader restores null.
     */
    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }
}
