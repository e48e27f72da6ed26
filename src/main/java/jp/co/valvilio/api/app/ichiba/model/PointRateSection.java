/*
 * Groups point-rate items under one section type, as parsed by Gson from the section_type and
 * items keys. equals and hashCode compare the type and the whole item list, which in turn relies
 * on PointRateItem's field-by-field equality. Parcelling writes both values into one Bundle that
 * the Parcel constructor, reached through CREATOR, reads back.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.PointRateSectionType;

/**
 * {@link IchibaProductItem} Point Rate Sections.
 */
public class PointRateSection implements Parcelable, Gsonable {
    public static final String TAG_SECTION_TYPE = "section_type";
    public static final String TAG_ITEMS = "items";

    /**
     * Defaults to UNKNOWN type and an empty item list. Gson keeps these when the keys are absent
     * because it runs the no-argument constructor.
     */
    @SerializedName(value = TAG_SECTION_TYPE)
    private PointRateSectionType mPointRateSectionType = PointRateSectionType.UNKNOWN;

    @SerializedName(value = TAG_ITEMS)
    private List<PointRateItem> mPointRateItems = new ArrayList<>();

    public PointRateSection() {
    }

    /**
     * The class loader is needed so the Bundle can rebuild each PointRateItem. Absent keys leave a
     * null type and a null list here instead of the defaults.
     */
    protected PointRateSection(Parcel in) {
        final Bundle bundle = in.readBundle(getClass().getClassLoader());
        mPointRateSectionType = (PointRateSectionType) bundle.getSerializable(TAG_SECTION_TYPE);
        mPointRateItems = bundle.getParcelableArrayList(TAG_ITEMS);
    }

    public PointRateSectionType getPointRateSectionType() {
        return mPointRateSectionType;
    }

    public List<PointRateItem> getPointRateItems() {
        return mPointRateItems;
    }

    public void setPointRateSectionType(final PointRateSectionType pointRateSectionType) {
        mPointRateSectionType = pointRateSectionType;
    }

    public void setPointRateItems(final List<PointRateItem> pointRateItems) {
        mPointRateItems = pointRateItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PointRateSection that = (PointRateSection) o;

        // List equality checks size, order and each item's equals. As a result, two sections
        // holding the same items in a different order are not equal.
        if (mPointRateSectionType != that.mPointRateSectionType) return false;
        return !(mPointRateItems != null ? !mPointRateItems.equals(that.mPointRateItems) : that.mPointRateItems != null);

    }

    @Override
    public int hashCode() {
        // Mixes the type's hash with the list's hash, counting null as 0, so sections that are
        // equal under equals hash alike.
        int result = mPointRateSectionType != null ? mPointRateSectionType.hashCode() : 0;
        result = 31 * result + (mPointRateItems != null ? mPointRateItems.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_SECTION_TYPE, mPointRateSectionType);
        // Copies into an ArrayList of Parcelable because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList(TAG_ITEMS, new ArrayList<Parcelable>(mPointRateItems));
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<PointRateSection> CREATOR = new Parcelable.Creator<PointRateSection>() {
        @Override
        public PointRateSection createFromParcel(final Parcel source) {
            return parseParcel(source);
        }

        @Override
        public PointRateSection[] newArray(final int size) {
            return createArray(size);
        }

        public PointRateSection parseParcel(final Parcel in) {
            return new PointRateSection(in);
        }

        public PointRateSection[] createArray(final int size) {
            return new PointRateSection[size];
        }
    };
}
