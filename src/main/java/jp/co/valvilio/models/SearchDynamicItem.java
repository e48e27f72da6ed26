package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model filled by Gson; its fields are the ones {@code SearchDynamicItem_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class SearchDynamicItem implements Parcelable {
  @SerializedName("itemCode")
  public String itemCode = null;

  @SerializedName("itemPrice")
  public Integer itemPrice = null;

  @SerializedName("catchCopy")
  public String catchCopy = null;

  @SerializedName("itemUrl")
  public String itemUrl = null;

  @SerializedName("itemDescription")
  public String itemDescription = null;

  @SerializedName("images")
  public List<ItemImage> images = new ArrayList<>();

  @SerializedName("availability")
  public String availability = null;

  @SerializedName("condition")
  public String condition = null;

  @SerializedName("itemId")
  public String itemId = null;

  @SerializedName("taxIncluded")
  public Boolean taxIncluded = null;

  @SerializedName("genres")
  public List<ItemGenre> genres = new ArrayList<>();

  @SerializedName("tags")
  public List<ItemTag> tags = new ArrayList<>();

  @SerializedName("options")
  public ItemOptions options = null;

  @SerializedName("shop")
  public ItemShop shop = null;

  @SerializedName("shipping")
  public ItemShipping shipping = null;

  @SerializedName("points")
  public ItemPoint points = null;

  @SerializedName("reviews")
  public ItemReview reviews = null;

  @SerializedName("sale")
  public ItemSale sale = null;

  public static final Parcelable.Creator<SearchDynamicItem> CREATOR = new Parcelable.Creator<SearchDynamicItem>() {
    @Override
    public SearchDynamicItem createFromParcel(Parcel in) {
      return new SearchDynamicItem(in);
    }

    @Override
    public SearchDynamicItem[] newArray(int size) {
      return new SearchDynamicItem[size];
    }
  };

  public SearchDynamicItem() {}

  public SearchDynamicItem(Parcel in) {
    itemCode = (String) in.readValue(null);
    itemPrice = (Integer) in.readValue(null);
    catchCopy = (String) in.readValue(null);
    itemUrl = (String) in.readValue(null);
    itemDescription = (String) in.readValue(null);
    images = (List<ItemImage>) in.readValue(ItemImage.class.getClassLoader());
    availability = (String) in.readValue(null);
    condition = (String) in.readValue(null);
    itemId = (String) in.readValue(null);
    taxIncluded = (Boolean) in.readValue(null);
    genres = (List<ItemGenre>) in.readValue(ItemGenre.class.getClassLoader());
    tags = (List<ItemTag>) in.readValue(ItemTag.class.getClassLoader());
    options = (ItemOptions) in.readValue(ItemOptions.class.getClassLoader());
    shop = (ItemShop) in.readValue(ItemShop.class.getClassLoader());
    shipping = (ItemShipping) in.readValue(ItemShipping.class.getClassLoader());
    points = (ItemPoint) in.readValue(ItemPoint.class.getClassLoader());
    reviews = (ItemReview) in.readValue(ItemReview.class.getClassLoader());
    sale = (ItemSale) in.readValue(ItemSale.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(itemCode);
    out.writeValue(itemPrice);
    out.writeValue(catchCopy);
    out.writeValue(itemUrl);
    out.writeValue(itemDescription);
    out.writeValue(images);
    out.writeValue(availability);
    out.writeValue(condition);
    out.writeValue(itemId);
    out.writeValue(taxIncluded);
    out.writeValue(genres);
    out.writeValue(tags);
    out.writeValue(options);
    out.writeValue(shop);
    out.writeValue(shipping);
    out.writeValue(points);
    out.writeValue(reviews);
    out.writeValue(sale);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchDynamicItem other = (SearchDynamicItem) o;
    return ObjectUtils.Companion.areEqual(this.itemCode, other.itemCode) &&
        ObjectUtils.Companion.areEqual(this.itemPrice, other.itemPrice) &&
        ObjectUtils.Companion.areEqual(this.catchCopy, other.catchCopy) &&
        ObjectUtils.Companion.areEqual(this.itemUrl, other.itemUrl) &&
        ObjectUtils.Companion.areEqual(this.itemDescription, other.itemDescription) &&
        ObjectUtils.Companion.areEqual(this.images, other.images) &&
        ObjectUtils.Companion.areEqual(this.availability, other.availability) &&
        ObjectUtils.Companion.areEqual(this.condition, other.condition) &&
        ObjectUtils.Companion.areEqual(this.itemId, other.itemId) &&
        ObjectUtils.Companion.areEqual(this.taxIncluded, other.taxIncluded) &&
        ObjectUtils.Companion.areEqual(this.genres, other.genres) &&
        ObjectUtils.Companion.areEqual(this.tags, other.tags) &&
        ObjectUtils.Companion.areEqual(this.options, other.options) &&
        ObjectUtils.Companion.areEqual(this.shop, other.shop) &&
        ObjectUtils.Companion.areEqual(this.shipping, other.shipping) &&
        ObjectUtils.Companion.areEqual(this.points, other.points) &&
        ObjectUtils.Companion.areEqual(this.reviews, other.reviews) &&
        ObjectUtils.Companion.areEqual(this.sale, other.sale);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(itemCode, itemPrice, catchCopy, itemUrl, itemDescription, images, availability, condition, itemId, taxIncluded, genres, tags, options, shop, shipping, points, reviews, sale);
  }

  @Override
  public String toString() {
    return "class SearchDynamicItem {\n" +
        "    itemCode: " + String.valueOf(itemCode).replace("\n", "\n    ") + "\n" +
        "    itemPrice: " + String.valueOf(itemPrice).replace("\n", "\n    ") + "\n" +
        "    catchCopy: " + String.valueOf(catchCopy).replace("\n", "\n    ") + "\n" +
        "    itemUrl: " + String.valueOf(itemUrl).replace("\n", "\n    ") + "\n" +
        "    itemDescription: " + String.valueOf(itemDescription).replace("\n", "\n    ") + "\n" +
        "    images: " + String.valueOf(images).replace("\n", "\n    ") + "\n" +
        "    availability: " + String.valueOf(availability).replace("\n", "\n    ") + "\n" +
        "    condition: " + String.valueOf(condition).replace("\n", "\n    ") + "\n" +
        "    itemId: " + String.valueOf(itemId).replace("\n", "\n    ") + "\n" +
        "    taxIncluded: " + String.valueOf(taxIncluded).replace("\n", "\n    ") + "\n" +
        "    genres: " + String.valueOf(genres).replace("\n", "\n    ") + "\n" +
        "    tags: " + String.valueOf(tags).replace("\n", "\n    ") + "\n" +
        "    options: " + String.valueOf(options).replace("\n", "\n    ") + "\n" +
        "    shop: " + String.valueOf(shop).replace("\n", "\n    ") + "\n" +
        "    shipping: " + String.valueOf(shipping).replace("\n", "\n    ") + "\n" +
        "    points: " + String.valueOf(points).replace("\n", "\n    ") + "\n" +
        "    reviews: " + String.valueOf(reviews).replace("\n", "\n    ") + "\n" +
        "    sale: " + String.valueOf(sale).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
