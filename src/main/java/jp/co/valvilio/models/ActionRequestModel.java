/*
 * Extends ItemRequestModel with optional and required item lists, a shop id and an InfoMap, and
 * adds these to the parent's equality, hashing, text form and parcel data. The parent's part
 * always comes first when writing and reading a parcel. The subclass fields follow in a fixed
 * order that both sides share.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ActionRequestModel
 */

public class ActionRequestModel extends ItemRequestModel implements Parcelable{
  
  @SerializedName("optionalItems")
  public List<ItemRequestModel> optionalItems = null;

  @SerializedName("requiredItems")
  public List<ItemRequestModel> requiredItems = null;

  @SerializedName("shopId")
  public String shopId = null;

  @SerializedName("infoMap")
  public InfoMap infoMap = null;

  public ActionRequestModel() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRequestModel ActionRequestModel = (ActionRequestModel) o;
    // The parent's equals runs last, after the four own fields match; because of the getClass
    // check above, a plain ItemRequestModel never equals an ActionRequestModel.
    return ObjectUtils.Companion.areEqual(optionalItems, ActionRequestModel.optionalItems) &&
        ObjectUtils.Companion.areEqual(requiredItems, ActionRequestModel.requiredItems) &&
        ObjectUtils.Companion.areEqual(shopId, ActionRequestModel.shopId) &&
        ObjectUtils.Companion.areEqual(infoMap, ActionRequestModel.infoMap) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() is folded in as one more value, matching the super.equals call in equals.
    return ObjectUtils.Companion.hashOf(optionalItems, requiredItems, shopId, infoMap, super.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActionRequestModel {\n");
    // The parent's text is indented as an unlabelled block at the top.
    sb.append("    ").append(indent(super.toString())).append("\n");
    sb.append("    optionalItems: ").append(indent(optionalItems)).append("\n");
    sb.append("    requiredItems: ").append(indent(requiredItems)).append("\n");
    sb.append("    shopId: ").append(indent(shopId)).append("\n");
    sb.append("    infoMap: ").append(indent(infoMap)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(Object o) {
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
  public void writeToParcel(Parcel out, int flags) {
    // Parent fields are written first, and the Parcel constructor calls super(in) first to read
    // them back from the same position; moving either call would shift every later field.
    super.writeToParcel(out, flags);
    out.writeValue(optionalItems);
    out.writeValue(requiredItems);
    out.writeValue(shopId);
    out.writeValue(infoMap);
  }

  public static final Parcelable.Creator<ActionRequestModel> CREATOR = new Parcelable.Creator<ActionRequestModel>() {
    @Override
    public ActionRequestModel createFromParcel(Parcel in) {
      return new ActionRequestModel(in);
    }

    @Override
    public ActionRequestModel[] newArray(int size) {
      return new ActionRequestModel[size];
    }
  };

  @SuppressWarnings("unchecked")
  public ActionRequestModel(Parcel in) {
    super(in);
    // Both lists are read with the ItemRequestModel class loader so that their elements can be
    // rebuilt.
    optionalItems = (List<ItemRequestModel>) in.readValue(ItemRequestModel.class.getClassLoader());
    requiredItems = (List<ItemRequestModel>) in.readValue(ItemRequestModel.class.getClassLoader());
    shopId = (String) in.readValue(null);
    infoMap = (InfoMap) in.readValue(InfoMap.class.getClassLoader());
  }
}
