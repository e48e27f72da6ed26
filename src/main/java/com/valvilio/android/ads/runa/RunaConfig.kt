/*
 * Holds the SDK's global debug switch and its fixed build constants. Assigning isDebug stores the
 * value, then hands it to ClientState and to the core logger's verbose mode, so one assignment
 * switches all three.
 */
package com.valvilio.android.ads.runa

import com.valvilio.android.ads.runa.common.ClientState

import kotlin.jvm.JvmStatic

object RunaConfig {

    @JvmStatic
    var isDebug: Boolean = false
        set(isEnable: Boolean) {
            field = isEnable
            ClientState.setDebug(isEnable)
            Logger.verbose(isEnable)
        }

    /**
     * @suppress
     */
    object Build {
        const val SDK_VERSION: String = "1.3.4"
        const val TYPE: Int = 3
        object SubModules {
            const val TRACKER_VERSION: String = "1.0.6"
            const val COMMON_VERSION: String = "1.1.1"
            const val OM_VERSION: String = "1.0.1"
            const val SDK_CORE_VERSION: String = "1.2.2"
        }
    }

    object Logger {
        @JvmStatic
        fun verbose(isEnable: Boolean) = com.valvilio.android.ads.core.logging.Logger.verboseMode(isEnable)
    }

}
