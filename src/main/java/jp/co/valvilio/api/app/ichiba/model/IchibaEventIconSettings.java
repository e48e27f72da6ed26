/*
 * Describes when an event icon applies: an int status, a start and an end time, and the nested
 * IchibaEventSettingIconDisplayInfo with the icons, read from JSON by Gson and passed as a
 * Parcelable. Times are stored as Date but set and read as epoch milliseconds through the long
 * setters and getters. writeToParcel puts the dates into one Bundle as Serializable values and the
 * display info as a nested Parcelable, and the parcel constructor reads the same keys back, so
 * both lists of keys must match.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class IchibaEventIconSettings implements Parcelable , Gsonable {

	@SerializedName( "event_status" ) private int eventStatus ;
	/**
	 * Both dates default to epoch 0, so an instance whose times were never set returns 0 from
	 * getStartTime and getEndTime.
	 */
	@SerializedName( "start_time" ) private Date startTime = new Date(0);
	@SerializedName( "end_time" ) private Date endTime = new Date(0);
	@SerializedName( "display_info" ) private IchibaEventSettingIconDisplayInfo displayInfo ;

    //-------------------------------------------------------------------------
	// Inits
	//-------------------------------------------------------------------------

	public IchibaEventIconSettings(){}

	public IchibaEventIconSettings( Parcel parcel )
	{
		// The class loader lets the Bundle resolve the nested IchibaEventSettingIconDisplayInfo
		// when it is unpacked further down.
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		this.eventStatus = bundle.getInt( "event_status") ;
		// The Date comes back through Java serialization inside the Bundle; the cast matches the
		// putSerializable call in writeToParcel.
		this.startTime = (Date)bundle.getSerializable( "start_time") ;
		this.endTime = (Date)bundle.getSerializable( "end_time") ;
		this.displayInfo = bundle.getParcelable( "display_info") ;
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
		bundle.putInt( "event_status", this.eventStatus );
		bundle.putSerializable( "start_time", this.startTime );
		bundle.putSerializable( "end_time", this.endTime );
		bundle.putParcelable( "display_info", this.displayInfo );
		parcel.writeBundle( bundle );
	}

	/**
	 * Creates IchibaEventIconSettings from parcel.
	 */
	public static final Creator< IchibaEventIconSettings > CREATOR = new Creator<IchibaEventIconSettings>()
	{
		@Override
		public IchibaEventIconSettings createFromParcel( Parcel parcel )
		{
			return new IchibaEventIconSettings( parcel );
		}

		@Override
		public IchibaEventIconSettings[] newArray( int i )
		{
			return new IchibaEventIconSettings[ i ];
		}
	};

	//-------------------------------------------------------------------------
	// Equality
	//-------------------------------------------------------------------------

	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( !( o instanceof IchibaEventIconSettings ) ) return false;
		IchibaEventIconSettings setting = (IchibaEventIconSettings) o;
		// Equal when status, both times and the display info all match; display info equality
		// defers to that class's equals, which compares its two icons.
		return this.eventStatus == setting.eventStatus &&
			( this.startTime != null ? this.startTime.equals( setting.startTime ) : setting.startTime == null ) &&
			( this.endTime != null ? this.endTime.equals( setting.endTime ) : setting.endTime == null ) &&
			( this.displayInfo != null ? this.displayInfo.equals( setting.displayInfo ) : setting.displayInfo == null );
	}

	@Override
	public int hashCode()
	{
		// Starts from the status and folds in each other field with the 31 multiplier, covering
		// the same fields that equals compares.
		int result = this.eventStatus;
		result = 31 * result + ( this.startTime != null ? this.startTime.hashCode() : 0 );
		result = 31 * result + ( this.endTime != null ? this.endTime.hashCode() : 0 );
		result = 31 * result + ( this.displayInfo != null ? this.displayInfo.hashCode() : 0 );
		return result;
	}
	
	//-------------------------------------------------------------------------
	// Getters & Setters
	//-------------------------------------------------------------------------

	public void setEventStatus(int eventStatus) {
		this.eventStatus = eventStatus;
	}

	public void setStartTime(long startTime) {
		// Takes epoch milliseconds; for example 1000 stores a Date one second after the epoch, and
		// getStartTime returns 1000 again.
		this.startTime = new Date(startTime);
	}

	public void setEndTime(long endTime) {
		this.endTime = new Date(endTime);
	}

	public void setDisplayInfo(IchibaEventSettingIconDisplayInfo displayInfo) {
		this.displayInfo = displayInfo;
	}
	
	
	public int getEventStatus()
	{
		return this.eventStatus;
	}

	public long getStartTime() {
		// Returns epoch milliseconds, mirroring setStartTime.
		return startTime.getTime();
    }

	public long getEndTime()
	{
        return endTime.getTime();
	}

	public IchibaEventSettingIconDisplayInfo getDisplayInfo() {
		return this.displayInfo;
	}

}
