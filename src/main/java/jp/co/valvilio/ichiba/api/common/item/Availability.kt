/*
 * Turns an integer availability code into one of the enum's constants, and falls back to UNKNOWN
 * when nothing matches.
 */
package jp.co.valvilio.ichiba.api.common.item

import kotlin.jvm.JvmStatic

enum class Availability(val value: Int) {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    AVAILABLE(1),
    UNAVAILABLE_OUT_OF_STOCK(2),
    AVAILABLE_OUT_OF_STOCK(3);

    companion object {
        @JvmStatic
        fun parse(value: Int?): Availability {
            // Checks each constant in turn. A null or unmatched code returns UNKNOWN, and
            // parse(-1) also gives UNKNOWN.
            for (availability: Availability in values()) {
                if (value != null && availability.value == value) {
                    return availability
                }
            }
            return UNKNOWN
        }
    }
}
