/*
 * Holds one search hit's item, shop, price, image and campaign values, which Gson binds from JSON
 * by the key in each field's @SerializedName. As a Parcelable, writeToParcel packs every field
 * into one Bundle under that same JSON key, and the Parcel constructor reads each one back by key.
 * The two methods must therefore use matching keys and matching value types, but not the same
 * order. equals and hashCode both serialize the object to a JSON string with Gson and then compare
 * or hash that string, so every field Gson writes takes part in both.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Contains information about the item itself e.g. name, description
 */
public class GMItemSearchDocs implements Parcelable {

    public enum CampaignType {
        INVALID,
        PERCENT_OFF,
        POINT_RATE,
        AMOUNT_OFF,
        FREE_ITEM_BOGO
    }

    /**
     * Most fields are Strings, including ones named for times, flags, prices and scores, so they
     * keep the JSON text as given; a key absent from the JSON leaves the field null.
     */
    @SerializedName("search_id")
    private String searchId;

    @SerializedName("sort_score")
    private String sortScore;

    @SerializedName("is_test")
    private String isTest;

    @SerializedName("live_start_time")
    private String liveStartTime;

    @SerializedName("live_end_time")
    private String liveEndTime;

    @SerializedName("facet_brand")
    private String facetBrand;

    @SerializedName("brand")
    private String brand;

    @SerializedName("update_time")
    private String updateTime;

    @SerializedName("_update_date")
    private String updateDate;

    @SerializedName("variant_names")
    private String variantNames;

    @SerializedName("variant_values")
    private String variantValues;

    @SerializedName("price_min")
    private String priceMin;

    @SerializedName("price_max")
    private String priceMax;

    @SerializedName("original_price_max")
    private String originalPriceMax;

    @SerializedName("original_price_min")
    private String originalPriceMin;

    @SerializedName("searchable_start_time")
    private String searchableStartTime;

    @SerializedName("searchable_end_time")
    private String searchableEndTime;

    @SerializedName("shop_id")
    private String shopId;

    @SerializedName("shop_url")
    private String shopUrl;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * A primitive int, so a JSON object without shop_status leaves it 0, and the Parcel
     * constructor also gives 0 when the key is missing; 0 and absent look the same.
     */
    @SerializedName("shop_status")
    private int shopStatus;

    @SerializedName("shop_category_ids")
    private String shopCategoryIds;

    @SerializedName("rakuten_product_category_id1")
    private String rakutenProductCategoryId1;

    @SerializedName("rakuten_product_category_id2")
    private String rakutenProductCategoryId2;

    @SerializedName("rakuten_product_category_id3")
    private String rakutenProductCategoryId3;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_name")
    private String itemName;

    /**
     * Both Gson and the Bundle match keys by name, so declaring the image URLs in the order 1, 3,
     * 2, 4, 5 changes no mapping.
     */
    @SerializedName("item_image_url1")
    private String itemImageUrl1;

    @SerializedName("item_image_url3")
    private String itemImageUrl3;

    @SerializedName("item_image_url2")
    private String itemImageUrl2;

    @SerializedName("item_image_url4")
    private String itemImageUrl4;

    @SerializedName("item_image_url5")
    private String itemImageUrl5;

    @SerializedName("description")
    private String description;

    @SerializedName("shop_description")
    private String shopDescription;

    @SerializedName("image_description1")
    private String imageDescription1;

    @SerializedName("image_description2")
    private String imageDescription2;

    @SerializedName("image_description3")
    private String imageDescription3;

    @SerializedName("image_description4")
    private String imageDescription4;

    @SerializedName("image_description5")
    private String imageDescription5;

    @SerializedName("merchant_id")
    private String merchantId;

    @SerializedName("mall_id")
    private String mallId;

    @SerializedName("skus")
    private String skus;

    @SerializedName("base_sku")
    private String baseSku;

    @SerializedName("is_base")
    private String isBase;

    @SerializedName("is_free_shipping")
    private String isFreeShipping;

    @SerializedName("is_inventory_exist")
    private String isInventoryExist;

    @SerializedName("sale_start_time")
    private String saleStartTime;

    @SerializedName("sale_end_time")
    private String saleEndTime;

    /**
     * Stored as a raw int from the JSON; like the other primitive fields it is 0 when the key is
     * absent, and it travels through the Bundle with putInt and getInt.
     */
    @SerializedName("campaign_type")
    private int campaignType;

