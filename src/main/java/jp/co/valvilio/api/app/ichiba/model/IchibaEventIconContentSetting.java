/*
 * Holds the text and two colors of an event icon content, read from JSON through Gson annotations
 * and passed between Android components as a Parcelable. Colors are kept as strings: the int
 * setters format them as "#RRGGBB" and the int getters parse them back with Color.parseColor, so
 * alpha does not survive a round trip. Parceling wraps the three strings in one Bundle, and the
 * parcel constructor reads them back under the same keys, so the keys in both places must stay
 * identical.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaEventIconContentSetting implements Parcelable , Gsonable{

	@SerializedName( "text" ) private String text ;
	@SerializedName( "background_color" ) private String backgroundColor ;
	@SerializedName( "text_color" ) private String textColor ;
	
	//-------------------------------------------------------------------------
	// Inits
	//-------------------------------------------------------------------------

	public IchibaEventIconContentSetting(){}

	/**
	 * Called by CREATOR to read the Bundle written by writeToParcel; a value written as null comes
	 * back as null.
	 */
	IchibaEventIconContentSetting( Parcel parcel )
	{
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		this.text = bundle.getString( "text") ;
		this.backgroundColor = bundle.getString( "background_color") ;
		this.textColor = bundle.getString( "text_color") ;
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
		bundle.putString( "text", this.text );
		bundle.putString( "background_color", this.backgroundColor );
		bundle.putString( "text_color", this.textColor );
		parcel.writeBundle( bundle );
	}

	/**
	 * Creates IchibaEventIconContentSetting from parcel.
	 */
	public static final Creator< IchibaEventIconContentSetting > CREATOR = new Creator<IchibaEventIconContentSetting>()
	{
		@Override
		public IchibaEventIconContentSetting createFromParcel( Parcel parcel )
		{
			return new IchibaEventIconContentSetting( parcel );
		}

		@Override
		public IchibaEventIconContentSetting[] newArray( int i )
		{
			return new IchibaEventIconContentSetting[ i ];
		}
	};

	//-------------------------------------------------------------------------
	// Equality
	//-------------------------------------------------------------------------

	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( !( o instanceof IchibaEventIconContentSetting ) ) return false;
		IchibaEventIconContentSetting iconContentSetting = (IchibaEventIconContentSetting) o;
		// Equal only when all three strings match, with null matching only null; hashCode folds in
		// the same three fields, so equal instances hash alike.
		return (this.backgroundColor != null ? this.backgroundColor.equals(iconContentSetting.backgroundColor) : iconContentSetting.backgroundColor == null) &&
		(this.text != null ? this.text.equals( iconContentSetting.text ) : iconContentSetting.text == null) &&
		(this.textColor != null ? this.textColor.equals( iconContentSetting.textColor ) : iconContentSetting.textColor == null);
	}

	@Override
	public int hashCode()
	{
		int result = this.text != null ? this.text.hashCode() : 0;
		result = 31 * result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
		result = 31 * result + (this.textColor != null ? this.textColor.hashCode() : 0);
		return result;
	}
	
	//-------------------------------------------------------------------------
	// Getters & Setters
	//-------------------------------------------------------------------------


    public void setText(String text) {
        this.text = text;
    }

	public void setBackgroundColor(int backgroundColor) {
		// Masking with 0xFFFFFF drops the alpha byte before formatting, so 0x80FF0000 becomes
		// "#FF0000"; %06X always gives six uppercase digits, zero padded, so 0x0000FF gives
		// "#0000FF".
		this.backgroundColor = String.format("#%06X", (0xFFFFFF & backgroundColor));
	}

	public void setTextColor(int textColor) {
		this.textColor =  String.format("#%06X", (0xFFFFFF & textColor));
	}
	
	public String getText()
	{
		return this.text;
	}

    public int getBackgroundColor() {

        // A value stored by setBackgroundColor(0x80FF0000) parses back as 0xFFFF0000, fully
        // opaque; Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(backgroundColor) ;
    }

    public int getTextColor() {

        // Same round trip as getBackgroundColor: any alpha passed to setTextColor comes back as
        // 0xFF.
        return Color.parseColor(textColor) ;
    }
	
}
