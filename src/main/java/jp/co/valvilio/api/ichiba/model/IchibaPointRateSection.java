/*
 * A section of point-rate entries: a section type plus an ordered list of IchibaPointRateItem,
 * read from JSON by Gson under the TAG names. It parcels through a Bundle. Each item in the list
 * is written and rebuilt by that item's own Parcelable code.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.PointRateSectionType;

public class IchibaPointRateSection implements Parcelable, Gsonable
{
    public static final String TAG_SECTION_TYPE = "section_type";
    public static final String TAG_ITEMS = "items";

    @SerializedName(value = TAG_SECTION_TYPE)
    private PointRateSectionType mPointRateSectionType = PointRateSectionType.UNKNOWN;

    /**
     * Without a JSON "items" key the list starts empty, not null. Getters and setters share this
     * list by reference, so a caller that changes the returned list changes the section.
     */
    @SerializedName(value = TAG_ITEMS)
    private List<IchibaPointRateItem> mPointRateItems = new ArrayList<>();

    public IchibaPointRateSection()
    {

    }

    public PointRateSectionType getPointRateSectionType()
    {
        return mPointRateSectionType;
    }

    public List<IchibaPointRateItem> getPointRateItems()
    {
        return mPointRateItems;
    }

    public void setPointRateSectionType(PointRateSectionType pointRateSectionType)
    {
        mPointRateSectionType = pointRateSectionType;
    }

    public void setPointRateItems(List<IchibaPointRateItem> pointRateItems)
    {
        mPointRateItems = pointRateItems;
    }

    protected IchibaPointRateSection(Parcel in)
    {
        // The class loader must be able to load IchibaPointRateItem, or the Bundle cannot rebuild
        // the list elements.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        mPointRateSectionType = (PointRateSectionType) bundle.getSerializable(TAG_SECTION_TYPE);
        // A null list written by writeToParcel comes back as null, so the empty-list default does
        // not hold after a parcel round trip.
        mPointRateItems = bundle.getParcelableArrayList(TAG_ITEMS);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        IchibaPointRateSection that = (IchibaPointRateSection) o;

        if (mPointRateSectionType != that.mPointRateSectionType)
        {
            return false;
        }
        // List equality is order-sensitive and uses IchibaPointRateItem.equals, so two sections
        // with the same items in another order are not equal.
        return !(mPointRateItems != null ? !mPointRateItems.equals(that.mPointRateItems) : that
                .mPointRateItems != null);

    }

    @Override
    public int hashCode()
    {
        int result = mPointRateSectionType != null ? mPointRateSectionType.hashCode() : 0;
        // The list's hash combines its items' hashes in order, which keeps it consistent with the
        // order-sensitive equals.
        result = 31 * result + (mPointRateItems != null ? mPointRateItems.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_SECTION_TYPE, mPointRateSectionType);
        // putParcelableArrayList accepts only an ArrayList, so any List held here, such as one
        // Gson built, is copied into one first, and null passes through unchanged.
        bundle.putParcelableArrayList(TAG_ITEMS,
                mPointRateItems != null ? new ArrayList<>(mPointRateItems) : null);

        dest.writeBundle(bundle);
    }

    /**
     * Parcelable boilerplate
     */
    public static final Parcelable.Creator<IchibaPointRateSection> CREATOR = new Parcelable
            .Creator<IchibaPointRateSection>()
    {
        @Override
        public IchibaPointRateSection createFromParcel(Parcel source)
        {
            // It delegates to the protected Parcel constructor, which reads back the single Bundle
            // written by writeToParcel.
            return new IchibaPointRateSection(source);
        }

        @Override
        public IchibaPointRateSection[] newArray(int size)
        {
            return new IchibaPointRateSection[size];
        }
    };
}
