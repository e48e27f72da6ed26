package jp.co.valvilio.sdtd.analytics.util;

import android.location.Location;

/**
 * Entity class for maintaining geo location details
 */
public class GeoLocationInfo {

    private boolean enabled = true;

    private static int initialValue = -1;

    /**
     * Static, so every GeoLocationInfo instance reads and writes the same location.
     */
    private static Location location;

    /**
     * Returns the Location object of GeoLocationInfo
     * @return Location object
     */
    public Location getLocation() {
        return location;
    }

    /**
     * Sets the Location object of GeoLocationInfo
     */
    public void setLocation(Location location) {
        GeoLocationInfo.location = location;
    }
}
