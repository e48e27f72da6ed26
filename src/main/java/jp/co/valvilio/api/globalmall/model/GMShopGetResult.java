/*
 * Carries the full record of one shop. It holds identifiers, locale codes, a time zone, a
 * multilingual name, two flags, arrays of addresses, phone contacts and fax contacts, a contract
 * and a status. Gson fills the fields from JSON by their @SerializedName keys. For parcelling,
 * writeToParcel puts every field into one Bundle under its JSON name and the Parcel constructor
 * reads the same keys back, while nested objects and the three arrays are parcelled by their own
 * classes. equals compares two results by their complete Gson JSON text, which takes in every
 * nested object and array.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopGetResult implements Parcelable
{
    @SerializedName(value = "merchantId")
    private String merchantId;

    @SerializedName(value = "shopId")
    private String shopId;

    @SerializedName(value = "mallId")
    private String mallId;

    @SerializedName(value = "countryCode")
    private String countryCode;

    @SerializedName(value = "currencyCode")
    private String currencyCode;

    @SerializedName(value = "languageCode")
    private String languageCode;

    @SerializedName(value = "timeZone")
    private GMTimeZone timeZone;

    @SerializedName(value = "shopUrl")
    private String shopUrl;

    @SerializedName(value = "shopNumber")
    private String shopNumber;

    @SerializedName(value = "isTest")
    private boolean isTest;

    @SerializedName(value = "name")
    private MultiLang name;

    @SerializedName(value = "companyRegistrationNumber")
    private String companyRegistrationNumber;

    @SerializedName(value = "isInquiryAccepted")
    private boolean isInquiryAccepted;

    @SerializedName(value = "addresses")
    private GMShopAddress [] addresses;

    @SerializedName(value = "contactPhones")
    private GMShopContactPhone [] contactPhones;

    @SerializedName(value = "contactFaxs")
    private GMShopContactFax [] contactFaxs;

    @SerializedName(value = "contract")
    private GMShopContract contract;

    @SerializedName(value = "status")
    private GMStatus status;

    @SerializedName(value = "emailAddress")
    private String emailAddress;

    /**
     * Gson can use this constructor. Both booleans start false and every reference starts null.
     */
    public GMShopGetResult()
    {
    }

    public GMShopGetResult(Parcel source)
    {
        // The class loader lets the Bundle find the CREATOR of each nested type, such as
        // GMTimeZone, MultiLang, GMShopContract and GMStatus.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        merchantId = bundle.getString("merchantId");
        shopId = bundle.getString("shopId");
        mallId = bundle.getString("mallId");
        countryCode = bundle.getString("countryCode");
        currencyCode = bundle.getString("currencyCode");
        languageCode = bundle.getString("languageCode");
        timeZone = bundle.getParcelable("timeZone");
        shopUrl = bundle.getString("shopUrl");
        shopNumber = bundle.getString("shopNumber");
        // getBoolean returns false for a missing key, so an absent flag reads as false rather than
        // failing.
        isTest = bundle.getBoolean("isTest");
        name = bundle.getParcelable("name");
        companyRegistrationNumber = bundle.getString("companyRegistrationNumber");
        isInquiryAccepted = bundle.getBoolean("isInquiryAccepted");
        // Each Parcelable[] from the Bundle is passed to ModelUtils.toTypedArray with the element
        // class of its field, so the result fits the typed array field.
        addresses = ModelUtils.toTypedArray(GMShopAddress.class, bundle.getParcelableArray("addresses"));
        contactPhones = ModelUtils.toTypedArray(GMShopContactPhone.class, bundle.getParcelableArray("contactPhones"));
        contactFaxs = ModelUtils.toTypedArray(GMShopContactFax.class, bundle.getParcelableArray("contactFaxs"));
        contract = bundle.getParcelable("contract");
        status = bundle.getParcelable("status");
        emailAddress = bundle.getString("emailAddress");
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Keys here must match those read in the Parcel constructor one for one. A key renamed on
        // only one side would leave that field null, or false for a flag, after a round trip.
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        bundle.putString("shopId", shopId);
        bundle.putString("mallId", mallId);
        bundle.putString("countryCode", countryCode);
        bundle.putString("currencyCode", currencyCode);
        bundle.putString("languageCode", languageCode);
        bundle.putParcelable("timeZone", timeZone);
        bundle.putString("shopUrl", shopUrl);
        bundle.putString("shopNumber", shopNumber);
        bundle.putBoolean("isTest", isTest);
        bundle.putParcelable("name", name);
        bundle.putString("companyRegistrationNumber", companyRegistrationNumber);
        bundle.putBoolean("isInquiryAccepted", isInquiryAccepted);
        // The three arrays are written as Parcelable arrays, and each element is written through
        // its own writeToParcel.
        bundle.putParcelableArray("addresses", addresses);
        bundle.putParcelableArray("contactPhones", contactPhones);
        bundle.putParcelableArray("contactFaxs", contactFaxs);
        bundle.putParcelable("contract", contract);
        bundle.putParcelable("status", status);
        bundle.putString("emailAddress", emailAddress);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<GMShopGetResult> CREATOR = new Parcelable.Creator<GMShopGetResult>()
    {
        public GMShopGetResult createFromParcel(Parcel source)
        {
            return new GMShopGetResult(source);
        }
        public GMShopGetResult[] newArray(int size)
        {
            // Returns size null slots for Parcel to fill when it reads an array of results.
            return new GMShopGetResult[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopGetResult)) {
            return false;
        }

        GMShopGetResult rhs = (GMShopGetResult) o;

        boolean isEqual;
        Gson gson = new Gson();
        // toJsonTree is given GMShopGetResult.class as the type for rhs. Gson leaves null fields
        // out of the JSON, so a field that is null on one side and empty on the other makes the
        // results unequal; for example, emailAddress null against "" gives false.
        isEqual = gson.toJsonTree(this).toString().equals(gson.toJsonTree(rhs, GMShopGetResult.class).toString());

        return isEqual;
    }
}
