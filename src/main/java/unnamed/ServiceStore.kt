/*
 * Stores JSON strings keyed by service name in a private SharedPreferences table, which is opened
 * on first access after attachContext supplies a context. Before that, reads return null and
 * writes do nothing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class ServiceStore {
  private var appContext: Context? = null

  // Opens the preferences on first access once a context has been attached
  private inner class TableDelegate {
    var table: SharedPreferences? = null

    operator fun getValue(
      anyThis: Any,
      property: KProperty<*>,
    ): SharedPreferences? {
      if (table == null) {
        // Without an attached context, table stays null and the next access tries to open it
        // again.
        table = appContext?.getSharedPreferences("r10.id.service", Context.MODE_PRIVATE)
      }
      return table
    }
  }

  val table by TableDelegate()

  fun attachContext(context: Context) {
    appContext = context.applicationContext
  }

  fun getServiceJson(service: String): String? {
    return table?.getString(service, null)
  }

  fun putServiceJson(
    service: String,
    json: String?,
  ) {
    table?.edit()?.run {
      putString(service, json)
      apply()
    }
  }
}
