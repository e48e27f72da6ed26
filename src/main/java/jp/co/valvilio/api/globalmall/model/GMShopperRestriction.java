/*
 * Carries a restriction id plus a nested GMShopperRestrictionMessage and
 * GMShopperRestrictionVerification, filled by Gson and parcelled as one Bundle; each nested object
 * travels through its own Parcelable code.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMShopperRestriction
implements Parcelable {
    public static final Parcelable.Creator<GMShopperRestriction> CREATOR = new Parcelable.Creator(){

        private GMShopperRestriction readFromParcel(Parcel parcel) {
            return new GMShopperRestriction(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GMShopperRestriction[size];
        }
    };
    @SerializedName(value="id")
    private String id;
    @SerializedName(value="message")
    private GMShopperRestrictionMessage message;
    @SerializedName(value="verification")
    private GMShopperRestrictionVerification verification;

    /**
     * No no-argument constructor is declared; the class loader lets the two nested Parcelable
     * values be rebuilt, and absent keys leave them null.
     */
    public GMShopperRestriction(Parcel parcel) {
        Bundle bundle = parcel.readBundle(this.getClass().getClassLoader());
        this.id = bundle.getString("id");
        this.message = (GMShopperRestrictionMessage)bundle.getParcelable("message");
        this.verification = (GMShopperRestrictionVerification)bundle.getParcelable("verification");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nested value is written through putParcelable, so its own Bundle layout sits inside
        // this one.
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        bundle.putParcelable("message", this.message);
        bundle.putParcelable("verification", this.verification);
        parcel.writeBundle(bundle);
    }

    public static enum CheckoutRestrictionState {
        IS_RESTRICTED,
        IS_NOT_RESTRICTED,
        REQUIRES_VERIFICATION
    }

}
