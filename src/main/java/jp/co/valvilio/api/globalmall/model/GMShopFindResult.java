/*
 * Carries a merchant and a shop returned together. Gson fills the two public fields from JSON.
 * When the result is parcelled, each object is nested in one Bundle and written and read through
 * its own class's parcelling code. equals compares the two fields with ModelUtils.areEqual.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMShopFindResult implements Parcelable {
    @SerializedName(value = "merchant")
    public GMShopMerchant merchant;

    @SerializedName(value = "shop")
    public GMShop shop;

    public GMShopFindResult(Parcel source)
    {
        Bundle bundle = source.readBundle(getClass().getClassLoader());

        // getParcelable uses the loader passed above to find each nested class's CREATOR. A
        // missing key gives null.
        merchant = bundle.getParcelable("merchant");
        shop = bundle.getParcelable("shop");
    }

    public GMShopFindResult()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof GMShopFindResult)) {
            return false;
        }

        GMShopFindResult rhs = (GMShopFindResult) o;

        boolean isEqual;
        // & does not short-circuit, so both comparisons always run. The result is true only when
        // both calls return true.
        isEqual = ModelUtils.areEqual(merchant, rhs.merchant) &
                ModelUtils.areEqual(shop, rhs.shop);

        return isEqual;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Bundle bundle = new Bundle();
        // A null merchant or shop can be stored and comes back as null.
        bundle.putParcelable("merchant", merchant);
        bundle.putParcelable("shop", shop);
        dest.writeBundle(bundle);
    }

    /**
     * Android reads this static field to rebuild a find result from a Parcel.
     */
    public static final Creator<GMShopFindResult> CREATOR = new Creator<GMShopFindResult>()
    {
        @Override
        public GMShopFindResult createFromParcel(Parcel source)
        {
            return new GMShopFindResult(source);
        }

        @Override
        public GMShopFindResult[] newArray(int size)
        {
            return new GMShopFindResult[size];
        }
    };
}
