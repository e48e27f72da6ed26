/*
 * Keeps a best-effort device location, backed by the Android LocationManager. The constructor runs
 * refreshLocation at once. refreshLocation rechecks both location permissions, asks the network
 * provider first, and falls back to GPS only when that gave nothing. Each provider it asks gets a
 * listener that keeps overwriting the stored location as updates arrive. getLocationInfo repeats
 * the refresh only while no location is stored. The location lives in a static field of
 * GeoLocationInfo, so every instance reads and writes the same value.
 */
package jp.co.valvilio.sdtd.analytics.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GeoLocationManager {
    private GeoLocationInfo locationInfo;
    private LocationManager locationManager;

    private Context context;

    /**
     * Results of PackageManager.checkPermission, refreshed by checkPermissions at the start of
     * every refreshLocation call.
     */
    private int finePermission, coarsePermission;

    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            // Replaces the shared location with each update from any provider this listener was
            // registered on.
            locationInfo.setLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }


    };


    public GeoLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        locationInfo = new GeoLocationInfo();
        refreshLocation();
    }

    public GeoLocationInfo getLocationInfo() {
        if (locationInfo.getLocation() == null) {
            refreshLocation();
        }
        return locationInfo;
    }


    protected void refreshLocation() {
        Location location = null;
        checkPermissions();

        if (coarsePermission == PackageManager.PERMISSION_GRANTED) {
            location = requestLocation(LocationManager.NETWORK_PROVIDER);
            // Stores the result even when it is null, which clears any location stored earlier.
            locationInfo.setLocation(location);
        } else {
            LogUtil.warn(getClass(), "Application does not have ACCESS_COARSE_LOCATION permission");
        }

        if (finePermission == PackageManager.PERMISSION_GRANTED) {
            // GPS is asked only when the network provider was not permitted, not enabled or had no
            // last-known fix; with both permissions and a network fix, GPS is not requested here.
            if (location == null) {
                location = requestLocation(LocationManager.GPS_PROVIDER);
                locationInfo.setLocation(location);
            }
        } else {
            LogUtil.warn(getClass(), "Application does not have ACCESS_FINE_LOCATION permission");
        }
    }

    @SuppressLint("MissingPermission")
    private Location requestLocation(String locationProvider) {
        Location location = null;
        if (locationManager != null) {

            if (locationManager.isProviderEnabled(locationProvider)) {
                // Asks for updates no more often than every 600000 ms (ten minutes) or 10 metres
                // of movement; the last-known fix read next may be null until the provider has
                // one.
                locationManager.requestLocationUpdates(locationProvider, 600000, 10, locationListener);
                location = locationManager.getLastKnownLocation(locationProvider);
            } else {
                LogUtil.debug(this.getClass(), "Provider Not Enabled! ");
            }
        }
        return location;
    }

    private void checkPermissions() {
        finePermission = context.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName());
        coarsePermission = context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName());
    }
}
