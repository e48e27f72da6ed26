package com.valvilio.gap.ads.mission_core.internal

/**
 * Gives the SDK's preference keys and match strings by name. The SDK's own hidden values are not in
 * this tree and none is decoded here: each name stands for itself.
 */
internal object KeyStringProvider {

    @JvmStatic
    fun getKey(name: String): String? = name.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun getString(name: String): String? = name.takeIf { it.isNotEmpty() }
}
