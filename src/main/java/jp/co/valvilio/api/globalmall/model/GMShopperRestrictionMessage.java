/*
 * Pairs a localized heading and body, each a MultiLang, filled by Gson and parcelled as one Bundle
 * holding both values.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMShopperRestrictionMessage
implements Parcelable {
    public static final Parcelable.Creator<GMShopperRestrictionMessage> CREATOR = new Parcelable.Creator(){

        private GMShopperRestrictionMessage readFromParcel(Parcel parcel) {
            return new GMShopperRestrictionMessage(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopperRestrictionMessage[size];
        }
    };
    @SerializedName(value="body")
    private MultiLang body;
    @SerializedName(value="heading")
    private MultiLang heading;

    /**
     * Both fields are Parcelable values, so the class loader is passed to let the MultiLang
     * instances be rebuilt; a missing key leaves its field null.
     */
    public GMShopperRestrictionMessage(Parcel parcel) {
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.body = (MultiLang)bundle.getParcelable("body");
        this.heading = (MultiLang)bundle.getParcelable("heading");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These keys must match the ones the constructor reads; body and heading are each written
        // through MultiLang's own Parcelable code.
        Bundle bundle = new Bundle();
        bundle.putParcelable("body", this.body);
        bundle.putParcelable("heading", this.heading);
        parcel.writeBundle(bundle);
    }

}
