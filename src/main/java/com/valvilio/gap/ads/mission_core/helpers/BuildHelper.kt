package com.valvilio.gap.ads.mission_core.helpers

import kotlin.jvm.JvmStatic

/**
 * Returns if build released is prod on not
 */
object BuildHelper {

    /**
     * Both checks always report true.
     */
    @JvmStatic
    fun isProdBuild(): Boolean {
        return true
    }

    @JvmStatic
    fun isReleaseBuild(): Boolean {
        return true
    }
}
