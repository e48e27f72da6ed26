/*
 * Holds the group a tag belongs to, an id and a name that Gson fills from the JSON keys id and
 * name. It is also a Parcelable, so ItemTag can nest it inside its own parcel. equals, hashCode
 * and toString use both fields, so groups with the same id and name count as equal.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemTagGroup implements Parcelable {

  
  /**
   * Both fields stay null when their keys are absent; the annotations map id to groupId and name
   * to groupName.
   */
  @SerializedName("id")
  public Integer groupId = null;
  
  @SerializedName("name")
  public String groupName = null;

  public ItemTagGroup() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTagGroup itemTagGroup = (ItemTagGroup) o;
    // Two groups are equal only when areEqual matches both groupId and groupName.
    return ObjectUtils.Companion.areEqual(this.groupId, itemTagGroup.groupId) &&
        ObjectUtils.Companion.areEqual(this.groupName, itemTagGroup.groupName);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(groupId, groupName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemTagGroup {\n");
    
    // The labels shown are id and name, the JSON keys, not the field names; ItemTag indents this
    // text when it prints a group inside a tag.
    sb.append("    id: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    name: ").append(toIndentedString(groupName)).append("\n");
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // The id is written first and the name second, which is the order ItemTagGroup(Parcel)
        // reads them back.
        out.writeValue(groupId);
        out.writeValue(groupName);
    }

    public static final Creator<ItemTagGroup> CREATOR = new Creator<ItemTagGroup>() {
        @Override
        public ItemTagGroup createFromParcel(Parcel in) {
            return new ItemTagGroup(in);
        }

        @Override
        public ItemTagGroup[] newArray(int size) {
            return new ItemTagGroup[size];
        }
    };

    public ItemTagGroup(Parcel in) {
        
        // Casts assume the write order; swapping these two lines would cast a String to Integer
        // and throw ClassCastException.
        groupId = (Integer) in.readValue(null);
        groupName = (String) in.readValue(null);
    }
}
