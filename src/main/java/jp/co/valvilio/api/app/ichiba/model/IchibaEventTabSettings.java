/*
 * Configures an event tab: the list of event status values it covers, whether the tab is shown,
 * and its IchibaEventSettingTabDisplayInfo, read from JSON by Gson and passed as a Parcelable. The
 * statuses are kept as a List but set from a Set, so a status cannot appear twice when set through
 * the setter. Parceling stores the list as an Integer ArrayList, the flag as a boolean and the
 * display info as a nested Parcelable in one Bundle under the TAG keys, and the parcel constructor
 * reads them back under the same keys.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IchibaEventTabSettings implements Parcelable , Gsonable {
	
	//-------------------------------------------------------------------------
	// Tags
	//-------------------------------------------------------------------------
	
	public static final int EVENT_STATUS_NO_FILTER = -1;
	public static final String TAG_EVENT_STATUS= "event_status" ;
	public static final String TAG_TAB_SHOW = "tab_show" ;
	public static final String TAG_DISPLAY_INFO = "display_info" ;

    //-------------------------------------------------------------------------
    // Data
    //-------------------------------------------------------------------------

    @SerializedName( "event_status" ) private List<Integer> mEventStatus = new ArrayList<Integer>();
	@SerializedName( "tab_show" ) private boolean mTabShow ;
	@SerializedName( "display_info" )private IchibaEventSettingTabDisplayInfo mDisplayInfo ;

    //-------------------------------------------------------------------------
	// Inits
	//-------------------------------------------------------------------------

    public IchibaEventTabSettings(){}

    public IchibaEventTabSettings( Parcel parcel )
	{
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		// Gets back the ArrayList that writeToParcel stored, so the field receives a list of the
		// same kind it holds after setEventStatus.
		this.mEventStatus = bundle.getIntegerArrayList( TAG_EVENT_STATUS );
		this.mTabShow = bundle.getBoolean( TAG_TAB_SHOW );
		this.mDisplayInfo = (IchibaEventSettingTabDisplayInfo)bundle.getParcelable( TAG_DISPLAY_INFO );
	}
	
	//-------------------------------------------------------------------------
	// Parcelable
	//-------------------------------------------------------------------------

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int i )
	{
		Bundle bundle = new Bundle();
		// putIntegerArrayList needs an ArrayList while the field is typed as List, so the list is
		// copied first; the copy also keeps the Bundle's list apart from this object's.
		bundle.putIntegerArrayList( TAG_EVENT_STATUS, new ArrayList<Integer>(this.mEventStatus) );
		bundle.putBoolean( TAG_TAB_SHOW, this.mTabShow );
		bundle.putParcelable( TAG_DISPLAY_INFO, this.mDisplayInfo );
		parcel.writeBundle( bundle );
	}

	/**
	 * Creates IchibaEventTabSettings from parcel.
	 */
	public static final Creator< IchibaEventTabSettings > CREATOR = new Creator< IchibaEventTabSettings >()
	{
		@Override
		public IchibaEventTabSettings createFromParcel( Parcel parcel )
		{
			return new IchibaEventTabSettings( parcel );
		}

		@Override
		public IchibaEventTabSettings[] newArray( int i )
		{
			return new IchibaEventTabSettings[ i ];
		}
	};

	//-------------------------------------------------------------------------
	// Equality
	//-------------------------------------------------------------------------

	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( !( o instanceof IchibaEventTabSettings ) ) return false;
		IchibaEventTabSettings info = (IchibaEventTabSettings) o;
		// Status lists compare with List.equals, which is order sensitive: [1, 2] and [2, 1] are
		// not equal even though they cover the same statuses.
		return this.mTabShow == info.mTabShow &&
			( this.mEventStatus != null ? this.mEventStatus.equals( info.mEventStatus ) : info.mEventStatus == null ) &&
			( this.mDisplayInfo != null ? this.mDisplayInfo.equals( info.mDisplayInfo ) : info.mDisplayInfo == null );
	}

	@Override
	public int hashCode()
	{
		int result = ( mEventStatus != null ) ? mEventStatus.hashCode() : 0;
		// The boolean adds 1 or 0, so the hash covers the same three fields that equals compares.
		result = 31 * result + ( ( mTabShow ) ? 1 : 0 );
		result = 31 * result + ( ( mDisplayInfo != null ) ? mDisplayInfo.hashCode() : 0 );
		return result;
	}
	
	//-------------------------------------------------------------------------
	// Getters & Setters
	//-------------------------------------------------------------------------
	
	public List<Integer> getEventStatus()
	{
		// Returns the stored list itself, so changes the caller makes alter this object and its
		// hash.
		return this.mEventStatus;
	}

	public boolean isTabShow() {
		return this.mTabShow;
	}

	public IchibaEventSettingTabDisplayInfo getDisplayInfo() {
		return this.mDisplayInfo;
	}

    public void setEventStatus(Set<Integer> eventStatus) {
        // Copying from the Set drops duplicates and fixes the list order to the Set's iteration
        // order, which then matters for equals.
        this.mEventStatus = new ArrayList<Integer>(eventStatus);
    }

	public void setTabShow(boolean tabShow) {
		this.mTabShow = tabShow;
	}

	public void setDisplayInfo(IchibaEventSettingTabDisplayInfo displayInfo) {
		this.mDisplayInfo = displayInfo;
	}

}
