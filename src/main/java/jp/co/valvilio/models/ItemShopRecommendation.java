/*
 * Holds one recommended item row: its URLs, names, image links, price, review figures, a score and
 * several Integer flags. Gson fills it from JSON keys that are mostly snake_case, and it travels
 * between components as a Parcelable. All nineteen fields are nullable and start null.
 * writeToParcel and the Parcel constructor move them in one fixed order, and equals and hashCode
 * cover the same nineteen fields, so adding a field means changing all five places and toString
 * too.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemShopRecommendation implements Parcelable {

  
  /**
   * The SerializedName value is the JSON key; the Java name can be renamed freely as long as the
   * annotation string stays the same.
   */
  @SerializedName("item_url")
  public String itemUrl = null;
  
  @SerializedName("item_name")
  public String itemName = null;
  
  @SerializedName("shop_name")
  public String shopName = null;
  
  @SerializedName("medium_image_url")
  public String mediumImageUrl = null;
  
  /**
   * The JSON key image_url_80 maps to imageUrl80 only through this annotation, because Gson does
   * not turn snake_case into camelCase on its own here.
   */
  @SerializedName("image_url_80")
  public String imageUrl80 = null;
  
  @SerializedName("small_image_url")
  public String smallImageUrl = null;
  
  /**
   * Stored as Integer rather than int, so a missing review count or price comes through as null
   * rather than 0.
   */
  @SerializedName("review_num")
  public Integer reviewNum = null;
  
  @SerializedName("item_price")
  public Integer itemPrice = null;
  
  /**
   * The flag fields are Integer, not Boolean, so callers test them against numbers; a flag absent
   * from the JSON stays null, and unboxing it throws NullPointerException.
   */
  @SerializedName("tax_flg")
  public Integer taxFlg = null;
  
  @SerializedName("mobile_flg")
  public Integer mobileFlg = null;
  
  @SerializedName("item_id")
  public String itemId = null;
  
  @SerializedName("postage_flg")
  public Integer postageFlg = null;
  
  @SerializedName("asuraku_flg")
  public Integer asurakuFlg = null;
  
  /**
   * reviewAverage and score are Doubles; because of writeValue's type tag, the Parcel constructor
   * gets a Double back for each.
   */
  @SerializedName("review_average")
  public Double reviewAverage = null;
  
  @SerializedName("shop_id")
  public String shopId = null;
  
  @SerializedName("review_url")
  public String reviewUrl = null;
  
  @SerializedName("score")
  public Double score = null;
  
  /**
   * These two keys are camelCase, unlike the rest, so they must stay spelled exactly as the JSON
   * sends them.
   */
  @SerializedName("canDisplayInNativeAppFlag")
  public Integer canDisplayInNativeAppFlag = null;
  
  @SerializedName("canBuyAgainFlag")
  public Integer canBuyAgainFlag = null;

  /**
   * The no-arg constructor leaves all nineteen fields null; Gson fills only the keys that are
   * present.
   */
  public ItemShopRecommendation() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, including a subclass, gives false before any
    // field is looked at.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemShopRecommendation itemShopRecommendation = (ItemShopRecommendation) o;
    // Compares all nineteen fields through ObjectUtils.Companion.areEqual, in declaration order,
    // and stops at the first mismatch.
    return ObjectUtils.Companion.areEqual(this.itemUrl, itemShopRecommendation.itemUrl) &&
        ObjectUtils.Companion.areEqual(this.itemName, itemShopRecommendation.itemName) &&
        ObjectUtils.Companion.areEqual(this.shopName, itemShopRecommendation.shopName) &&
        ObjectUtils.Companion.areEqual(this.mediumImageUrl, itemShopRecommendation.mediumImageUrl) &&
        ObjectUtils.Companion.areEqual(this.imageUrl80, itemShopRecommendation.imageUrl80) &&
        ObjectUtils.Companion.areEqual(this.smallImageUrl, itemShopRecommendation.smallImageUrl) &&
        ObjectUtils.Companion.areEqual(this.reviewNum, itemShopRecommendation.reviewNum) &&
        ObjectUtils.Companion.areEqual(this.itemPrice, itemShopRecommendation.itemPrice) &&
        ObjectUtils.Companion.areEqual(this.taxFlg, itemShopRecommendation.taxFlg) &&
        ObjectUtils.Companion.areEqual(this.mobileFlg, itemShopRecommendation.mobileFlg) &&
        ObjectUtils.Companion.areEqual(this.itemId, itemShopRecommendation.itemId) &&
        ObjectUtils.Companion.areEqual(this.postageFlg, itemShopRecommendation.postageFlg) &&
        ObjectUtils.Companion.areEqual(this.asurakuFlg, itemShopRecommendation.asurakuFlg) &&
        ObjectUtils.Companion.areEqual(this.reviewAverage, itemShopRecommendation.reviewAverage) &&
        ObjectUtils.Companion.areEqual(this.shopId, itemShopRecommendation.shopId) &&
        ObjectUtils.Companion.areEqual(this.reviewUrl, itemShopRecommendation.reviewUrl) &&
        ObjectUtils.Companion.areEqual(this.score, itemShopRecommendation.score) &&
        ObjectUtils.Companion.areEqual(this.canDisplayInNativeAppFlag, itemShopRecommendation.canDisplayInNativeAppFlag) &&
        ObjectUtils.Companion.areEqual(this.canBuyAgainFlag, itemShopRecommendation.canBuyAgainFlag);
  }

  @Override
  public int hashCode() {
    // Takes the same nineteen fields as equals, in the same order, so that two equal
    // recommendations always produce the same hash.
    return ObjectUtils.Companion.hashOf(itemUrl, itemName, shopName, mediumImageUrl, imageUrl80, smallImageUrl, reviewNum, itemPrice, taxFlg, mobileFlg, itemId, postageFlg, asurakuFlg, reviewAverage, shopId, reviewUrl, score, canDisplayInNativeAppFlag, canBuyAgainFlag);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The labels in this output are the Java field names, such as imageUrl80, not the JSON keys.
    sb.append("class ItemShopRecommendation {\n");
    
    sb.append("    itemUrl: ").append(toIndentedString(itemUrl)).append("\n");
    sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
    sb.append("    shopName: ").append(toIndentedString(shopName)).append("\n");
    sb.append("    mediumImageUrl: ").append(toIndentedString(mediumImageUrl)).append("\n");
    sb.append("    imageUrl80: ").append(toIndentedString(imageUrl80)).append("\n");
    sb.append("    smallImageUrl: ").append(toIndentedString(smallImageUrl)).append("\n");
    sb.append("    reviewNum: ").append(toIndentedString(reviewNum)).append("\n");
    sb.append("    itemPrice: ").append(toIndentedString(itemPrice)).append("\n");
    sb.append("    taxFlg: ").append(toIndentedString(taxFlg)).append("\n");
    sb.append("    mobileFlg: ").append(toIndentedString(mobileFlg)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    postageFlg: ").append(toIndentedString(postageFlg)).append("\n");
    sb.append("    asurakuFlg: ").append(toIndentedString(asurakuFlg)).append("\n");
    sb.append("    reviewAverage: ").append(toIndentedString(reviewAverage)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    reviewUrl: ").append(toIndentedString(reviewUrl)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    canDisplayInNativeAppFlag: ").append(toIndentedString(canDisplayInNativeAppFlag)).append("\n");
    sb.append("    canBuyAgainFlag: ").append(toIndentedString(canBuyAgainFlag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only a value whose own toString spans several lines is changed; the values in this class are
    // single-line, so for them this only maps null to "null".
    return o.toString().replace("\n", "\n    ");
  }

  

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // Writes nineteen values, each with its type tag, in the order the constructor below reads
        // them; inserting a field in only one of the two places shifts every later value.
        out.writeValue(itemUrl);
        out.writeValue(itemName);
        out.writeValue(shopName);
        out.writeValue(mediumImageUrl);
        out.writeValue(imageUrl80);
        out.writeValue(smallImageUrl);
        out.writeValue(reviewNum);
        out.writeValue(itemPrice);
        out.writeValue(taxFlg);
        out.writeValue(mobileFlg);
        out.writeValue(itemId);
        out.writeValue(postageFlg);
        out.writeValue(asurakuFlg);
        out.writeValue(reviewAverage);
        out.writeValue(shopId);
        out.writeValue(reviewUrl);
        out.writeValue(score);
        out.writeValue(canDisplayInNativeAppFlag);
        out.writeValue(canBuyAgainFlag);
    }

    /**
     * Android's Parcelable machinery looks this field up by name, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<ItemShopRecommendation> CREATOR = new Creator<ItemShopRecommendation>() {
        @Override
        public ItemShopRecommendation createFromParcel(Parcel in) {
            return new ItemShopRecommendation(in);
        }

        @Override
        public ItemShopRecommendation[] newArray(int size) {
            return new ItemShopRecommendation[size];
        }
    };

    public ItemShopRecommendation(Parcel in) {
        
        // Reads in the same order as writeToParcel; each cast only holds while the two sequences
        // match field for field.
        itemUrl = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        shopName = (String) in.readValue(null);
        mediumImageUrl = (String) in.readValue(null);
        imageUrl80 = (String) in.readValue(null);
        smallImageUrl = (String) in.readValue(null);
        reviewNum = (Integer) in.readValue(null);
        itemPrice = (Integer) in.readValue(null);
        taxFlg = (Integer) in.readValue(null);
        mobileFlg = (Integer) in.readValue(null);
        itemId = (String) in.readValue(null);
        postageFlg = (Integer) in.readValue(null);
        asurakuFlg = (Integer) in.readValue(null);
        reviewAverage = (Double) in.readValue(null);
        shopId = (String) in.readValue(null);
        reviewUrl = (String) in.readValue(null);
        score = (Double) in.readValue(null);
        canDisplayInNativeAppFlag = (Integer) in.readValue(null);
        canBuyAgainFlag = (Integer) in.readValue(null);
    }
}
