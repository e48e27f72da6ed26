/*
 * Saves the last known connectivity state as a nullable flag in a preference store named after
 * this class.
 */
package jp.co.valvilio.ichiba.framework.broadcast.connectivity

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class ConnectivityPreferences(context: Context) : PreferenceHandler(context, ConnectivityPreferences::class.java.simpleName) {
    @IgnoreTestReportGenerated
    enum class PrefsKey {
        Connectivity
    }

    /**
     * Returns null when no value has ever been saved, and assigning null removes the entry, so
     * "absent" and "false" stay distinct.
     */
    var connectivity: Boolean?
        get() = if (contains("Connectivity")) getBool("Connectivity", false) else null
        set(value) {
            if (value != null) setBool("Connectivity", value)
            else remove("Connectivity")
        }
}
