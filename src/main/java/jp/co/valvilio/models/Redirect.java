/*
 * Holds a redirect payload: a reason string and a nested Question, filled by Gson from "reason"
 * and "question". It passes through a Parcel with the reason written first, and equality, hashing
 * and printing use both fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Redirect implements Parcelable {
  /**
   * 転送理由
   */
  @SerializedName("reason")
  public String reason = null;

  @SerializedName("question")
  public Question question = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Redirect redirect = (Redirect) o;
    // Checks reason and question, the same two fields that hashCode combines.
    return ObjectUtils.Companion.areEqual(reason, redirect.reason) &&
        ObjectUtils.Companion.areEqual(question, redirect.question);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(reason, question);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Redirect {\n");
    
    sb.append("    reason: ").append(indentValue(reason)).append("\n");
    sb.append("    question: ").append(indentValue(question)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indentValue(Object o) {
    // Null prints as null; otherwise each newline gains four spaces, nesting the question's
    // multi-line text under its label.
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
    // The order reason then question must match the reads in the Parcel constructor.
    out.writeValue(reason);
    out.writeValue(question);
  }

  public Redirect() {}

  public Redirect(Parcel in) {
    this.reason = (String) in.readValue(null);
    // Question's class loader is passed so the nested value can be rebuilt as that type; a written
    // null reads back as null.
    this.question = (Question) in.readValue(Question.class.getClassLoader());
  }

  /**
   * Static CREATOR used by Android to rebuild a Redirect; newArray yields an array of nulls.
   */
  public static final Creator<Redirect> CREATOR = new Creator<Redirect>() {
    @Override
    public Redirect createFromParcel(Parcel source) {
      return new Redirect(source);
    }

    @Override
    public Redirect[] newArray(int size) {
      return new Redirect[size];
    }
  };
}