    /**
     * The long fields go through putLong and getLong; a Bundle getter of another type would not
     * return the stored value, so each getter must match its putter.
     */
    @SerializedName("search_filter_level")
    private long searchFilterLevel;

    @SerializedName("review_score")
    private String reviewScore;

    @SerializedName("review_count")
    private String reviewCount;

    @SerializedName("item_point_rate")
    private long itemPointRate;

    @SerializedName("item_point_campaign_start")
    private String itemPointCampaignStart;

    @SerializedName("item_point_campaign_end")
    private String itemPointCampaignEnd;

    /**
     * Gson calls a no-arg constructor when the class has one, so removing this changes how Gson
     * creates instances.
     */
    public GMItemSearchDocs() {
        // ensures default no-arg constructor does not get overriden by
        // the parcelable one
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the Bundle contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wrapping the fields in a Bundle makes the format keyed rather than positional: a key
        // missing on read gives null for strings and 0 for numbers, instead of shifting every
        // later value.
        Bundle data = new Bundle();
        data.putString("search_id", searchId);
        data.putString("sort_score", sortScore);
        data.putString("is_test", isTest);
        data.putString("live_start_time", liveStartTime);
        data.putString("live_end_time", liveEndTime);
        data.putString("facet_brand", facetBrand);
        data.putString("brand", brand);
        data.putString("update_time", updateTime);
        data.putString("_update_date", updateDate);
        data.putString("variant_names", variantNames);
        data.putString("variant_values", variantValues);
        data.putString("price_min", priceMin);
        data.putString("price_max", priceMax);
        // Min is written before max here, while the constructor reads max first; with keyed
        // storage the order of puts and gets does not matter.
        data.putString("original_price_min", originalPriceMin);
        data.putString("original_price_max", originalPriceMax);
        data.putString("searchable_start_time", searchableStartTime);
        data.putString("searchable_end_time", searchableEndTime);
        data.putString("shop_id", shopId);
        data.putString("shop_url", shopUrl);
        data.putString("shop_name", shopName);
        data.putInt("shop_status", shopStatus);
        data.putString("shop_category_ids", shopCategoryIds);
        data.putString("rakuten_product_category_id1", rakutenProductCategoryId1);
        data.putString("rakuten_product_category_id2", rakutenProductCategoryId2);
        data.putString("rakuten_product_category_id3", rakutenProductCategoryId3);
        data.putString("item_id", itemId);
        data.putString("item_name", itemName);
        data.putString("item_image_url1", itemImageUrl1);
        data.putString("item_image_url2", itemImageUrl2);
        data.putString("item_image_url3", itemImageUrl3);
        data.putString("item_image_url4", itemImageUrl4);
        data.putString("item_image_url5", itemImageUrl5);
        data.putString("description", description);
        data.putString("shop_description", shopDescription);
        data.putString("image_description1", imageDescription1);
        data.putString("image_description2", imageDescription2);
        data.putString("image_description3", imageDescription3);
        data.putString("image_description4", imageDescription4);
        data.putString("image_description5", imageDescription5);
        data.putString("merchant_id", merchantId);
        data.putString("mall_id", mallId);
        data.putString("skus", skus);
        data.putString("base_sku", baseSku);
        data.putString("is_base", isBase);
        data.putString("is_free_shipping", isFreeShipping);
        data.putString("is_inventory_exist", isInventoryExist);
        data.putString("sale_start_time", saleStartTime);
        data.putString("sale_end_time", saleEndTime);
        data.putInt("campaign_type", campaignType);
        data.putLong("search_filter_level", searchFilterLevel);
        data.putString("review_score", reviewScore);
        data.putString("review_count", reviewCount);
        data.putLong("item_point_rate", itemPointRate);
        data.putString("item_point_campaign_start", itemPointCampaignStart);
        data.putString("item_point_campaign_end", itemPointCampaignEnd);
        // The whole Bundle is a single Parcel value, which the Parcel constructor consumes with
        // one readBundle call.
        dest.writeBundle(data);
    }

    /**
     * Android rebuilds Parcelables through a public static field that must be named CREATOR;
     * without it unparcelling this class fails.
     */
    public static final Parcelable.Creator<GMItemSearchDocs> CREATOR =
            new Parcelable.Creator<GMItemSearchDocs>() {

                @Override
                public GMItemSearchDocs createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which reverses writeToParcel.
                    return new GMItemSearchDocs(in);
                }

