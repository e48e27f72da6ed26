package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model class for a card.
 * Includes information about {@link #cardToken cardToken}, {@link #amount amount} and {@link #securityCode securityCode}.
 */
public class GMCard implements Parcelable {
    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    public static final Creator<GMCard> CREATOR = new Creator<GMCard>() {
        // CREATOR must keep this exact public static name so the Parcel machinery can find it.
        @Override
        public GMCard[] newArray(int size) {
            return new GMCard[size];
        }

        @Override
        public GMCard createFromParcel(Parcel source) {
            return new GMCard(source);
        }
    };
    /**
     * The cardToken.
     */
    @SerializedName("cardToken")
    private String cardToken;
    /**
     * The card amount.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * The card's security code.
     */
    @SerializedName("securityCode")
    private String securityCode;

    /**
     * No-arg constructor for callers that build a GMCard and fill it by deserialization.
     */
    public GMCard() {
    }

    /**
     * Read from the parcel and create a GMCard object.
     *
     * @param source the Parcel includes the information about the GMCard.
     */
    public GMCard(Parcel source) {
        // All three values are Strings, amount included, so nothing is parsed here. Absent keys
        // give null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.cardToken = bundle.getString("cardToken");
        this.amount = bundle.getString("amount");
        this.securityCode = bundle.getString("securityCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable interface. Write the information of the GMCard into the Parcel.
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same three keys the Parcel constructor reads, securityCode among them, so
        // every field crosses the parcel.
        Bundle bundle = new Bundle();
        bundle.putString("cardToken", this.cardToken);
        bundle.putString("amount", this.amount);
        bundle.putString("securityCode", this.securityCode);
        dest.writeBundle(bundle);


    }
}
