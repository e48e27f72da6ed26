package unnamed

/**
 * Which Pitari feature file holds data: the latest fetched (LatestConfig), the active one
 * (Config), or none.
 */
enum class LocalDataAvailability { AVAILABLE_IN_CACHE_FILE, AVAILABLE_IN_FINAL_DATA_FILE, NOT_AVAILABLE }

interface LocalDataAvailabilityCallback {
    fun onResult(status: LocalDataAvailability)
}
