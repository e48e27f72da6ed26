/*
 * Holds a genre's place in a tree: the current genre, its parent, the root and the list of
 * children, each an IchibaGenreItem, read by Gson and passed as a Parcelable. The JSON names in
 * the annotations and the Bundle keys are separate; writeToParcel and the parcel constructor share
 * the plain keys "children", "current", "parent" and "rootGenre", and only those two places must
 * agree. The fields have no defaults, so each stays null until it is set.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IchibaGenreInformation implements Parcelable , Gsonable {

	/**
	 * Typed as ArrayList rather than List because putParcelableArrayList in writeToParcel requires
	 * an ArrayList.
	 */
	@SerializedName( "SKIPTHIS_children" ) ArrayList< IchibaGenreItem > children ;
	@SerializedName( "SKIPTHIS_current" ) IchibaGenreItem current ;
	@SerializedName( "SKIPTHIS_parent" ) IchibaGenreItem parent ;
	@SerializedName( "SKIPTHIS_root" ) IchibaGenreItem rootGenre ;

    //-------------------------------------------------------------------------
	// Init
	//-------------------------------------------------------------------------

	public IchibaGenreInformation(){}

	//-------------------------------------------------------------------------
	// Parcelable
	//-------------------------------------------------------------------------

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList( "children", this.children );
		bundle.putParcelable( "current", this.current );
		bundle.putParcelable( "parent", this.parent );
		bundle.putParcelable( "rootGenre", this.rootGenre );
		dest.writeBundle( bundle );
	}

	public static final Creator< IchibaGenreInformation > CREATOR = new Creator< IchibaGenreInformation >()
	{

		@Override
		public IchibaGenreInformation createFromParcel( Parcel source )
		{
			return new IchibaGenreInformation( source );
		}

		@Override
		public IchibaGenreInformation[] newArray( int size )
		{
			return new IchibaGenreInformation[ size ];
		}

	};
	
	public IchibaGenreInformation( Parcel parcel )
	{
		// The class loader lets the Bundle rebuild the IchibaGenreItem values and the child list;
		// a value written as null comes back as null.
		Bundle bundle = parcel.readBundle( this.getClass().getClassLoader( ) );
		this.children = bundle.getParcelableArrayList( "children" );
		this.current = bundle.getParcelable( "current" );
		this.parent = bundle.getParcelable( "parent" );
		this.rootGenre = bundle.getParcelable( "rootGenre" );
	}
	
	//-------------------------------------------------------------------------
	// Getter and setter.
	//-------------------------------------------------------------------------
	public IchibaGenreItem getCurrent() {
		return current;
	}

	public List< IchibaGenreItem > getChildren() {
		// Returns the stored list itself, so changes the caller makes reach this object.
		return children;
	}

	public void setCurrent( IchibaGenreItem current ){
		this.current = current;
	}

	public void setChildren( List< IchibaGenreItem > children ){
	    // Copies the given list into an ArrayList so it can go into the Bundle; a null argument
	    // makes the ArrayList constructor throw NullPointerException.
	    this.children = new ArrayList< IchibaGenreItem >( children );
	}

	public IchibaGenreItem getParent() {
		return parent;
	}

	public void setParent( IchibaGenreItem parent ) {
		this.parent = parent;
	}

	public IchibaGenreItem getRootGenre() {
		return rootGenre;
	}

	public void setRootGenre( IchibaGenreItem rootGenre ) {
		this.rootGenre = rootGenre;
	}
}