                @Override
                public GMItemSearchDocs[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, for the caller
                    // to fill.
                    return new GMItemSearchDocs[size];
                }
            };

    public GMItemSearchDocs(Parcel in) {
        // The class loader lets the Bundle resolve app classes while it unparcels; every value in
        // this Bundle is a String or a primitive.
        Bundle data = in.readBundle(getClass().getClassLoader());
        // getString returns null for a key the Bundle lacks, so such a field comes back null.
        searchId = data.getString("search_id");
        sortScore = data.getString("sort_score");
        isTest = data.getString("is_test");
        liveStartTime = data.getString("live_start_time");
        liveEndTime = data.getString("live_end_time");
        facetBrand = data.getString("facet_brand");
        brand = data.getString("brand");
        updateTime = data.getString("update_time");
        updateDate = data.getString("_update_date");
        variantNames = data.getString("variant_names");
        variantValues = data.getString("variant_values");
        priceMin = data.getString("price_min");
        priceMax = data.getString("price_max");
        originalPriceMax = data.getString("original_price_max");
        originalPriceMin = data.getString("original_price_min");
        searchableStartTime = data.getString("searchable_start_time");
        searchableEndTime = data.getString("searchable_end_time");
        shopId = data.getString("shop_id");
        shopUrl = data.getString("shop_url");
        shopName = data.getString("shop_name");
        shopStatus = data.getInt("shop_status");
        shopCategoryIds = data.getString("shop_category_ids");
        rakutenProductCategoryId1 = data.getString("rakuten_product_category_id1");
        rakutenProductCategoryId2 = data.getString("rakuten_product_category_id2");
        rakutenProductCategoryId3 = data.getString("rakuten_product_category_id3");
        itemId = data.getString("item_id");
        itemName = data.getString("item_name");
        itemImageUrl1 = data.getString("item_image_url1");
        itemImageUrl2 = data.getString("item_image_url2");
        itemImageUrl3 = data.getString("item_image_url3");
        itemImageUrl4 = data.getString("item_image_url4");
        itemImageUrl5 = data.getString("item_image_url5");
        description = data.getString("description");
        shopDescription = data.getString("shop_description");
        imageDescription1 = data.getString("image_description1");
        imageDescription2 = data.getString("image_description2");
        imageDescription3 = data.getString("image_description3");
        imageDescription4 = data.getString("image_description4");
        imageDescription5 = data.getString("image_description5");
        merchantId = data.getString("merchant_id");
        mallId = data.getString("mall_id");
        skus = data.getString("skus");
        baseSku = data.getString("base_sku");
        isBase = data.getString("is_base");
        isFreeShipping = data.getString("is_free_shipping");
        isInventoryExist = data.getString("is_inventory_exist");
        saleStartTime = data.getString("sale_start_time");
        saleEndTime = data.getString("sale_end_time");
        campaignType = data.getInt("campaign_type");
        searchFilterLevel = data.getLong("search_filter_level");
        reviewScore = data.getString("review_score");
        reviewCount = data.getString("review_count");
        itemPointRate = data.getLong("item_point_rate");
        itemPointCampaignStart = data.getString("item_point_campaign_start");
        itemPointCampaignEnd = data.getString("item_point_campaign_end");

    }

    /**
     * Returns true if other is an instance of GMItemSearchDocs and
     * both objects serialize to the same JSON
     */
    @Override
    public boolean equals(Object other) {
        boolean ans = false;
        // Identity returns true at once, without serializing either object.
        if ((other != null) && (other == this)) {
            ans = true;
        } else if ((other != null) && (other instanceof GMItemSearchDocs)) {
            // A fresh Gson with default settings is built on each call; by default Gson leaves
            // null fields out, so two objects match only when the same fields are null and the
            // rest give equal JSON.
            Gson gson = new Gson();
            String thisJson = gson.toJsonTree(this).toString();
            // Serializes other by its runtime class, so a subclass instance with extra non-null
            // fields gives longer JSON and compares unequal.
            String otherJson = gson.toJsonTree(other).toString();
            // The JSON text is compared exactly, so the strings "100" and "100.0" in a String
            // field make two objects unequal.
            ans = thisJson.equals(otherJson);
        }
        return ans;
    }

    /**
     * Consistent with equals: hashes the same JSON that equals compares.
     */
    @Override
    public int hashCode() {
        // Equal objects produce identical JSON text and so identical String hashes; two instances
        // that differ only in item_name hash different strings.
        return new Gson().toJsonTree(this).toString().hashCode();
    }

}
