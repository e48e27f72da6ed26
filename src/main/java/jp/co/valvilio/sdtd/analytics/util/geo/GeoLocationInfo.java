package jp.co.valvilio.sdtd.analytics.util.geo;

import android.location.Location;

/**
 * This class holds the last known location and provides its GEOLocation parameters.
 *
 */
public class GeoLocationInfo {
	/* DATA MEMBERS. */
	// ////////////////////////////
	/**
	 * Last location
	 */
	private static Location lastLocation = null;
	/**
	 * Default value
	 */
	private static int defaultValue = -1;
	/**
	 * Latitude
	 */
	private double latitude;
	/**
	 * Longitude
	 */
	private double longitude;
	/**
	 * Altitude
	 */
	private double altitude;
	/**
	 * Accuracy of Location
	 */
	private float accuracy;
	/**
	 * Current Location Time
	 */
	private long time;
	/**
	 * Speed
	 */
	private float speed;
	/**
	 * Flag whether the location values are reported
	 */
	public Boolean enabled = true;

	/**
	 * This function helps in setting the location parameter to Data Model
	 *
	 * @param location
	 *            Current Location
	 */
	public static void setLastLocation(Location location) {
		// The location is static, so one call updates every instance, and null makes every getter
		// return the default.
		lastLocation = location;
	} // setLastLocation()

	/**
	 * Returns Latitude
	 *
	 * @return Latitude
	 */
	public final double getLatitude() {
		// Returns -1 when no location is stored or this instance has enabled set to false. The
		// field is recomputed on each call, so repeated calls can differ.
		if (lastLocation != null && this.enabled) {
			this.latitude = lastLocation.getLatitude();
		} else {
			this.latitude = defaultValue;
		}
		return this.latitude;
	} // getLatitude()

	/**
	 * Returns Longitude
	 *
	 * @return Longitude
	 */
	public final double getLongitude() {
		if (lastLocation != null && this.enabled) {
			this.longitude = lastLocation.getLongitude();
		} else {
			this.longitude = defaultValue;
		}
		return this.longitude;
	} // getLongitude()

	/**
	 * Returns Altitude
	 *
	 * @return Altitude
	 */
	public final double getAltitude() {
		if (lastLocation != null && this.enabled) {
			this.altitude = lastLocation.getAltitude();
		} else {
			this.altitude = defaultValue;
		}
		return this.altitude;
	} // getAltitude()

	/**
	 * Returns Accuracy
	 *
	 * @return Accuracy
	 */
	public final float getAccuracy() {
		if (lastLocation != null && this.enabled) {
			this.accuracy = lastLocation.getAccuracy();
		} else {
			this.accuracy = defaultValue;
		}
		return this.accuracy;
	} // getAccuracy()

	/**
	 * Returns Time
	 *
	 * @return Time
	 */
	public final long getTime() {
		if (lastLocation != null && this.enabled) {
			this.time = lastLocation.getTime();
		} else {
			// The default -1 becomes -1L here and -1.0 in the floating-point getters.
			this.time = defaultValue;
		}
		return this.time;
	} // getTime()

	/**
	 * Returns Speed
	 *
	 * @return Speed
	 */
	public final float getSpeed() {
		if (lastLocation != null && this.enabled) {
			this.speed = lastLocation.getSpeed();
		} else {
			this.speed = defaultValue;
		}
		return this.speed;
	} // getSpeed()
}
