/*
 * Carries a list of Integer shop ids under the JSON key "deletedShopIdList", with value equality,
 * a readable dump and Parcel transport. Unlike the neighbouring models, its only field starts out
 * as an empty ArrayList rather than null.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShopBookmarkDelete implements Parcelable {
  @SerializedName("deletedShopIdList")
  public List<Integer> deletedShopIdList = new ArrayList<>();

  public ShopBookmarkDelete() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopBookmarkDelete shopBookmarkDelete = (ShopBookmarkDelete) o;
    return ObjectUtils.Companion.areEqual(this.deletedShopIdList, shopBookmarkDelete.deletedShopIdList);
  }

  @Override
  public int hashCode() {
    // Hashes the single list, so two objects holding equal id lists in the same order get the same
    // hash, as equals requires.
    return ObjectUtils.Companion.hashOf(deletedShopIdList);
  }
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopBookmarkDelete {\n");
    
    sb.append("    deletedShopIdList: ").append(toIndentedString(deletedShopIdList)).append("\n");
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
  public void writeToParcel(Parcel out, int flags) {
    // writeValue stores the list element by element, with a type tag in front of each Integer.
    out.writeValue(deletedShopIdList);
  }

  public static final Parcelable.Creator<ShopBookmarkDelete> CREATOR = new Parcelable.Creator<ShopBookmarkDelete>() {
    public ShopBookmarkDelete createFromParcel(Parcel in) {
      return new ShopBookmarkDelete(in);
    }

    public ShopBookmarkDelete[] newArray(int size) {
      return new ShopBookmarkDelete[size];
    }
  };

  public ShopBookmarkDelete(Parcel in) {
    // A null class loader is enough because Integer elements need no app class; the list comes
    // back as a new ArrayList, or null if null was written.
    deletedShopIdList = (List<Integer>) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
