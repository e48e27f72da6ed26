/*
 * Holds data on the shop that lists an item: a name, a Long id, two strings, and three Boolean
 * states, filled by Gson from JSON and passed between components as a Parcelable. Every field is
 * nullable and starts null. The parcel writer and the Parcel constructor must keep the same field
 * order, and equals and hashCode must cover the same fields so that equal shops hash alike.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品の掲載店舗のデータ
 */
public class ItemShop implements Parcelable {

  
  @SerializedName("name")
  public String name = null;
  
  /**
   * Boxed as Long, so an id missing from the JSON stays null rather than 0; the Parcel constructor
   * casts it back to Long because writeValue wrote a Long.
   */
  @SerializedName("id")
  public Long id = null;
  
  @SerializedName("urlCode")
  public String urlCode = null;
  
  @SerializedName("url")
  public String url = null;
  
  @SerializedName("excellent")
  public Boolean excellent = null;
  
  @SerializedName("renovating")
  public Boolean renovating = null;
  
  @SerializedName("online")
  public Boolean online = null;

  /**
   * Gson and ordinary callers both use this constructor; every field stays null until it is
   * assigned.
   */
  public ItemShop() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemShop itemShop = (ItemShop) o;
    // Each of the seven fields is passed to ObjectUtils.Companion.areEqual in turn, and the &&
    // chain stops at the first field that does not match.
    return ObjectUtils.Companion.areEqual(this.name, itemShop.name) &&
        ObjectUtils.Companion.areEqual(this.id, itemShop.id) &&
        ObjectUtils.Companion.areEqual(this.urlCode, itemShop.urlCode) &&
        ObjectUtils.Companion.areEqual(this.url, itemShop.url) &&
        ObjectUtils.Companion.areEqual(this.excellent, itemShop.excellent) &&
        ObjectUtils.Companion.areEqual(this.renovating, itemShop.renovating) &&
        ObjectUtils.Companion.areEqual(this.online, itemShop.online);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares; if a field is added to one method but not
    // the other, equal shops can end up in different hash buckets.
    return ObjectUtils.Companion.hashOf(name, id, urlCode, url, excellent, renovating, online);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemShop {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    urlCode: ").append(toIndentedString(urlCode)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    excellent: ").append(toIndentedString(excellent)).append("\n");
    sb.append("    renovating: ").append(toIndentedString(renovating)).append("\n");
    sb.append("    online: ").append(toIndentedString(online)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain values and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // Seven values are written in the same order as the fields are declared, and
        // ItemShop(Parcel) reads them back in exactly that order.
        out.writeValue(name);
        out.writeValue(id);
        out.writeValue(urlCode);
        out.writeValue(url);
        out.writeValue(excellent);
        out.writeValue(renovating);
        out.writeValue(online);
    }

    /**
     * Android finds this field through reflection by the exact name CREATOR; newArray lets the
     * framework build typed arrays when it reads lists of shops.
     */
    public static final Creator<ItemShop> CREATOR = new Creator<ItemShop>() {
        @Override
        public ItemShop createFromParcel(Parcel in) {
            return new ItemShop(in);
        }

        @Override
        public ItemShop[] newArray(int size) {
            return new ItemShop[size];
        }
    };

    public ItemShop(Parcel in) {
        
        // Reads back in the write order; for example, swapping the name and id lines would cast a
        // String to Long and throw.
        name = (String) in.readValue(null);
        id = (Long) in.readValue(null);
        urlCode = (String) in.readValue(null);
        url = (String) in.readValue(null);
        excellent = (Boolean) in.readValue(null);
        renovating = (Boolean) in.readValue(null);
        online = (Boolean) in.readValue(null);
    }
}
