/*
 * Holds the parent genre data that Gson reads from JSON: an id, a name, a level and two page URLs.
 * A key missing from the JSON leaves its field null. equals, hashCode and toString all walk the
 * same five fields in declaration order. To pass instances between Android components,
 * writeToParcel flattens the fields and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in the same order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parent Genre Information
 */
public class ParentGenreProductResponse  implements Parcelable {
  
  /**
   * genreId is an Integer here, while ProductObjectResponse stores genreId as a String. Comparing
   * the two with equals is therefore false even when the digits match.
   */
  @SerializedName("genreId")
  public Integer genreId = null;
  @SerializedName("genreName")
  public String genreName = null;
  @SerializedName("genreLevel")
  public Integer genreLevel = null;
  @SerializedName("genrePageUrlPC")
  public String genrePageUrlPC = null;
  @SerializedName("genrePageUrlMobile")
  public String genrePageUrlMobile = null;

  public ParentGenreProductResponse() {}

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // This uses getClass rather than instanceof, so only an exact ParentGenreProductResponse can
    // be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParentGenreProductResponse parentGenreProductResponse = (ParentGenreProductResponse) o;

    return ObjectUtils.Companion.areEqual(genreId, parentGenreProductResponse.genreId)
        && ObjectUtils.Companion.areEqual(genreName, parentGenreProductResponse.genreName)
        && ObjectUtils.Companion.areEqual(genreLevel, parentGenreProductResponse.genreLevel)
        && ObjectUtils.Companion.areEqual(genrePageUrlPC, parentGenreProductResponse.genrePageUrlPC)
        && ObjectUtils.Companion.areEqual(genrePageUrlMobile, parentGenreProductResponse.genrePageUrlMobile);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. A field added to one of these methods must be
    // added to the other as well.
    return ObjectUtils.Companion.hashOf(genreId, genreName, genreLevel, genrePageUrlPC, genrePageUrlMobile);
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParentGenreProductResponse {\n");
    
    sb.append("    genreId: ").append(indentValue(genreId)).append("\n");
    sb.append("    genreName: ").append(indentValue(genreName)).append("\n");
    sb.append("    genreLevel: ").append(indentValue(genreLevel)).append("\n");
    sb.append("    genrePageUrlPC: ").append(indentValue(genrePageUrlPC)).append("\n");
    sb.append("    genrePageUrlMobile: ").append(indentValue(genrePageUrlMobile)).append("\n");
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
    // A null value prints as the text "null". Any other value has each line break followed by four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }
  @Override
  public int describeContents() {
      // Zero states that the flattened contents hold no file descriptors.
      return 0;
  }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The fields are written in declaration order, and the constructor must read them in that
        // same order. Swapping genreName and genreLevel here alone would make the
        // String-to-Integer cast fail.
        out.writeValue(genreId);
        out.writeValue(genreName);
        out.writeValue(genreLevel);
        out.writeValue(genrePageUrlPC);
        out.writeValue(genrePageUrlMobile);
    }

    public static final Parcelable.Creator<ParentGenreProductResponse> CREATOR
    = new Parcelable.Creator<ParentGenreProductResponse>() {
      @Override
      public ParentGenreProductResponse createFromParcel(Parcel in) {
        return new ParentGenreProductResponse(in);
      }
      
      @Override
      public ParentGenreProductResponse[] newArray(int size) {
        return new ParentGenreProductResponse[size];
      }
    };
   
    public ParentGenreProductResponse(Parcel in) {
        // With a null loader, readValue returns the tagged Integer and String values unchanged.
        genreId = (Integer) in.readValue(null);
    genreName = (String) in.readValue(null);
    genreLevel = (Integer) in.readValue(null);
    genrePageUrlPC = (String) in.readValue(null);
    genrePageUrlMobile = (String) in.readValue(null);
  
    }
}
