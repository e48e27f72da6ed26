package com.valvilio.android.ads.runa.key

/**
 * Keys for extension values.
 */
internal sealed class Extension : Keys() {

    /**
     * EASY ID
     */
    object Easy_Id : Extension()

    /**
     * Extra
     */
    object Extra : Extension()

    /**
     * Genre
     */
    object Genre : Extension()

    /**
     * Key is "rpoint", which is a separate key from Rp.
     */
    object Rpoint : Extension()

    /**
     * Approximate Geographic Location
     */
    object Geo : Extension() {

        /**
         * Longitude
         */
        object Lon : Extension()

        /**
         * Latitude
         */
        object Lat : Extension()
    }

    /**
     * Key is "rp". Nesting has no effect on keys.
     */
    object Rp : Extension()

    /**
     * Targeting.
     */
    object Targeting : Extension()

    /**
     * Key is "rz", taken from the simple class name.
     */
    object Rz : Extension()
}
