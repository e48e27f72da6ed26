/*
 * Names eight ad lifecycle events, each with a fixed integer code, and maps a code back to its
 * event.
 */
package com.valvilio.android.ads.runa.track

enum class AdEventType(val value: Int) {
    START_LOADING(1),
    LOADED(2),
    RESPONSE_SUCCESS(3),
    RESPONSE_FAILED(4),
    IMPRESSION(5),
    VIMPRESSION(6),
    CLICK(7),
    CLOSE_AD(8);

    override fun toString(): String {
        return this.name
    }

    companion object {
        /**
         * Scans every constant and keeps the last match; an unknown code such as 0 or 9 falls back
         * to START_LOADING instead of failing.
         */
        fun from(value: Int): AdEventType {
            var result = START_LOADING
            AdEventType.values().map {
                if (it.value == value) {
                    result = it
                }
            }
            return result
        }
    }
}
