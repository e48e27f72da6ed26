/*
 * Holds one genre advertisement, its description, image, URL, price and item code, all as strings,
 * and passes it between components as a Parcelable. Every field starts as an empty string, and the
 * ad counts as an item only when an item code is present. The constants are the Bundle keys that
 * writeToParcel and the parcel constructor must share.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class IchibaGenreAd implements Parcelable, Gsonable{

	public static final String AD_DESCRIPTION = "ad_description";
	public static final String AD_IMAGE = "ad_image";
	public static final String AD_URL = "ad_url";
	public static final String ITEM_PRICE = "item_price";
	public static final String ITEM_CODE = "item_code";
 
	/**
	 * With these defaults the getters of a new instance return "" rather than null; a setter, or a
	 * parcel carrying null values, can still make a field null.
	 */
	private String mAdDescription = "";
	private String mAdImage = "";
	private String mAdUrl = "";
	private String mItemPrice = "";
	private String mItemCode = "";
	
	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		Bundle bundle = new Bundle();
		bundle.putString( AD_DESCRIPTION, this.mAdDescription );
		bundle.putString( AD_IMAGE, this.mAdImage );
		bundle.putString( AD_URL, this.mAdUrl );
		bundle.putString( ITEM_PRICE, this.mItemPrice );
		bundle.putString( ITEM_CODE, this.mItemCode );
		dest.writeBundle( bundle );
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator< IchibaGenreAd > CREATOR = new Creator< IchibaGenreAd >() {

		@Override
		public IchibaGenreAd createFromParcel( Parcel source ) {
			return new IchibaGenreAd( source );
		}

		@Override
		public IchibaGenreAd[] newArray( int size ) {
			return new IchibaGenreAd[ size ];
		}

	};
	
	public IchibaGenreAd(){}
	/**
	 * Reads the five strings under the keys writeToParcel used; a value written as null comes back
	 * as null, not "".
	 */
	public IchibaGenreAd( Parcel parcel ) {
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader() );
		this.mAdDescription = bundle.getString( AD_DESCRIPTION );
		this.mAdImage = bundle.getString( AD_IMAGE );
		this.mAdUrl = bundle.getString( AD_URL );
		this.mItemPrice = bundle.getString( ITEM_PRICE );
		this.mItemCode = bundle.getString( ITEM_CODE );
	}
	
	/**
	 * Check if this ad is an item
	 * */
	public boolean isItem(){
		// TextUtils.isEmpty treats null and "" alike, so both the default and a null code give
		// false, while a code such as "0" gives true.
		return !TextUtils.isEmpty( this.mItemCode );
	}
	
	public String getAdDescription() {
		return mAdDescription;
	}
	public void setAdDescription( String adDescription ) {
		this.mAdDescription = adDescription;
	}
	public String getAdImage() {
		return mAdImage;
	}
	public void setAdImage( String adImage ) {
		this.mAdImage = adImage;
	}
	public String getAdUrl() {
		return mAdUrl;
	}
	public void setAdUrl( String adUrl ) {
		this.mAdUrl = adUrl;
	}
	public String getItemPrice() {
		return mItemPrice;
	}
	public void setItemPrice( String itemPrice ) {
		this.mItemPrice = itemPrice;
	}
	public String getItemCode() {
		return mItemCode;
	}
	public void setItemCode( String itemCode ) {
		this.mItemCode = itemCode;
	}

}
