/*
 * Holds the list of Facet values found under the JSON key "facets", with value equality, a
 * labelled multi-line toString and Android Parcel support. Gson fills the field through the
 * no-argument constructor. CREATOR rebuilds an instance through the Parcel constructor, which must
 * read exactly what writeToParcel wrote.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Facets implements Parcelable {

  @SerializedName("facets")
  public List<Facet> facets = null;

  public Facets() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Facets facets = (Facets) o;
    // Only the one list takes part; the getClass check above means a subclass instance never
    // equals a Facets.
    return ObjectUtils.Companion.areEqual(this.facets, facets.facets);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(facets);
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class Facets {");

    sb.append("\n    facets: ").append(toIndentedString(facets));
      sb.append("\n}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b", so nested lines sit under the "facets:" label.
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel out, int flags) {
    out.writeValue(facets);
  }

  public static final Parcelable.Creator<Facets> CREATOR
      = new Parcelable.Creator<Facets>() {
    public Facets createFromParcel(android.os.Parcel in) {
      return new Facets(in);
    }

    public Facets[] newArray(int size) {
      return new Facets[size];
    }
  };

  @SuppressWarnings({"unchecked"})
  public Facets(android.os.Parcel in) {
    // Facet's class loader lets readValue load the list elements, and the generic cast is
    // unchecked, hence the suppression.
    facets = (List<Facet>) in.readValue(Facet.class.getClassLoader());
  }


}
