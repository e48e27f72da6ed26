// Stand-in for Play services' app set ID API (play-services-appset is not served): the members the
// analytics SDK calls. The ID is made once per app, at random, and kept on the device.
package com.google.android.gms.appset

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object AppSet {
    @JvmStatic
    fun getClient(context: Context): AppSetIdClient = AppSetIdClient(context.applicationContext)
}

class AppSetIdClient(private val context: Context) {
    val appSetIdInfo: Task<AppSetIdInfo>
        get() {
            val preferences = context.getSharedPreferences("com.google.android.gms.appset", Context.MODE_PRIVATE)
            val id = preferences.getString("app_set_id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("app_set_id", it).apply() }
            return Tasks.forResult(AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP))
        }
}

class AppSetIdInfo(val id: String, val scope: Int) {
    companion object {
        const val SCOPE_APP = 1
    }
}
