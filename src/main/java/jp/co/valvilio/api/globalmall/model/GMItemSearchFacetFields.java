/*
 * Holds the three lists of category ids returned under facet_fields. Gson binds each list from a
 * JSON array of strings, and each is carried through a Parcel as a string array list inside one
 * Bundle. equals compares the Gson JSON of both objects, so the list contents and their order must
 * both match.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GMItemSearchFacetFields implements Parcelable {

    /**
     * A JSON key missing from the response leaves the list null; Gson builds an ArrayList because
     * the field type names one.
     */
    @SerializedName("rakuten_product_category_id1")
    private ArrayList<String> rakutenProductCategoryIds1;

    @SerializedName("rakuten_product_category_id2")
    private ArrayList<String> rakutenProductCategoryIds2;

    @SerializedName("rakuten_product_category_id3")
    private ArrayList<String> rakutenProductCategoryIds3;

    public GMItemSearchFacetFields(Parcel in) {
        Bundle data = in.readBundle(getClass().getClassLoader());
        // getStringArrayList returns null for an absent key, so a null list survives the round
        // trip as null.
        rakutenProductCategoryIds1 = data.getStringArrayList("rakuten_product_category_id1");
        rakutenProductCategoryIds2 = data.getStringArrayList("rakuten_product_category_id2");
        rakutenProductCategoryIds3 = data.getStringArrayList("rakuten_product_category_id3");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle data = new Bundle();
        // Each list is stored under its JSON key, which the constructor must use unchanged.
        data.putStringArrayList("rakuten_product_category_id1", rakutenProductCategoryIds1);
        data.putStringArrayList("rakuten_product_category_id2", rakutenProductCategoryIds2);
        data.putStringArrayList("rakuten_product_category_id3", rakutenProductCategoryIds3);
        dest.writeBundle(data);
    }

    /**
     * Returns true if other is an instance of GMItemSearchFacetFields and
     * both objects serialize to the same JSON
     */
    @Override
    public boolean equals(Object other) {
        boolean ans = false;
        if ((other != null) && (other == this)) {
            ans = true;
        } else if ((other != null) && (other instanceof GMItemSearchFacetFields)) {
            Gson gson = new Gson();
            String thisJson = gson.toJsonTree(this).toString();
            // Lists serialize to JSON arrays in element order, so ["1","2"] and ["2","1"] compare
            // unequal.
            String otherJson = gson.toJsonTree(other, GMItemSearchFacetFields.class).toString();
            ans = thisJson.equals(otherJson);
        }
        return ans;
    }

    public static final Creator<GMItemSearchFacetFields> CREATOR =
            new Creator<GMItemSearchFacetFields>() {

                @Override
                public GMItemSearchFacetFields createFromParcel(Parcel in) {
                    return new GMItemSearchFacetFields(in);
                }

                @Override
                public GMItemSearchFacetFields[] newArray(int size) {
                    return new GMItemSearchFacetFields[size];
                }
            };

}
