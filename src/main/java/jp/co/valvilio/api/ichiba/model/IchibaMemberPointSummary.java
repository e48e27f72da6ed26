package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents the Ichiba Points summary Service API objects.
 *
 */
public class IchibaMemberPointSummary implements Parcelable, Gsonable {
    /** Easy ID */
    @SerializedName(value = "easy_id")
    String id;

    /** Account Number */
    @SerializedName(value = "account_number")
    String accountNumber;

    /** Total Points */
    @SerializedName(value = "total_point")
    int totalPoints;

    /** Rakuten Points */
    @SerializedName(value = "rakuten_super_point")
    int rakutenPoints;

    /** Rakuten Cash */
    @SerializedName(value = "rakuten_cash")
    int rakutenCash;

    /** Next Month Temporary points */
    @SerializedName(value = "nextMonthTempPoints")
    int nextMonthTempPoints;

    /** Response Time. The time the response was generated. */
    @SerializedName(value = "res_time")
    Date publishDate;

    /** Constructor */
    public IchibaMemberPointSummary() {

    }

    /** Constructor with parcel */
    public IchibaMemberPointSummary(Parcel in) {
        // No class loader is passed. The bundle holds only strings, ints and a long, and none of
        // these need one.
        Bundle b = in.readBundle();
        id = b.getString("id");
        accountNumber = b.getString("accountNumber");
        totalPoints = b.getInt("totalPoints");
        rakutenPoints = b.getInt("rakutenPoints");
        rakutenCash = b.getInt("rakutenCash");
        nextMonthTempPoints = b.getInt("nextMonthTempPoints");
        // The date travels as epoch milliseconds. If the key is missing, the date stays null.
        publishDate = b.containsKey("publishDate") ? new Date(b.getLong("publishDate")) : null;
    }


    /**
     * Returns 0 because the bundle holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** write to parcel */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // The parcel keys are the field names, not the JSON names such as "easy_id" or
        // "total_point". They only need to agree with the parcel constructor.
        b.putString("id", id);
        b.putString("accountNumber", accountNumber);
        // If an int key is absent on reading, it comes back as 0, the same value a fresh instance
        // holds.
        b.putInt("totalPoints", totalPoints);
        b.putInt("rakutenPoints", rakutenPoints);
        b.putInt("rakutenCash", rakutenCash);
        b.putInt("nextMonthTempPoints", nextMonthTempPoints);
        // After the no-argument constructor publishDate stays null until setPublishDate or Gson
        // fills it. A null date is left out of the bundle.
        if (publishDate != null) {
            b.putLong("publishDate", publishDate.getTime());
        }
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<IchibaMemberPointSummary> CREATOR
            = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new IchibaMemberPointSummary(in);
         }

        @Override
        public IchibaMemberPointSummary[] newArray(int size) {
            return new IchibaMemberPointSummary[size];
        }
    };

    // --- Getters ---

    /**
     * Get Easy ID.
     *
     * @return The user's Easy ID.
     */
    public String getId() {
        return id;
    }

    /** Get Account Number.
     *  @return The account number. */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Get total points.
     *
     * @return The total points.
     */
    public int getTotalPoints() {
        return totalPoints;
    }

    /**
     * Get Rakuten points.
     *
     * @return The total Rakuten points.
     */
    public int getRakutenPoints() {
        return rakutenPoints;
    }

    /**
     * Get Rakuten cash.
     *
     * @return The total Rakuten cash.
     */
    public int getRakutenCash() {
        return rakutenCash;
    }

    /**
     * Get next month temporary points.
     *
     * @return The total next month temporary points.
     */
    public int getNextMonthTempPoints() {
        return nextMonthTempPoints;
    }

    /** Get publish date. */
    public Date getPublishDate() {
        return publishDate;
    }

    /** Set next month temporary points.
     * @param np the next month temporary points. */
    public void setNextMonthTempPoints(int np) {
        nextMonthTempPoints = np;
    }

    /** Set id.
     * @param id The easy id. */
    public void setId(String id) {
        this.id = id;
    }

    /** Set account number.
     * @param acctNum The account number. */
    public void setAccountNumber(String acctNum) {
        accountNumber = acctNum;
    }

    /** Set total points.
     * @param tp The total points.*/
    public void setTotalPoints(int tp) {
        totalPoints = tp;
    }

    /**
     * Set Time which the response was generated.
     * @param pubDate Date which the response was generated.
     */
    public void setPublishDate(Date pubDate) {
        publishDate = pubDate;
    }

    /**
     * Set Rakuten cash.
     * @param rCash Points
     */
    public void setRakutenCash(int rCash) {
        rakutenCash = rCash;
    }

    /**
     * Set Rakuten points.
     * @param rp Rakuten points.
     */
    public void setRakutenPoints(int rp) {
        rakutenPoints = rp;
    }
}
