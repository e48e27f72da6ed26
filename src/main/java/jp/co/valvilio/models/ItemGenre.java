/*
 * Holds one genre, an integer id and a name, which Gson binds from JSON through the serialized
 * names, and lets it pass between Android components as a Parcelable. Equality and hashing cover
 * both fields. toString prints a block that nests cleanly inside a parent's output. The Parcel
 * constructor reads the two values back in the order writeToParcel wrote them.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemGenre implements Parcelable
{

    /**
     * Bound to the JSON key "id", not "genreId"; stays null when the key is absent.
     */
    @SerializedName("id")
    public Integer genreId = null;

    @SerializedName("name")
    public String genreName = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals an
        // ItemGenre, so equals stays symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemGenre itemGenre = (ItemGenre) o;
        return ObjectUtils.Companion.areEqual(this.genreId, itemGenre.genreId) &&
                ObjectUtils.Companion.areEqual(this.genreName, itemGenre.genreName);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal genres get equal hashes; a
        // field added to one must be added to the other.
        return ObjectUtils.Companion.hashOf(genreId, genreName);
    }

    @Override
    public String toString()
    {
        return "class ItemGenre {\n"
                + "    id: " + toIndentedString(genreId) + "\n"
                + "    name: " + toIndentedString(genreName) + "\n"
                + "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n",
                "\n    ");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // writeValue tags each value with its type, so a null id or name survives the round trip;
        // this order must match the reads in the Parcel constructor.
        parcel.writeValue(genreId);
        parcel.writeValue(genreName);
    }

    public static final Parcelable.Creator<ItemGenre> CREATOR = new Parcelable.Creator<ItemGenre>()
    {
        @Override
        public ItemGenre createFromParcel(Parcel parcel)
        {
            return new ItemGenre(parcel);
        }

        @Override
        public ItemGenre[] newArray(int i)
        {
            return new ItemGenre[i];
        }
    };

    public ItemGenre(Parcel in)
    {
        genreId = (Integer) in.readValue(null);
        genreName = (String) in.readValue(null);
    }

    public ItemGenre()
    {
    }
}
