package unnamed

import android.location.Location

/**
 * The location that [LocationTracker] last read; each update replaces it, a null one included.
 */
class LocationCache {

    private var location: Location? = null

    fun update(location: Location?) {
        this.location = location
    }

    fun toLocation(): Location? = location
}
