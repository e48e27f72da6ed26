package com.valvilio.android.ads.runa

/**
 * Why an ad did not load: no ad for the spot, no network, too slow, the ad could not be shown, or
 * an error inside the SDK.
 */
enum class ErrorState {
    UNFILLED,
    NETWORK_ERROR,
    TIME_OUT,
    FATAL_ERROR,
    INTERNAL_ERROR
}
