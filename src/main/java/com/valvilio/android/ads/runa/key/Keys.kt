package com.valvilio.android.ads.runa.key

/**
 * Base of the keys; the key is the lower-cased simple class name.
 */
internal open class Keys {

    /**
     * Uses only the simple name, so nested objects lose their outer name. Geo.Lon gives "lon".
     */
    val key: String = javaClass.simpleName.lowercase()
}
