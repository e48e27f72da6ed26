/*
 * Groups two lists of ItemRequestModel, optional and required, into one object that Gson maps
 * under the keys optionalItems and requiredItems. Each list goes through Parcel.writeValue whole
 * and comes back through readValue in the same order. The two calls in writeToParcel and the two
 * in the Parcel constructor must therefore stay paired.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;


public class BulkItemRequestModel implements Parcelable{
  public static final Creator<BulkItemRequestModel> CREATOR = new Creator<BulkItemRequestModel>() {
    @Override
    public BulkItemRequestModel createFromParcel(Parcel in) {
      return new BulkItemRequestModel(in);
    }

    @Override
    public BulkItemRequestModel[] newArray(int size) {
      return new BulkItemRequestModel[size];
    }
  };
  @SerializedName("optionalItems")
  public List<ItemRequestModel> optionalItems = null;

  @SerializedName("requiredItems")
  public List<ItemRequestModel> requiredItems = null;

  public BulkItemRequestModel() {}


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a
   * BulkItemRequestModel. The list comparison is handed to ObjectUtils.Companion.areEqual.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BulkItemRequestModel bulkItemRequestModel = (BulkItemRequestModel) o;
    return ObjectUtils.Companion.areEqual(this.optionalItems, bulkItemRequestModel.optionalItems) &&
        ObjectUtils.Companion.areEqual(this.requiredItems, bulkItemRequestModel.requiredItems);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(optionalItems, requiredItems);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BulkItemRequestModel {\n");

    sb.append("    optionalItems: ").append(toIndentedString(optionalItems)).append("\n");
    sb.append("    requiredItems: ").append(toIndentedString(requiredItems)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(optionalItems);
    parcel.writeValue(requiredItems);
  }

  /**
   * A list written as null comes back as null, not as an empty list. A non-null list comes back
   * with its elements rebuilt through the ItemRequestModel class loader.
   */
  public BulkItemRequestModel(Parcel in) {
    optionalItems = (List<ItemRequestModel>) in.readValue(ItemRequestModel.class.getClassLoader());
    requiredItems = (List<ItemRequestModel>) in.readValue(ItemRequestModel.class.getClassLoader());
  }
}
