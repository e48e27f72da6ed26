package jp.co.valvilio.ichiba.common.rat.utils

/**
 * For preserving common variable for RAT
 */
class RatConstants {

    /**
     * Getter and setter each lock separately, so a read followed by a write is not atomic.
     */
    companion object {
        /**
         * Thread-safe constant value settings
         */
        @JvmStatic
        @get:Synchronized
        @set:Synchronized
        var value: String = ""
    }
}
