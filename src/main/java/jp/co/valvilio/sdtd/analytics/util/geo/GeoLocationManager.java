package jp.co.valvilio.sdtd.analytics.util.geo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;

/**
 * This class manages the GPS/Network locations, requests updated location, stops location updates .
 *
 */
public class GeoLocationManager {
	/* DATA MEMBERS. */
	// ////////////////////////////
	private int fineLocationPermission;
	private int coarseLocationPermission;

	/**
	 * Location Manager
	 */
	private LocationManager locationManager;
	/**
	 * Data Model Class
	 */
	public GeoLocationInfo locationInfo = null;

	/**
	 * LocationListener to get location information. LocationManager.GPS_PROVIDER uses GPS and
	 * LocationManager.NETWORK_PROVIDER uses the CellID/WiFi.
	 */
	private final LocationListener locationListener = new LocationListener() {
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onLocationChanged(Location location) {
			GeoLocationInfo.setLastLocation(location);
		}
	};

	/**
	 * This constructor creates a Class object, and sets the current "Geographical Last Location".
	 */
	public GeoLocationManager(Context context) {
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Permissions are checked only here, so granting or revoking one later does not change
		// which providers this instance uses.
		this.fineLocationPermission =
				context.getPackageManager().checkPermission(
						android.Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName());
		this.coarseLocationPermission =
				context.getPackageManager().checkPermission(
						android.Manifest.permission.ACCESS_COARSE_LOCATION,
						context.getPackageName());

		this.locationInfo = new GeoLocationInfo();
		// This also registers the listener for updates, so stopUpdates must be called to release
		// it.
		this.requestInitialLocation();
	} // GeoLocationManager(Context context)

	// ////////////////////////////
	private void requestInitialLocation() {
		Location location = null;
		if (this.coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
			location = requestLocation(LocationManager.NETWORK_PROVIDER);
			// Storing a null result clears any location saved earlier, which all GeoLocationInfo
			// instances share.
			GeoLocationInfo.setLastLocation(location);
		} else {
			LogUtil.logWarning(this.getClass());
		}

		// Fall back to GPS only when the network provider gave no location
		if (this.fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
			// GPS is tried when the network provider is disabled, returned nothing, or coarse
			// permission was not granted.
			if (location == null) {
				location = requestLocation(LocationManager.GPS_PROVIDER);
				GeoLocationInfo.setLastLocation(location);
			}
		} else {
			LogUtil.logWarning(this.getClass());
		}
	} // requestInitialLocation()

	/**
	 * This Method returns the Last Location If GPS/Network Provider in enabled.
	 *
	 * @param provider the location provider to use
	 * @return the last known location, or null if the provider is not available
	 */
	private Location requestLocation(String provider) {
		Location location = null;
		if (this.locationManager != null) {
			if (this.locationManager.isProviderEnabled(provider)) {
				// Updates arrive at most every 600000 ms (10 minutes) and only after a 10 m move.
				// Each update replaces the shared last location.
				this.locationManager.requestLocationUpdates(provider,
						600000L,
						10.0F,
						this.locationListener);
				// This can be null even when the provider is enabled, for example before any fix
				// is known.
				location = this.locationManager.getLastKnownLocation(provider);
			} else {
				LogUtil.logDebug(this.getClass());
			}
		} // if()

		return location;
	} // requestLocation()

	/**
	 * To Stop Location Updates when application is killed or while destroying and application.
	 */
	public final void stopUpdates() {
		try {
			if (this.locationManager != null)
				this.locationManager.removeUpdates(this.locationListener);
		} catch (RuntimeException e) {
			// failures while removing updates are only logged
			LogUtil.logError(this.getClass());
		}
	} // stopUpdates()
}
