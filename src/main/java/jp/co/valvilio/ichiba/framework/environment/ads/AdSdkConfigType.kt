/*
 * Names where an ad slot gets its ads from, converting between a stored lowercase string and the
 * enum; toString builds a label from the capitalized value.
 */
package jp.co.valvilio.ichiba.framework.environment.ads

import jp.co.valvilio.lib.extensions.capitalizeIfNot
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

enum class AdSdkConfigType(val value: String) {
    Off("off"),
    Runa("runa"),
    RemoteConfig("config");

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun toString(): String {
        return "Use the Ads retrieved from ${value.capitalizeIfNot()}"
    }

    companion object {
        /**
         * Comparison is exact and case-sensitive: "runa" gives Runa, "off" gives Off, while null,
         * "Runa" or "config" all fall through to RemoteConfig.
         */
        fun parse(value: String?): AdSdkConfigType {
            return if (value == Runa.value) Runa
            else if (value == Off.value) Off
            else RemoteConfig
        }
    }
}
