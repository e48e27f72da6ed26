package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>
 * The value object for event tab settings.
 * </p>
 */
public class IchibaEventTabSettings implements Parcelable, Gsonable {

    /**
     * Represent to not filter the result via the status.
     */
    public static final int EVENT_STATUS_NO_FILTER = -1;

    /**
     * {@link Bundle} key of {@link android.os.Parcel}.
     */
    public static final String TAG_EVENT_STATUS = "event_status";

    /**
     * {@link Bundle} key of {@link android.os.Parcel}.
     */
    public static final String TAG_TAB_SHOW = "tab_show";

    /**
     * {@link Bundle} key of {@link android.os.Parcel}.
     */
    public static final String TAG_DISPLAY_INFO = "display_info";

    /**
     * Android rebuilds this class through this public static CREATOR. createFromParcel hands the
     * parcel to the Parcel constructor, which reads back the single Bundle that writeToParcel
     * writes.
     */
    public static final Creator<IchibaEventTabSettings> CREATOR = new Creator<IchibaEventTabSettings>() {

        /** {@inheritDoc} */
        @Override
        public IchibaEventTabSettings createFromParcel(Parcel source) {
            return new IchibaEventTabSettings(source);
        }

        /** {@inheritDoc} */
        @Override
        public IchibaEventTabSettings[] newArray(int size) {
            return new IchibaEventTabSettings[size];
        }

    };

    /**
     * The event statuses used to filter items.
     */
    @SerializedName(TAG_EVENT_STATUS)
    private List<Integer> mEventStatus = new ArrayList<Integer>();

    /**
     * Show this tab if and only if {@link #mTabShow} is true.
     */
    @SerializedName(TAG_TAB_SHOW)
    private boolean mTabShow;

    /**
     * This is container of display information.
     */
    @SerializedName(TAG_DISPLAY_INFO)
    private IchibaEventSettingTabDisplayInfo mDisplayInfo;

    /**
     * Create a blank {@link IchibaEventTabSettings} instance.
     */
    public IchibaEventTabSettings() {
    }

    /**
     * Parcelable type constructor.
     * 
     * @param in the parcelable input data.
     */
    @SuppressWarnings("unchecked")
    public IchibaEventTabSettings(Parcel in) {
        // Uses this class's loader so the Bundle can rebuild the nested
        // IchibaEventSettingTabDisplayInfo. Values are looked up by key, so the order of the put
        // calls does not matter.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        // A missing key gives a null list, false and a null display info, not the field defaults.
        mEventStatus = bundle.getIntegerArrayList(TAG_EVENT_STATUS);
        mTabShow = bundle.getBoolean(TAG_TAB_SHOW);
        mDisplayInfo = bundle.getParcelable(TAG_DISPLAY_INFO);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because putIntegerArrayList only takes that type.
        bundle.putIntegerArrayList(TAG_EVENT_STATUS, new ArrayList<Integer>(mEventStatus));
        bundle.putBoolean(TAG_TAB_SHOW, mTabShow);
        bundle.putParcelable(TAG_DISPLAY_INFO, mDisplayInfo);

        dest.writeBundle(bundle);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IchibaEventTabSettings)) {
            return false;
        }

        IchibaEventTabSettings settings = (IchibaEventTabSettings) obj;
        // Checks the cheap boolean first. A null list or display info equals only another null.
        if (this.mTabShow != settings.mTabShow) {
            return false;
        } else {
            if (mEventStatus != null ? !mEventStatus.equals(settings.mEventStatus) : settings.mEventStatus != null) {
                return false;
            }

            if (mDisplayInfo != null ? !mDisplayInfo.equals(settings.mDisplayInfo) : settings.mDisplayInfo != null) {
                return false;
            }
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int result;

        // Hashes the same three fields that equals compares, so equal objects hash alike. Example:
        // an empty list (hash 1), tabShow true and no display info give 31*1+1 = 32, then 31*32+0
        // = 992.
        result = mEventStatus != null ? mEventStatus.hashCode() : 0;
        result = 31 * result + (mTabShow ? 1 : 0);
        result = 31 * result + (mDisplayInfo != null ? mDisplayInfo.hashCode() : 0);
        return result;
    }

    /**
     * Getter.
     *
     * @return {@link #mEventStatus}
     */
    public List<Integer> getEventStatus() {
        // Returns the stored list itself, so changes to it also change this object.
        return mEventStatus;
    }

    /**
     * Getter.
     *
     * @return {@link #mTabShow}
     */
    public boolean isTabShow() {
        return mTabShow;
    }

    /**
     * Getter.
     *
     * @return {@link #mDisplayInfo}
     */
    public IchibaEventSettingTabDisplayInfo getDisplayInfo() {
        return mDisplayInfo;
    }

    /**
     * Setter.
     *
     * @param eventStatus the status to set
     */
    public void setEventStatus(Set<Integer> eventStatus) {
        // Copies the set, so the list holds no duplicates. Its order follows the set's iteration
        // order, and equals depends on that order.
        mEventStatus = new ArrayList<>(eventStatus);
    }

    /**
     * Setter.
     *
     * @param tabShow the tabShow to set
     */
    public void setTabShow(boolean tabShow) {
        this.mTabShow = tabShow;
    }

    /**
     * Setter.
     *
     * @param displayInfo the displayInfo to set
     */
    public void setDisplayInfo(IchibaEventSettingTabDisplayInfo displayInfo) {
        this.mDisplayInfo = displayInfo;
    }
}
