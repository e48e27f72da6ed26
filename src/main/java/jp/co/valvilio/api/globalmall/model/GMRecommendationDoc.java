/*
 * Holds one recommended product document as parsed from JSON and carries it through a Parcel in a
 * Bundle keyed by the JSON field names. All values are kept as strings, including score and
 * availability. The product id can join an item id and a variant id with "@". getItemId and
 * getVariantId split it into those parts and fall back to an empty string rather than null.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class GMRecommendationDoc implements Parcelable {

    public static final Parcelable.Creator<GMRecommendationDoc> CREATOR =
            new Parcelable.Creator<GMRecommendationDoc>() {

                public GMRecommendationDoc createFromParcel(Parcel parcel) {
                    return new GMRecommendationDoc(parcel);
                }

                public GMRecommendationDoc[] newArray(int size) {
                    return new GMRecommendationDoc[size];
                }

            };
    @SerializedName("base_sku")
    private String baseSku;

    /**
     * Raw value of the "id" JSON field; the two getters below read its "@"-separated parts.
     */
    @SerializedName("id")
    private String productId;

    @SerializedName("img")
    private String imageUrl;

    @SerializedName("merchant_id")
    public String merchantId;

    @SerializedName("rakuten_category_id_1st_layer")
    private String categoryLayer1;

    @SerializedName("rakuten_category_id_2nd_layer")
    private String categoryLayer2;

    @SerializedName("rakuten_category_id_3rd_layer")
    private String categoryLayer3;

    @SerializedName("shop_url")
    private String shopUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("score")
    private String score;

    @SerializedName("available")
    private String available;

    /**
     * Rebuilds every field from the Bundle; any key that is absent leaves its field null.
     */
    public GMRecommendationDoc(Parcel parcel) {
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        baseSku = bundle.getString("base_sku");
        productId = bundle.getString("id");
        imageUrl = bundle.getString("img");
        merchantId = bundle.getString("merchant_id");
        categoryLayer1 = bundle.getString("rakuten_category_id_1st_layer");
        categoryLayer2 = bundle.getString("rakuten_category_id_2nd_layer");
        categoryLayer3 = bundle.getString("rakuten_category_id_3rd_layer");
        shopUrl = bundle.getString("shop_url");
        title = bundle.getString("title");
        url = bundle.getString("url");
        score = bundle.getString("score");
        available = bundle.getString("available");
    }

    /**
     * Returns the text before the first "@", or the whole id when it has none: "A1@V2" gives "A1"
     * and "A1" gives "A1". A null or empty id gives "" instead of throwing.
     */
    public final String getItemId() {
        return !TextUtils.isEmpty(productId) ? this.productId.split("@", -1)[0] : "";
    }

    public final String getVariantId() {
        // Returns the text between the first and second "@": "A1@V2" gives "V2" and "A1@V2@X" also
        // gives "V2". The lastIndexOf check returns "" when there is no "@", since the split would
        // then have no index 1. A null or empty id also gives "". The limit of -1 keeps trailing
        // empty parts, so "A1@" splits into "A1" and "" and returns "" rather than failing on a
        // missing index.
        return !TextUtils.isEmpty(productId) && productId.lastIndexOf("@") != -1 ? productId.split("@", -1)[1] : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly the keys that the Parcel constructor reads, one for each field.
        Bundle bundle = new Bundle();
        bundle.putString("base_sku", baseSku);
        bundle.putString("id", productId);
        bundle.putString("img", imageUrl);
        bundle.putString("merchant_id", merchantId);
        bundle.putString("rakuten_category_id_1st_layer", categoryLayer1);
        bundle.putString("rakuten_category_id_2nd_layer", categoryLayer2);
        bundle.putString("rakuten_category_id_3rd_layer", categoryLayer3);
        bundle.putString("shop_url", shopUrl);
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("score", score);
        bundle.putString("available", available);
        dest.writeBundle(bundle);
    }
}
