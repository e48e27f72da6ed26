/*
 * Groups the large and small icon content of an event under the JSON keys "large" and "small", for
 * Gson parsing and Parcelable transfer. Each icon is an IchibaEventIconContent parceled as a
 * nested Parcelable inside one Bundle, and the parcel constructor reads the same two keys back.
 * equals and hashCode look only at the two icons, so they depend on IchibaEventIconContent's own
 * equality.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaEventSettingIconDisplayInfo implements Parcelable , Gsonable {

	@SerializedName( "large" ) private IchibaEventIconContent largeIcon ;
	@SerializedName( "small" ) private IchibaEventIconContent smallIcon ;
	
	//-------------------------------------------------------------------------
	// Inits
	//-------------------------------------------------------------------------

	public IchibaEventSettingIconDisplayInfo(){}

	public IchibaEventSettingIconDisplayInfo( Parcel parcel )
	{
		// Passing this class's loader lets the Bundle find IchibaEventIconContent when it unpacks
		// the nested Parcelables; an icon written as null is read back as null.
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		this.largeIcon = bundle.getParcelable( "large" );
		this.smallIcon = bundle.getParcelable( "small" );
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
		bundle.putParcelable( "large", this.largeIcon );
		bundle.putParcelable( "small", this.smallIcon );
		parcel.writeBundle( bundle );
	}

	/**
	 * Creates IchibaEventSettingIconDisplayInfo from parcel.
	 */
	public static final Creator< IchibaEventSettingIconDisplayInfo > CREATOR = new Creator< IchibaEventSettingIconDisplayInfo >()
	{
		@Override
		public IchibaEventSettingIconDisplayInfo createFromParcel( Parcel parcel )
		{
			return new IchibaEventSettingIconDisplayInfo( parcel );
		}

		@Override
		public IchibaEventSettingIconDisplayInfo[] newArray( int i )
		{
			return new IchibaEventSettingIconDisplayInfo[ i ];
		}
	};

	//-------------------------------------------------------------------------
	// Equality
	//-------------------------------------------------------------------------

	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( !( o instanceof IchibaEventSettingIconDisplayInfo ) ) return false;
		IchibaEventSettingIconDisplayInfo iconDisplayInfo = (IchibaEventSettingIconDisplayInfo) o;
		// Each icon is compared with null matching only null, so two instances with both icons
		// null are equal.
		return (this.largeIcon != null ? this.largeIcon.equals(iconDisplayInfo.largeIcon) : iconDisplayInfo.largeIcon == null) &&
		(this.smallIcon != null ? this.smallIcon.equals(iconDisplayInfo.smallIcon) : iconDisplayInfo.smallIcon == null);
	}

	@Override
	public int hashCode()
	{
		// Large icon first, then small, with the 31 multiplier, covering the same fields as
		// equals; with both icons null the hash is 0.
		int result = this.largeIcon != null ? this.largeIcon.hashCode() : 0;
		result = 31 * result + (this.smallIcon != null ? this.smallIcon.hashCode() : 0);
		return result;
	}
	
	//-------------------------------------------------------------------------
	// Getters & Setters
	//-------------------------------------------------------------------------
	
	public IchibaEventIconContent getLargeIcon()
	{
		return this.largeIcon;
	}
	
	public IchibaEventIconContent getSmallIcon()
	{
		return this.smallIcon;
	}

    public void setLargeIcon(IchibaEventIconContent largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setSmallIcon(IchibaEventIconContent smallIcon) {
        this.smallIcon = smallIcon;
    }

}
