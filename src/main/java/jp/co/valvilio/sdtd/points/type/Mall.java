package jp.co.valvilio.sdtd.points.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Enum Mall.
 */
public enum Mall implements Parcelable {

	/** The es. */
	es,
	/** The id. */
	id,
	/** The sg. */
	sg;

	/**
	 * Gets the Mall id .
	 *
	 * @param mall
	 *            the mall
	 * @return the id
	 */
	public static String getId(final Mall mall) {
		// Any constant without its own case falls to "es" through the default label. A null mall
		// throws NullPointerException at the switch.
		String id = "es";
		switch (mall) {
		default:
		case es:
			id = "es";
			break;
		case id:
			id = "id";
			break;
		case sg:
			id = "sg";
			break;

		}
		return id;
	}

	/**
	 * Gets the mall with the given Mall id .
	 *
	 * @param id
	 *            the mall id
	 * @return the Mall
	 */
	public static Mall getMall(final String id) {
		Mall mall = es;
		// Matching is exact and case-sensitive, and any unknown id maps to es. A null id throws
		// NullPointerException at the switch.
		switch (id) {
		default:
		case "es":
			mall = es;
			break;
		case "id":
			mall = Mall.id;
			break;
		case "sg":
			mall = Mall.sg;
			break;

		}
		return mall;
	}

	@Override
	public final int describeContents() {
		// Required method. (Parcelable)
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int f) {
		// Required method. (Parcelable)
	}
}
