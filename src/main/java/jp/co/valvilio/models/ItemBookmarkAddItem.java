package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

/**
 * Model filled by Gson; its fields are the ones {@code ItemBookmarkAddItem_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class ItemBookmarkAddItem implements Parcelable {
  @SerializedName("itemCode")
  public String itemCode = null;

  @SerializedName("addedDatetime")
  public OffsetDateTime addedDatetime = null;

  public static final Parcelable.Creator<ItemBookmarkAddItem> CREATOR = new Parcelable.Creator<ItemBookmarkAddItem>() {
    @Override
    public ItemBookmarkAddItem createFromParcel(Parcel in) {
      return new ItemBookmarkAddItem(in);
    }

    @Override
    public ItemBookmarkAddItem[] newArray(int size) {
      return new ItemBookmarkAddItem[size];
    }
  };

  public ItemBookmarkAddItem() {}

  public ItemBookmarkAddItem(Parcel in) {
    itemCode = (String) in.readValue(null);
    addedDatetime = (OffsetDateTime) in.readValue(OffsetDateTime.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(itemCode);
    out.writeValue(addedDatetime);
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
    ItemBookmarkAddItem other = (ItemBookmarkAddItem) o;
    return ObjectUtils.Companion.areEqual(this.itemCode, other.itemCode) &&
        ObjectUtils.Companion.areEqual(this.addedDatetime, other.addedDatetime);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(itemCode, addedDatetime);
  }

  @Override
  public String toString() {
    return "class ItemBookmarkAddItem {\n" +
        "    itemCode: " + String.valueOf(itemCode).replace("\n", "\n    ") + "\n" +
        "    addedDatetime: " + String.valueOf(addedDatetime).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
