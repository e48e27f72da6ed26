package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.utils.ModelUtils;

/**
 * A model class for a cart result, which includes information about the {@link GMShopCart GMShopCart} associated with the current cart, the current cart's message, and the current shopper's ID.
 */
public class GMCartResult implements Parcelable {

    /**
     * status is an int, so an absent "status" key reads back as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("shopperId")
    private String shopperId;
    @SerializedName("shopCarts")
    private GMShopCart[] shopCarts;

    public GMCartResult() {
    }

    /**
     * Constructor
     *
     * @param source a Parcel that includes information about the shop carts associated with the current cart, the current cart's message, and the current shopper's ID.
     */
    public GMCartResult(Parcel source) {
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        this.status = bundle.getInt("status");
        this.message = bundle.getString("message");
        this.shopperId = bundle.getString("shopperId");
        // getParcelableArray returns Parcelable[], which cannot be assigned directly to a
        // GMShopCart[] field; ModelUtils.castArray supplies the typed array. The class loader
        // passed to readBundle lets the GMShopCart elements be rebuilt.
        this.shopCarts = ModelUtils.castArray(GMShopCart.class, bundle.getParcelableArray("shopCarts"));
    }

    /**
     * Required by Parcelable
     *
     * @see <a href="http://developer.android.com/intl/ja/reference/android/os/Parcelable.html" >http://developer.android.com/intl/ja/reference/android/os/Parcelable.html</a>
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<GMCartResult> CREATOR = new Creator<GMCartResult>() {
        // CREATOR must keep this exact public static name so the Parcel machinery can find it.
        @Override
        public GMCartResult[] newArray(int size) {
            return new GMCartResult[size];
        }

        @Override
        public GMCartResult createFromParcel(Parcel source) {
            return new GMCartResult(source);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", this.status);
        bundle.putString("message", this.message);
        bundle.putString("shopperId", this.shopperId);
        // The shop carts are stored as a Parcelable array under "shopCarts", the key the
        // constructor reads back.
        bundle.putParcelableArray("shopCarts", this.shopCarts);
        dest.writeBundle(bundle);
    }

    /**
     * Equality is decided by comparing the strings that gson.a yields for each object, not by
     * field-by-field checks. A null argument or one of another type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GMCartResult) {
                    GMCartResult cr = (GMCartResult) o;
                    Gson gson = new Gson();
                    String crJsonStr = gson.toJsonTree(cr, GMCartResult.class).toString();
                    String currentJsonStr = gson.toJsonTree(this).toString();
                    return currentJsonStr.equals(crJsonStr);

                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }
}
