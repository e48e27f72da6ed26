/*
 * Holds a type string, a content string and a logo image URL, with a MultiLang counterpart for the
 * content and for the URL. Gson fills the fields, and the object is parcelled as one Bundle. With
 * no equals override, instances compare by identity.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMShopSummary
implements Parcelable {
    public static final Parcelable.Creator<GMShopSummary> CREATOR = new Parcelable.Creator(){

        private GMShopSummary readFromParcel(Parcel parcel) {
            return new GMShopSummary(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopSummary[size];
        }
    };
    @SerializedName(value="content")
    private String content;
    @SerializedName(value="contentMultiLang")
    private MultiLang contentMultiLang;
    @SerializedName(value="logoImageUrl")
    private String logoImageUrl;
    @SerializedName(value="logoImageUrlMultiLang")
    private MultiLang logoImageUrlMultiLang;
    @SerializedName(value="type")
    private String type;

    /**
     * Empty constructor used by Gson before it assigns the fields.
     */
    public GMShopSummary() {
    }

    public GMShopSummary(Parcel parcel) {
        // The class loader lets the two MultiLang values be unmarshalled; absent keys leave the
        // matching fields null.
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.type = bundle.getString("type");
        this.content = bundle.getString("content");
        this.contentMultiLang = (MultiLang)bundle.getParcelable("contentMultiLang");
        this.logoImageUrl = bundle.getString("logoImageUrl");
        this.logoImageUrlMultiLang = (MultiLang)bundle.getParcelable("logoImageUrlMultiLang");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the same five keys that the constructor reads; because a Bundle is keyed, only
        // the key names have to match, not the order.
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        bundle.putString("content", this.content);
        bundle.putParcelable("contentMultiLang", this.contentMultiLang);
        bundle.putString("logoImageUrl", this.logoImageUrl);
        bundle.putParcelable("logoImageUrlMultiLang", this.logoImageUrlMultiLang);
        parcel.writeBundle(bundle);
    }

}
