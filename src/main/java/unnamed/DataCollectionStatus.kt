/*
 * Two collection states, default not installed, and a sampling rate defaulting to 1.0.
 */
package unnamed

internal data class DataCollectionStatus(
    val performance: CollectionState = CollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: CollectionState = CollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0
)
