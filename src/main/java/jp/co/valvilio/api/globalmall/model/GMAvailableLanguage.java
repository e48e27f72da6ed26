/*
 * Holds one GMAvailableLanguageMall, which Gson reads from the JSON key "mall". writeToParcel
 * wraps it in a Bundle under that same key, and the Parcel constructor reads it back. equals
 * compares the Gson JSON text of both objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMAvailableLanguage implements Parcelable {
	@SerializedName("mall") private GMAvailableLanguageMall mall;
	
	public GMAvailableLanguage() {
	}
	
	public GMAvailableLanguage(Parcel in) {
		// The class loader is passed so the nested Parcelable in the Bundle can be unmarshalled.
		Bundle bundle = in.readBundle(getClass().getClassLoader());
		mall = (GMAvailableLanguageMall) bundle.getParcelable("mall");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("mall", mall);
		out.writeBundle(bundle);
	}
	
	 @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof GMAvailableLanguage) {
            // Objects count as equal when their Gson JSON strings match, so nested values are
            // compared field by field through their serialized form.
            return (new Gson().toJsonTree(this).toString().equals(
                    new Gson().toJsonTree(
                            (GMAvailableLanguage) obj,
                            GMAvailableLanguage.class).toString()));
        }

        return false;
    }
	
	public static final Parcelable.Creator<GMAvailableLanguage> CREATOR = new Parcelable.Creator<GMAvailableLanguage>() {
        public GMAvailableLanguage createFromParcel(Parcel in) {
            return new GMAvailableLanguage(in);
        }

        public GMAvailableLanguage[] newArray(int size) {
            return new GMAvailableLanguage[size];
        }
    };
	
}
