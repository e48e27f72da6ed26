/*
 * Holds a saved payment card as returned in JSON: a card token, masked number, the iin_card_no
 * value, brand and country codes, holder name, expiry year and month as strings, a numeric status,
 * a primary-card flag, the linked billing address id and record data. It moves between components
 * as a Parcelable. writeToParcel puts each field into one Bundle under its JSON key, and the
 * Parcel constructor reads them back under the same keys. The Parcel constructor is the only one.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMUserCard implements Parcelable {

    /**
     * Card token
     */
    @SerializedName("cardToken")
    private String cardToken;

    /**
     * Country code
     */
    @SerializedName("countryCd")
    private String countryCode;

    /**
     * Brand code
     */
    @SerializedName("brandCd")
    private String brandCode;

    /**
     * Card holder
     */
    @SerializedName("cardHolderName")
    private String cardHolderName;

    /**
     * Expiration year
     */
    @SerializedName("expirationYear")
    private String expirationYear;

    /**
     * Expiration month
     */
    @SerializedName("expirationMonth")
    private String expirationMonth;

    /**
     * Masked card number
     */
    @SerializedName("maskedCardNumber")
    private String maskedCardNumber;

    /**
     * iin_card_no
     */
    @SerializedName("iin_card_no")
    private String iinCardNo;

    /**
     * Card status
     */
    @SerializedName("status")
    int status;

    /**
     * Default payment card or not
     */
    @SerializedName("isPrimary")
    boolean primary;

    /**
     * ID of billing address which the card token is linked to
     */
    @SerializedName("billingAddressId")
    private String billingAddressId;

    /**
     * ID of client registering this record.
     */
    @SerializedName("reg_system_id")
    private String regSystemId;

    /**
     * ID of client updating this record.
     */
    @SerializedName("updt_system_id")
    private String updtSystemId;

    /**
     * Date updated.
     */
    @SerializedName("updatedDateTime")
    private String updatedDateTime;

    /**
     * Date registered.
     */
    @SerializedName("registeredDateTime")
    private String registeredDateTime;

    public GMUserCard(Parcel source) {
        // Every value in the bundle is a string, int or boolean, and it is read without a class
        // loader.
        Bundle bundle       = source.readBundle();
        cardToken           = bundle.getString("cardToken");
        countryCode         = bundle.getString("countryCd");
        brandCode           = bundle.getString("brandCd");
        cardHolderName      = bundle.getString("cardHolderName");
        expirationYear      = bundle.getString("expirationYear");
        // Expiry month and year stay strings, so a value such as 07 keeps its leading zero across
        // parcelling.
        expirationMonth     = bundle.getString("expirationMonth");
        maskedCardNumber    = bundle.getString("maskedCardNumber");
        iinCardNo           = bundle.getString("iin_card_no");
        // getInt returns 0 when the status key is missing.
        status              = bundle.getInt("status");
        // The key is isPrimary, as in the JSON, though the field is primary; a missing key reads
        // as false.
        primary             = bundle.getBoolean("isPrimary");
        billingAddressId    = bundle.getString("billingAddressId");
        regSystemId         = bundle.getString("reg_system_id");
        updtSystemId        = bundle.getString("updt_system_id");
        // Unlike GMUserAddress, the date keys here are camelCase, matching this class's JSON names
        // updatedDateTime and registeredDateTime.
        updatedDateTime     = bundle.getString("updatedDateTime");
        registeredDateTime  = bundle.getString("registeredDateTime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("cardToken", cardToken);
        bundle.putString("countryCd", countryCode);
        bundle.putString("brandCd", brandCode);
        bundle.putString("cardHolderName", cardHolderName);
        bundle.putString("expirationYear", expirationYear);
        bundle.putString("expirationMonth", expirationMonth);
        bundle.putString("maskedCardNumber", maskedCardNumber);
        bundle.putString("iin_card_no", iinCardNo);
        // status and primary go in as an int and a boolean, matching the getInt and getBoolean
        // calls in the reader.
        bundle.putInt("status", status);
        bundle.putBoolean("isPrimary", primary);
        bundle.putString("billingAddressId", billingAddressId);
        bundle.putString("reg_system_id", regSystemId);
        bundle.putString("updt_system_id", updtSystemId);
        bundle.putString("updatedDateTime", updatedDateTime);
        bundle.putString("registeredDateTime", registeredDateTime);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMUserCard> CREATOR = new Parcelable.Creator<GMUserCard>() {

        @Override
        public GMUserCard createFromParcel(Parcel source) {
            return new GMUserCard(source);
        }

        @Override
        public GMUserCard[] newArray(int size) {
            return new GMUserCard[size];
        }
    };
}
