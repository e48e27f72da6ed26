/*
 * Holds one Integer per membership rank (regular, silver, platinum, gold and diamond), which Gson
 * binds from JSON and which is parceled between Android components. ItemPoint carries it as a
 * nested value and re-indents its toString output. The ApiModel annotation gives the model a
 * deprecation note in its description for Swagger documentation. Equality, hashing, printing and
 * parceling all walk the five ranks in declaration order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "(Deprecated v1.11)")
public class ItemPointShopPointRateByRank implements Parcelable
{

    /**
     * Each rank field is independent and nullable; a rank absent from the JSON stays null, not
     * zero.
     */
    @SerializedName("regular")
    public Integer regular = null;

    @SerializedName("silver")
    public Integer silver = null;

    @SerializedName("platinum")
    public Integer platinum = null;

    @SerializedName("gold")
    public Integer gold = null;

    @SerializedName("diamond")
    public Integer diamond = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // The getClass comparison means only exact instances of this class can be equal, never a
        // subclass.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemPointShopPointRateByRank itemPointShopPointRateByRank = (ItemPointShopPointRateByRank) o;
        return ObjectUtils.Companion.areEqual(this.regular, itemPointShopPointRateByRank.regular) &&
                ObjectUtils.Companion.areEqual(this.silver, itemPointShopPointRateByRank.silver) &&
                ObjectUtils.Companion.areEqual(this.platinum, itemPointShopPointRateByRank.platinum) &&
                ObjectUtils.Companion.areEqual(this.gold, itemPointShopPointRateByRank.gold) &&
                ObjectUtils.Companion.areEqual(this.diamond, itemPointShopPointRateByRank.diamond);
    }

    @Override
    public int hashCode()
    {
        // Hashes the five ranks in the same order that equals compares them, so equal objects hash
        // alike.
        return ObjectUtils.Companion.hashOf(regular, silver, platinum, gold, diamond);
    }

    @Override
    public String toString()
    {
        // Produces a block such as "class ItemPointShopPointRateByRank {\n    regular: 1\n ... }",
        // and toIndentedString prints a missing rank as "null".
        return "class ItemPointShopPointRateByRank {\n"
                + "    regular: " + toIndentedString(regular) + "\n"
                + "    silver: " + toIndentedString(silver) + "\n"
                + "    platinum: " + toIndentedString(platinum) + "\n"
                + "    gold: " + toIndentedString(gold) + "\n"
                + "    diamond: " + toIndentedString(diamond) + "\n"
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
        // The five Integers go out in declaration order and the Parcel constructor must read them
        // in that same order; since all share one type, a mismatch would swap ranks silently
        // instead of failing.
        parcel.writeValue(regular);
        parcel.writeValue(silver);
        parcel.writeValue(platinum);
        parcel.writeValue(gold);
        parcel.writeValue(diamond);
    }

    public static final Parcelable.Creator<ItemPointShopPointRateByRank> CREATOR = new Parcelable.Creator<ItemPointShopPointRateByRank>()
    {
        @Override
        public ItemPointShopPointRateByRank createFromParcel(Parcel parcel)
        {
            return new ItemPointShopPointRateByRank(parcel);
        }

        @Override
        public ItemPointShopPointRateByRank[] newArray(int i)
        {
            return new ItemPointShopPointRateByRank[i];
        }
    };

    public ItemPointShopPointRateByRank()
    {
    }

    public ItemPointShopPointRateByRank(Parcel in)
    {
        // A null class loader is enough here because Integer values need no custom class
        // resolution.
        regular = (Integer) in.readValue(null);
        silver = (Integer) in.readValue(null);
        platinum = (Integer) in.readValue(null);
        gold = (Integer) in.readValue(null);
        diamond = (Integer) in.readValue(null);
    }
}
