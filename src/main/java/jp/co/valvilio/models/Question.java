package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model filled by Gson; its fields are the ones {@code Question_Mocker} mirrors. Parcel, equality and
 * hash cover every field, in declaration order.
 */
public class Question implements Parcelable {
  @SerializedName("text")
  public String text = null;

  public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
    @Override
    public Question createFromParcel(Parcel in) {
      return new Question(in);
    }

    @Override
    public Question[] newArray(int size) {
      return new Question[size];
    }
  };

  public Question() {}

  public Question(Parcel in) {
    text = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(text);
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
    Question other = (Question) o;
    return ObjectUtils.Companion.areEqual(this.text, other.text);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(text);
  }

  @Override
  public String toString() {
    return "class Question {\n" +
        "    text: " + String.valueOf(text).replace("\n", "\n    ") + "\n" +
        "}";
  }
}
