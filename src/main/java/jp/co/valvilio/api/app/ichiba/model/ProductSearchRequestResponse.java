/*
 * Wraps one paginated result of product items, parsed by Gson from the productResult key. It is
 * parcelled as a one-entry Bundle under that same key, and CREATOR hands Android's rebuild
 * requests to the Parcel constructor.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductSearchRequestResponse implements Parcelable, Gsonable {
    /**
     * Stays null when the JSON lacks productResult, so callers of getProductResult must be
     * prepared for null.
     */
    @SerializedName("productResult")
    IchibaPaginatedResult<IchibaProductItem> productResult = null;

    public ProductSearchRequestResponse() {

    }

    /**
     * Reads with this class's loader so the Bundle can recreate the nested paginated result. An
     * absent key leaves the field null.
     */
    public ProductSearchRequestResponse(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        productResult = bundle.getParcelable("productResult");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("productResult", productResult);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The overrides forward to parseParcel and createArray, which call the Parcel constructor and
     * size the array.
     */
    public static final Creator<ProductSearchRequestResponse> CREATOR = new Parcelable.Creator<ProductSearchRequestResponse>() {
        @Override
        public ProductSearchRequestResponse createFromParcel(final Parcel source) {
            return parseParcel(source);
        }

        @Override
        public ProductSearchRequestResponse[] newArray(final int size) {
            return createArray(size);
        }

        public ProductSearchRequestResponse parseParcel(final Parcel in) {
            return new ProductSearchRequestResponse(in);
        }

        public ProductSearchRequestResponse[] createArray(final int size) {
            return new ProductSearchRequestResponse[size];
        }
    };

    public IchibaPaginatedResult<IchibaProductItem> getProductResult() {
        return productResult;
    }

    public void setProductResult(IchibaPaginatedResult<IchibaProductItem> productResult) {
        this.productResult = productResult;
    }
}
