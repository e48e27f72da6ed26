/*
 * Holds a member's point balances, rank and cash as six int fields that Gson fills from the JSON
 * keys in the annotations and that move between Android components as a Parcel. writeToParcel
 * packs the fields into one Bundle under keys spelled like the field names. The Parcel
 * constructor, reached through CREATOR, reads those same keys back, so the two key lists must be
 * changed together.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * User's Ichiba points model class.
 */
public class MemberPoints implements Parcelable, Gsonable{

    public MemberPoints() {
    }

    /**
     * The JSON names in the annotations differ in case from the field names (fixedPoint against
     * fixedpoint). Gson only uses the annotations, while the Bundle keys below follow the field
     * names.
     */
    @SerializedName("fixedPoint")
    int fixedpoint;
    @SerializedName("temporaryPoint")
    int temppoint;
    @SerializedName("limitedPoint")
    int limpoint;
    @SerializedName("rank")
    int rank;
    @SerializedName("cash")
    int cash;
    @SerializedName("futurePoint")
    int futurePoint;

    public int getFixedPoint() {
        return fixedpoint;
    }

    public int getTemporaryPoint() {
        return temppoint;
    }

    public int getLimitedPoint() {
        return limpoint;
    }

    public int getRank() {
        return rank;
    }

    public int getCash() {
        return cash;
    }

    public int getFuturePoint() {
        return futurePoint;
    }

    public void setFixedPoint(int fixedpoint) {
        this.fixedpoint=fixedpoint;
    }

    public void setTemporaryPoint(int temppoint) {
        this.temppoint=temppoint;
    }

    public void setLimitedPoint(int limpoint) {
        this.limpoint=limpoint;
    }

    public void setRank(int rank) {
        this.rank=rank;
    }

    public void setCash(int cash) {
        this.cash=cash;
    }

    public void setFuturePoint(int futurePoint) {
        this.futurePoint=futurePoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the Bundle written by writeToParcel. A key that is absent, for example after renaming
     * it on one side only, comes back as 0 from getInt rather than causing an error.
     */
    public MemberPoints(Parcel in) {
        Bundle bundle=in.readBundle(getClass().getClassLoader());

        this.fixedpoint=bundle.getInt("fixedpoint");
        this.temppoint=bundle.getInt("temppoint");
        this.limpoint=bundle.getInt("limpoint");
        this.rank=bundle.getInt("rank");
        this.cash=bundle.getInt("cash");
        this.futurePoint=bundle.getInt("futurePoint");
    }

    /**
     * Order of the puts does not matter because every value is looked up by key; only the key
     * spelling has to match the constructor.
     */
    public void writeToParcel (Parcel dest, int flags){
        Bundle bundle=new Bundle();

        bundle.putInt("fixedpoint",this.fixedpoint);
        bundle.putInt("temppoint",this.temppoint);
        bundle.putInt("limpoint",this.limpoint);
        bundle.putInt("rank",this.rank);
        bundle.putInt("cash",this.cash);
        bundle.putInt("futurePoint",this.futurePoint);

        dest.writeBundle(bundle);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays. Both
     * delegate to the helper methods below.
     */
    public static final Parcelable.Creator<MemberPoints> CREATOR= new Parcelable.Creator() {

        @Override
        public MemberPoints createFromParcel(Parcel source) {
            return (MemberPoints) parseParcel(source);
        }

        @Override
        public MemberPoints[] newArray(int size) {
            return createArray(size);
        }

        public MemberPoints parseParcel(Parcel in) {
            return new MemberPoints(in);
        }

        public MemberPoints[] createArray(int size) {
            return new MemberPoints[size];
        }
    };
}
