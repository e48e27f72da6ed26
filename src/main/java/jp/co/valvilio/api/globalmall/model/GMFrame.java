/*
 * Holds two MultiLang values, a set of image URLs and a set of link URLs, filled by Gson from the
 * matching JSON keys. It is parceled as a Bundle of two nested Parcelables. The constructor is
 * private, so outside code rebuilds the object from a Parcel only through CREATOR.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GMFrame implements Parcelable {
	@SerializedName("imageUrlMultiLang")
	private MultiLang imageUrlMultiLang;
	
	@SerializedName("urlMultiLang")
	private MultiLang urlMultiLang;

	private GMFrame(Parcel in) {
		// The class loader passed to readBundle lets the nested MultiLang objects be resolved when
		// they are unparceled.
		final Bundle data = in.readBundle(getClass().getClassLoader());

		imageUrlMultiLang = data.getParcelable("imageUrlMultiLang");
		urlMultiLang = data.getParcelable("urlMultiLang");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final Bundle data = new Bundle();
		data.putParcelable("imageUrlMultiLang", imageUrlMultiLang);
		data.putParcelable("urlMultiLang", urlMultiLang);

		dest.writeBundle(data);
	}

	public static final Creator<GMFrame> CREATOR = new Creator<GMFrame>() {

		@Override
		public GMFrame createFromParcel(Parcel in) {
			return new GMFrame(in);
		}

		@Override
		public GMFrame[] newArray(int size) {
			return new GMFrame[size];
		}
	};
}
