package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents points from API.
 *
 */
public class IchibaMemberPoints implements Parcelable, Gsonable {

    /** Fixed points */
    @SerializedName(value = "fixedPoint")
    int fixedpoint;

    /** Temporary points */
    @SerializedName(value = "temporaryPoint")
    int temppoint;

    /** Limited points */
    @SerializedName(value = "limitedPoint")
    int limpoint;

    /** Rank */
    @SerializedName(value = "rank")
    int rank;

    /** Cash */
    @SerializedName(value = "cash")
    int cash;

    /** Future points */
    @SerializedName(value = "futurePoint")
    int futurePoint;

    /**
     * Get Fixed Points.
     *
     * @return The number of fixed points.
     */
    public int getFixedPoint() {
        return fixedpoint;
    }

    /** Get Temporary Points.
     *  @return The number of temporary points.*/
    public int getTemporaryPoint() {
        return temppoint;
    }

    /**
     * Get Limited Points.
     *
     * @return The number of limited points.
     */
    public int getLimitedPoint() {
        return limpoint;
    }

    /**
     * Get Rank.
     *
     * @return The User's Rank.
     */
    public int getRank() {
        return rank;
    }

    /**
     * Get Cash.
     *
     * @return The number of cash.
     */
    public int getCash() {
        return cash;
    }

    /**
     * Get Future Points.
     *
     * @return The number of Future Points.
     */
    public int getFuturePoint() {
        return futurePoint;
    }

    /**
     * Set Fixed Points.
     *
     * @param fp The number of fixed points.
     */
    public void setFixedPoint(int fp) {
        fixedpoint = fp;
    }

    /**
     * Set Temporary Points.
     *
     * @param tp The number of temporary points.
     */
    public void setTemporaryPoint(int tp) {
        temppoint = tp;
    }

    /**
     * Set Limited Points.
     *
     * @param lp The number of limited points.
     */
    public void setLimitedPoint(int lp) {
        limpoint = lp;
    }

    /**
     * Set Rank.
     *
     * @param r The User's Rank.
     */
    public void setRank(int r) {
        rank = r;
    }

    /**
     * Set Cash.
     *
     * @param c The number of cash.
     */
    public void setCash(int c) {
        cash = c;
    }

    /**
     * Set Future Points.
     *
     * @param fp The number of future points.
     */
    public void setFuturePoint(int fp) {
        futurePoint = fp;
    }

    /**
     * Returns 0 because the bundle holds only ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constructor.
     */
    public IchibaMemberPoints() {

    }

    /**
     * Constructor for Parcel.
     */
    public IchibaMemberPoints(Parcel in) {
        // The keys here are the lower-case field names, unlike the JSON names "fixedPoint",
        // "temporaryPoint" and "limitedPoint". Read and write must stay in step.
        Bundle b = in.readBundle(this.getClass().getClassLoader());
        // A missing int key reads as 0, the same value a fresh instance holds, so an absent point
        // count cannot be told apart from zero.
        fixedpoint = b.getInt("fixedpoint");
        temppoint = b.getInt("temppoint");
        limpoint = b.getInt("limpoint");
        rank = b.getInt("rank");
        cash = b.getInt("cash");
        futurePoint = b.getInt("futurePoint");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six ints are written by key. A new field has to be added both here and in the parcel
        // constructor, or it reads back as 0.
        Bundle b = new Bundle();
        b.putInt("fixedpoint", fixedpoint);
        b.putInt("temppoint", temppoint);
        b.putInt("limpoint", limpoint);
        b.putInt("rank", rank);
        b.putInt("cash", cash);
        b.putInt("futurePoint", futurePoint);
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaMemberPoints> CREATOR
            = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
             // The creator is a raw type, so this returns Object. It always builds an
             // IchibaMemberPoints.
             return new IchibaMemberPoints(in);
         }

        @Override
        public IchibaMemberPoints[] newArray(int size) {
            return new IchibaMemberPoints[size];
        }
    };
}
