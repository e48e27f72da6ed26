/*
 * Extends HomeScreenStatus with a result object and a second status holder. Each of equals,
 * hashCode, toString and the parcel methods also calls the superclass version. equals requires
 * super.equals too, hashCode folds in super.hashCode, and toString nests super.toString. Parceling
 * writes and reads the parent's fields before this class's own, so the parent's Parcel constructor
 * must run first for the stream position to line up with status2 and result.
 */
package jp.co.valvilio.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeScreenAppIntro extends HomeScreenStatus implements Parcelable {

  /**
   * Transient, so Gson maps the JSON key "status" to the inherited field. toString still labels
   * this one status.
   */
  @SerializedName("status")
  public transient Integer status2 = null;

  @SerializedName("result")
  public HomeScreenAppIntroResult result = null;

  public HomeScreenAppIntro() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HomeScreenAppIntro homeScreenAppIntro = (HomeScreenAppIntro) o;
    // super.equals is evaluated last, so it runs only when both local fields already match.
    return ObjectUtils.Companion.areEqual(this.status2, homeScreenAppIntro.status2) &&
        ObjectUtils.Companion.areEqual(this.result, homeScreenAppIntro.result) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Passes super.hashCode as one more value, so the parent's state affects the hash just as
    // super.equals affects equality.
    return ObjectUtils.Companion.hashOf(status2, result, super.hashCode());
  }


  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder();
    sb.append("class HomeScreenAppIntro {");
    // The parent's output is nested with its line breaks indented four spaces, placing its block
    // inside this one.
    sb.append("\n    ").append(indentedString(super.toString()));

    sb.append("\n    status: ").append(indentedString(status2));
    sb.append("\n    result: ").append(indentedString(result));
      sb.append("\n}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel out, int flags) {
      // Parent fields go first. The Parcel constructor relies on super(in) consuming exactly what
      // this call wrote.
      super.writeToParcel(out, flags);
      out.writeValue(status2);
      out.writeValue(result);
  }

  public static final Parcelable.Creator<HomeScreenAppIntro> CREATOR
      = new Parcelable.Creator<HomeScreenAppIntro>() {
    public HomeScreenAppIntro createFromParcel(android.os.Parcel in) {
      return new HomeScreenAppIntro(in);
    }

    public HomeScreenAppIntro[] newArray(int size) {
      return new HomeScreenAppIntro[size];
    }
  };

  public HomeScreenAppIntro(android.os.Parcel in) {
      super(in);
      // status2 is restored from the parcel even though Gson skips it as transient, because
      // writeToParcel stores it explicitly.
      status2 = (Integer) in.readValue(null);
      result = (HomeScreenAppIntroResult) in.readValue(HomeScreenAppIntroResult.class.getClassLoader());
  }


}
