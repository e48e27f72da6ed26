/*
 * Holds a tag on an item, made of an id, a name and a nested ItemTagGroup, which Gson fills from
 * the keys id, name and tag_group. It is a Parcelable, and its nested group travels inside the
 * same parcel. equals, hashCode and toString include the group, so two tags are only equal when
 * their groups are too.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemTag implements Parcelable {

  
  /**
   * The JSON keys id and name map to tagId and tagName only through these annotations.
   */
  @SerializedName("id")
  public Integer tagId = null;
  
  @SerializedName("name")
  public String tagName = null;
  
  @SerializedName("tag_group")
  public ItemTagGroup tagGroup = null;

  public ItemTag() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTag itemTag = (ItemTag) o;
    return ObjectUtils.Companion.areEqual(this.tagId, itemTag.tagId) &&
        ObjectUtils.Companion.areEqual(this.tagName, itemTag.tagName) &&
        ObjectUtils.Companion.areEqual(this.tagGroup, itemTag.tagGroup);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(tagId, tagName, tagGroup);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemTag {\n");
    
    // The labels are the JSON keys id and name, not the field names tagId and tagName.
    sb.append("    id: ").append(toIndentedString(tagId)).append("\n");
    sb.append("    name: ").append(toIndentedString(tagName)).append("\n");
    sb.append("    tagGroup: ").append(toIndentedString(tagGroup)).append("\n");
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
    // For a nested group whose toString is "class ItemTagGroup {\n    id: 3\n}", this returns
    // "class ItemTagGroup {\n        id: 3\n    }": the inner fields get eight spaces and the
    // closing brace gets four.
    return o.toString().replace("\n", "\n    ");
  }

  

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        out.writeValue(tagId);
        out.writeValue(tagName);
        // writeValue writes a Parcelable by recording its class and then calling its
        // writeToParcel, or writes a null marker when the group is null.
        out.writeValue(tagGroup);
    }

    public static final Creator<ItemTag> CREATOR = new Creator<ItemTag>() {
        @Override
        public ItemTag createFromParcel(Parcel in) {
            return new ItemTag(in);
        }

        @Override
        public ItemTag[] newArray(int size) {
            return new ItemTag[size];
        }
    };

    public ItemTag(Parcel in) {
        
        tagId = (Integer) in.readValue(null);
        tagName = (String) in.readValue(null);
        // The group needs ItemTagGroup's class loader so that readValue can find that class's
        // CREATOR; a null group comes back as null.
        tagGroup = (ItemTagGroup) in.readValue(ItemTagGroup.class.getClassLoader());
    }
}
