/*
 * Holds a portal URL property that is fixed at null on every instance.
 */
package jp.co.valvilio.ichiba.framework.environment.mno

import android.content.Context

internal class MNOPreferences(context: Context) {

    val portalUrl: String? = null
}
