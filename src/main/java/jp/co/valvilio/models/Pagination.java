/*
 * Holds one page-position record parsed from JSON by Gson: each @SerializedName key fills the
 * boxed field beside it, and a key missing from the JSON leaves that field null. equals and
 * hashCode both cover the same five fields, which keeps the two consistent. toString prints one
 * field per line through indentValue. writeToParcel and the Parcel constructor move the fields in
 * one fixed order, and CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Page number, page size, and page total information
 */
public class Pagination  implements Parcelable {
  
  @SerializedName("numFound")
  public Integer numFound = null;
  @SerializedName("start")
  public Integer start = null;
  @SerializedName("pageSize")
  public Integer pageSize = null;
  @SerializedName("subset")
  public Integer subset = null;
  @SerializedName("sortAlternative")
  public String sortAlternative = null;

  public Pagination() {}

  @Override
  public boolean equals(java.lang.Object o) {
    // An identical reference is equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // This uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // Pagination.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Pagination pagination = (Pagination) o;

    // The && chain stops at the first field that differs.
    return ObjectUtils.Companion.areEqual(numFound, pagination.numFound)
        && ObjectUtils.Companion.areEqual(start, pagination.start)
        && ObjectUtils.Companion.areEqual(pageSize, pagination.pageSize)
        && ObjectUtils.Companion.areEqual(subset, pagination.subset)
        && ObjectUtils.Companion.areEqual(sortAlternative, pagination.sortAlternative);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(numFound, start, pageSize, subset, sortAlternative);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Pagination {\n");
    
    sb.append("    numFound: ").append(indentValue(numFound)).append("\n");
    sb.append("    start: ").append(indentValue(start)).append("\n");
    sb.append("    pageSize: ").append(indentValue(pageSize)).append("\n");
    sb.append("    subset: ").append(indentValue(subset)).append("\n");
    sb.append("    sortAlternative: ").append(indentValue(sortAlternative)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only the line breaks inside the value are indented. A value "a", line break, "b" becomes
    // "a", line break, four spaces, "b", which lines up under the four-space field prefix in
    // toString.
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public int describeContents() {
      return 0;
  }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor. writeValue tags
        // each value with its type, so a null field is restored as null.
        out.writeValue(numFound);
        out.writeValue(start);
        out.writeValue(pageSize);
        out.writeValue(subset);
        out.writeValue(sortAlternative);
    }

    public static final Parcelable.Creator<Pagination> CREATOR
    = new Parcelable.Creator<Pagination>() {
      @Override
      public Pagination createFromParcel(Parcel in) {
        return new Pagination(in);
      }
      
      @Override
      public Pagination[] newArray(int size) {
        return new Pagination[size];
      }
    };
   
    public Pagination(Parcel in) {
        // A null class loader is enough because every field here is an Integer or a String.
        numFound = (Integer) in.readValue(null);
    start = (Integer) in.readValue(null);
    pageSize = (Integer) in.readValue(null);
    subset = (Integer) in.readValue(null);
    sortAlternative = (String) in.readValue(null);
  
    }
}
