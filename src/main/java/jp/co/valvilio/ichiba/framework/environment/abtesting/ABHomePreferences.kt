/*
 * Holds home-screen A/B test override settings as mutable fields, starting with overwriting off
 * and all strings null, under the class's simple name.
 */
package jp.co.valvilio.ichiba.framework.environment.abtesting

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class ABHomePreferences(context: Context) :
    PreferenceHandler(context, ABHomePreferences::class.java.simpleName) {

    var isOverwriteEnabled: Boolean = false
    var testName: String? = null
    var ratTarget: String? = null
    var userGroup: String? = null
    var abParam: String? = null
}
