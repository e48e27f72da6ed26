/*
 * Describes an item's point figures: a Long count, several Integer multipliers, a festival flag
 * and a nested per-rank rate object. Gson binds them from JSON and the object is parceled to pass
 * between Android components. Every field is boxed and stays null until JSON or a parcel fills it,
 * so callers must check for null before unboxing. equals, hashCode, toString, writeToParcel and
 * the Parcel constructor each list the same ten fields in declaration order, and the last two must
 * stay mirror images for parceling to work.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemPoint implements Parcelable
{

    /**
     * A Long, unlike the Integer multipliers below; the Parcel constructor casts this position to
     * Long, so changing the type here means changing that cast too.
     */
    @SerializedName("count")
    public Long count = null;

    @SerializedName("baseMultiplier")
    public Integer baseMultiplier = null;

    @SerializedName("dealMultiplier")
    public Integer dealMultiplier = null;

    @SerializedName("pointUpMultiplier")
    public Integer pointUpMultiplier = null;

    @SerializedName("itemMultiplier")
    public Integer itemMultiplier = null;

    @SerializedName("shopMultiplier")
    public Integer shopMultiplier = null;

    /**
     * The min and max values are stored as given; nothing here checks that min is not above max.
     */
    @SerializedName("shopMinRangeMultiplier")
    public Integer shopMinRangeMultiplier = null;

    @SerializedName("shopMaxRangeMultiplier")
    public Integer shopMaxRangeMultiplier = null;

    @SerializedName("pointUpFestival")
    public Boolean pointUpFestival = null;

    /**
     * Nested object whose own toString output is indented one level by toIndentedString inside
     * this class's toString.
     */
    @SerializedName("shopPointRateByRank")
    public ItemPointShopPointRateByRank shopPointRateByRank = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemPoint itemPoint = (ItemPoint) o;
        // Compares field by field in declaration order; && stops at the first mismatch.
        return ObjectUtils.Companion.areEqual(this.count, itemPoint.count) &&
                ObjectUtils.Companion.areEqual(this.baseMultiplier, itemPoint.baseMultiplier) &&
                ObjectUtils.Companion.areEqual(this.dealMultiplier, itemPoint.dealMultiplier) &&
                ObjectUtils.Companion.areEqual(this.pointUpMultiplier, itemPoint.pointUpMultiplier) &&
                ObjectUtils.Companion.areEqual(this.itemMultiplier, itemPoint.itemMultiplier) &&
                ObjectUtils.Companion.areEqual(this.shopMultiplier, itemPoint.shopMultiplier) &&
                ObjectUtils.Companion.areEqual(this.shopMinRangeMultiplier, itemPoint.shopMinRangeMultiplier) &&
                ObjectUtils.Companion.areEqual(this.shopMaxRangeMultiplier, itemPoint.shopMaxRangeMultiplier) &&
                ObjectUtils.Companion.areEqual(this.pointUpFestival, itemPoint.pointUpFestival) &&
                ObjectUtils.Companion.areEqual(this.shopPointRateByRank, itemPoint.shopPointRateByRank);
    }

    @Override
    public int hashCode()
    {
        // Uses the same ten fields as equals, so equal objects hash equally.
        return ObjectUtils.Companion.hashOf(count, baseMultiplier, dealMultiplier, pointUpMultiplier, itemMultiplier, shopMultiplier, shopMinRangeMultiplier, shopMaxRangeMultiplier,
                pointUpFestival, shopPointRateByRank);
    }

    @Override
    public String toString()
    {
        return "class ItemPoint {\n"
                + "    count: " + toIndentedString(count) + "\n"
                + "    baseMultiplier: " + toIndentedString(baseMultiplier) + "\n"
                + "    dealMultiplier: " + toIndentedString(dealMultiplier) + "\n"
                + "    pointUpMultiplier: " + toIndentedString(pointUpMultiplier) + "\n"
                + "    itemMultiplier: " + toIndentedString(itemMultiplier) + "\n"
                + "    shopMultiplier: " + toIndentedString(shopMultiplier) + "\n"
                + "    shopMinRangeMultiplier: " + toIndentedString(shopMinRangeMultiplier) + "\n"
                + "    shopMaxRangeMultiplier: " + toIndentedString(shopMaxRangeMultiplier) + "\n"
                + "    pointUpFestival: " + toIndentedString(pointUpFestival) + "\n"
                + "    shopPointRateByRank: " + toIndentedString(shopPointRateByRank) + "\n"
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
        // Order matters: the Parcel constructor reads positions back in sequence with no field
        // names, so count must go first and the nested rate object last.
        parcel.writeValue(count);
        parcel.writeValue(baseMultiplier);
        parcel.writeValue(dealMultiplier);
        parcel.writeValue(pointUpMultiplier);
        parcel.writeValue(itemMultiplier);
        parcel.writeValue(shopMultiplier);
        parcel.writeValue(shopMinRangeMultiplier);
        parcel.writeValue(shopMaxRangeMultiplier);
        parcel.writeValue(pointUpFestival);
        parcel.writeValue(shopPointRateByRank);
    }

    public static final Parcelable.Creator<ItemPoint> CREATOR = new Parcelable.Creator<ItemPoint>()
    {
        @Override
        public ItemPoint createFromParcel(Parcel parcel)
        {
            return new ItemPoint(parcel);
        }

        @Override
        public ItemPoint[] newArray(int i)
        {
            return new ItemPoint[i];
        }
    };

    public ItemPoint()
    {
    }

    public ItemPoint(Parcel in)
    {
        // writeValue stored count as a Long, so readValue returns a Long here; casting that
        // position to Integer would throw ClassCastException.
        count = (Long) in.readValue(null);
        baseMultiplier = (Integer) in.readValue(null);
        dealMultiplier = (Integer) in.readValue(null);
        pointUpMultiplier = (Integer) in.readValue(null);
        itemMultiplier = (Integer) in.readValue(null);
        shopMultiplier = (Integer) in.readValue(null);
        shopMinRangeMultiplier = (Integer) in.readValue(null);
        shopMaxRangeMultiplier = (Integer) in.readValue(null);
        pointUpFestival = (Boolean) in.readValue(null);
        // The nested class's loader is passed so Parcel can find that class when rebuilding the
        // object; the boxed values above need no loader.
        shopPointRateByRank = (ItemPointShopPointRateByRank) in.readValue(ItemPointShopPointRateByRank.class.getClassLoader());
    }
}
