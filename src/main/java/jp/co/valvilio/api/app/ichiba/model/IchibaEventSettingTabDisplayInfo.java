/*
 * Holds the look of an event tab: its label text and four colors, one text color each for the
 * selected and unselected state, plus background and border. Colors are stored as strings; the int
 * setters write them as "#RRGGBB" and the int getters parse them with Color.parseColor, so alpha
 * never survives a round trip. The TAG constants are the Bundle keys shared by writeToParcel and
 * the parcel constructor, and they have the same values as the JSON names in the SerializedName
 * annotations.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaEventSettingTabDisplayInfo implements Parcelable , Gsonable {

    //-------------------------------------------------------------------------
	// Tags
	//-------------------------------------------------------------------------
	public static final String TAG_TEXT = "text" ;
	/**
	 * Bundle keys only have to agree between writeToParcel and the parcel constructor; both use
	 * these constants, so renaming one changes both sides at once.
	 */
	public static final String TAG_TEXT_COLOR = "text_color" ;
	public static final String TAG_TEXT_COLOR_NOT_SELECT = "text_color_not_select" ;
	public static final String TAG_BG_COLOR = "background_color";
	public static final String TAG_BORDER_COLOR = "border_color" ;

    //-------------------------------------------------------------------------
    // Data
    //-------------------------------------------------------------------------

	@SerializedName( "text" ) private String mText ;
	@SerializedName( "text_color" ) private String mTextColor ;
	@SerializedName( "text_color_not_select" ) private String mTextColorNotSelect ;
	@SerializedName( "background_color" ) private String mBackgroundColor ;
	@SerializedName( "border_color" ) private String mBorderColor ;

	//-------------------------------------------------------------------------
	// Inits
	//-------------------------------------------------------------------------

	public IchibaEventSettingTabDisplayInfo(){}

    public IchibaEventSettingTabDisplayInfo( Parcel parcel )
	{
		// Each color string is read back under the same TAG key it was written with; a value
		// written as null comes back as null.
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		this.mText = bundle.getString( TAG_TEXT );
		this.mTextColor = bundle.getString( TAG_TEXT_COLOR );
		this.mTextColorNotSelect = bundle.getString( TAG_TEXT_COLOR_NOT_SELECT );
		this.mBackgroundColor = bundle.getString( TAG_BG_COLOR );
		this.mBorderColor = bundle.getString( TAG_BORDER_COLOR );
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
		bundle.putString( TAG_TEXT, this.mText );
		bundle.putString( TAG_TEXT_COLOR, this.mTextColor );
		bundle.putString( TAG_TEXT_COLOR_NOT_SELECT, this.mTextColorNotSelect );
		bundle.putString( TAG_BG_COLOR, this.mBackgroundColor );
		bundle.putString( TAG_BORDER_COLOR, this.mBorderColor );
		parcel.writeBundle( bundle );
	}

	/**
	 * Creates IchibaEventSettingTabDisplayInfo from parcel.
	 */
	public static final Creator< IchibaEventSettingTabDisplayInfo > CREATOR = new Creator< IchibaEventSettingTabDisplayInfo >()
	{
		@Override
		public IchibaEventSettingTabDisplayInfo createFromParcel( Parcel parcel )
		{
			return new IchibaEventSettingTabDisplayInfo( parcel );
		}

		@Override
		public IchibaEventSettingTabDisplayInfo[] newArray( int i )
		{
			return new IchibaEventSettingTabDisplayInfo[ i ];
		}
	};

	//-------------------------------------------------------------------------
	// Equality
	//-------------------------------------------------------------------------

	@Override
	public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( !( o instanceof IchibaEventSettingTabDisplayInfo ) ) return false;
		IchibaEventSettingTabDisplayInfo info = (IchibaEventSettingTabDisplayInfo) o;
		// Equal only when the text and all four color strings match, with null matching null;
		// strings compare as text, so "#ff0000" and "#FF0000" are not equal even though they parse
		// to the same color.
		return ( this.mText != null ? this.mText.equals( info.mText ) : info.mText == null ) &&
			( this.mTextColor != null ? this.mTextColor.equals( info.mTextColor ) : info.mTextColor == null ) &&
            ( this.mTextColorNotSelect != null ? this.mTextColorNotSelect.equals( info.mTextColorNotSelect ) : info.mTextColorNotSelect == null ) &&
			( this.mBackgroundColor != null ? this.mBackgroundColor.equals( info.mBackgroundColor ) : info.mBackgroundColor == null ) &&
			( this.mBorderColor != null ? this.mBorderColor.equals( info.mBorderColor ) : info.mBorderColor == null );
	}

	@Override
	public int hashCode()
	{
		// Folds in the same five fields that equals compares, using the 31 multiplier, so equal
		// instances hash alike.
		int result = ( mText != null ) ? mText.hashCode() : 0;
		result = 31 * result + ( ( mTextColor != null ) ? mTextColor.hashCode() : 0 );
        result = 31 * result + ( ( mTextColorNotSelect != null ) ? mTextColorNotSelect.hashCode() : 0 );
		result = 31 * result + ( ( mBackgroundColor != null ) ? mBackgroundColor.hashCode() : 0 );
		result = 31 * result + ( ( mBorderColor != null ) ? mBorderColor.hashCode() : 0 );
		return result;
	}
	
	//-------------------------------------------------------------------------
	// Getters & Setters
	//-------------------------------------------------------------------------
	
	public String getText()
	{
		return this.mText;
	}
	
	public int getTextColor()
	{
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a value
        // stored by setTextColor parses and comes back opaque, so 0x40123456 is stored as
        // "#123456" and returned as 0xFF123456.
        return Color.parseColor( mTextColor );
	}

    public int getTextColorNotSelect()
    {
        // Same parsing as getTextColor, applied to the unselected text color.
        return Color.parseColor( mTextColorNotSelect );
    }
	
	public int getBackgroundColor()
	{
        return Color.parseColor( mBackgroundColor );
	}
	
	public int getBorderColor()
	{
        return Color.parseColor( mBorderColor );
	}

	public void setText( String text )
	{
		this.mText = text;
	}

	public void setTextColor( int textColor )
	{
        // The mask keeps only the red, green and blue bytes; %06X pads to six uppercase hex
        // digits, so 0x00000A becomes "#00000A".
        this.mTextColor = String.format( "#%06X" , ( 0xFFFFFF & textColor ) ) ;
	}

	public void setTextColorNotSelect( int textColorNotSelect )
	{
        // Same formatting as setTextColor; alpha is dropped.
        this.mTextColorNotSelect = String.format( "#%06X" , ( 0xFFFFFF & textColorNotSelect ) );
	}

	public void setBackgroundColor( int backgroundColor )
	{
        // Same formatting as setTextColor; alpha is dropped.
        this.mBackgroundColor = String.format( "#%06X" , ( 0xFFFFFF & backgroundColor ) );
	}

	public void setBorderColor( int borderColor	)
	{
		// Same formatting as setTextColor; alpha is dropped.
		this.mBorderColor = String.format( "#%06X" , ( 0xFFFFFF & borderColor ) );
	}
}
