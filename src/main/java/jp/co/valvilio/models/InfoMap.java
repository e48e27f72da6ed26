/*
 * Carries a single string read from the JSON key "from", along with the same equality, indented
 * text output and Parcelable round trip that the other models here use.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * InfoMap
 */

public class InfoMap implements Parcelable {

    @SerializedName("from")
    public String from = null;



    public InfoMap() { }



  @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InfoMap infoMap = (InfoMap) o;

        return ObjectUtils.Companion.areEqual(from, infoMap.from);

    }
      @Override
      public int hashCode() {
          return ObjectUtils.Companion.hashOf(from);
      }

      @Override
      public String toString() {
            return "class InfoMap {\n" +            "    from: " + toIndentedString(from) + "\n" +            "}";
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    public final String toIndentedString(Object o) {
                if (o == null) {
                    return "null";
                }
                // A value spanning several lines gets every line after the first shifted four
                // spaces, so it stays inside the block.
                return o.toString().replace("\n", "\n    ");
            }



      public InfoMap(Parcel in) {
        // This is the only value in the parcel, so this read pairs with the single write in
        // writeToParcel.
        this.from = (String)in.readValue(null);
      }

        @Override
      public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(from);
      }

      @Override
      public int describeContents() {
          return 0;
      }

        /**
         * Android looks up this public static field by name to rebuild an InfoMap from a Parcel.
         */
        public static final Parcelable.Creator<InfoMap> CREATOR = new Parcelable.Creator<InfoMap>() {
          @Override
        public InfoMap createFromParcel(Parcel source) {
              return new InfoMap(source);
          }

        @Override
        public InfoMap[] newArray(int size) {
            return new InfoMap[size];
        }
      };
}
