package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A model class for browse data.
 */
public class GMBrowseData implements Parcelable {

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMBrowseData> CREATOR = new Creator<GMBrowseData>() {
        // CREATOR must keep this exact public static name so the Parcel machinery can find it.
        @Override
        public GMBrowseData[] newArray(int size) {
            return new GMBrowseData[size];
        }

        @Override
        public GMBrowseData createFromParcel(Parcel source) {
            return new GMBrowseData(source);
        }
    };
    /**
     * merchantId, shopId and itemId are public and can be assigned directly. This class assigns
     * shopUrl and shopName only through Gson or the Parcel constructor.
     */
    @SerializedName("merchantId")
    public String merchantId;
    @SerializedName("shopId")
    public String shopId;
    @SerializedName("shopUrl")
    private String shopUrl;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("itemId")
    public String itemId;

    /**
     * Constructor
     *
     */
    public GMBrowseData() {
    }

    /**
     * Read the information of GMBrowseData with merchantID, shopID, shopURL, shopName and itemID
     *
     * @param source A Parcel includes the information of GMBrowseData
     */
    public GMBrowseData(Parcel source) {
        // The keys here must stay identical to those in writeToParcel. A key missing from the
        // Bundle leaves its field null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        merchantId = bundle.getString("merchantId");
        shopId = bundle.getString("shopId");
        shopUrl = bundle.getString("shopUrl");
        shopName = bundle.getString("shopName");
        itemId = bundle.getString("itemId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Preserve the information of GMBrowseData with merchantID, shopID, shopURL, shopName and itemID.
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is stored under its own JSON name, mirroring the Parcel constructor key for
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", this.merchantId);
        bundle.putString("shopId", this.shopId);
        bundle.putString("shopUrl", this.shopUrl);
        bundle.putString("shopName", this.shopName);
        bundle.putString("itemId", this.itemId);
        dest.writeBundle(bundle);
    }
}
