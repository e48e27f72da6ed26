/*
 * Holds the list of language codes from the JSON key "all" and the default code from "default".
 * Both are carried across a Parcel in one Bundle under those same keys. equals compares the Gson
 * JSON text of both objects.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GMAvailableLanguageMall implements Parcelable {
	@SerializedName("all") private String[] languages;
	@SerializedName("default") private String defaultLanguage;
	
	public GMAvailableLanguageMall() {
	}
	
	public GMAvailableLanguageMall(Parcel in) {
		Bundle bundle = in.readBundle(getClass().getClassLoader());
		// If a key is absent from the Bundle, the field reads back as null.
		languages = bundle.getStringArray("all");
		defaultLanguage = bundle.getString("default");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Bundle bundle = new Bundle();
		bundle.putStringArray("all", languages);
		bundle.putString("default", defaultLanguage);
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
        
        if (obj instanceof GMAvailableLanguageMall) {
            // The comparison uses the serialized form, so array order matters. A languages array
            // of ["en","ja"] is not equal to ["ja","en"], even with the same default.
            return (new Gson().toJsonTree(this).toString().equals(
                    new Gson().toJsonTree(
                            (GMAvailableLanguageMall) obj,
                            GMAvailableLanguageMall.class).toString()));
        }

        return false;
    }
	
	public static final Parcelable.Creator<GMAvailableLanguageMall> CREATOR = new Parcelable.Creator<GMAvailableLanguageMall>() {
        public GMAvailableLanguageMall createFromParcel(Parcel in) {
            return new GMAvailableLanguageMall(in);
        }

        public GMAvailableLanguageMall[] newArray(int size) {
            return new GMAvailableLanguageMall[size];
        }
    };
	
}
