/*
 * Produces an identifier for this install from the device's Android ID passed through
 * Strings.digestHex, saves it with PreferencesUtil under a package-specific name, and shares one
 * instance process-wide. A stored value is read before the Android ID, so once saved it is kept
 * even if the Android ID later differs. getIdentifier returns null until initialize or
 * setSharedInstance has run.
 */
package com.valvilio.tech.mobile.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.RestrictTo
import unnamed.PreferencesUtil
import unnamed.Strings

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DeviceIdentifier(context: Context) {

    private val contentResolver = context.contentResolver

    /**
     * Declared after contentResolver because properties initialize in declaration order and
     * getAndroidId needs the resolver during construction.
     */
    private val identifier: String? = loadOrCreateIdentifier(context)

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String? {
        val value = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return if (value.isNullOrEmpty()) null else value
    }

    private fun loadOrCreateIdentifier(context: Context): String? {
        return with(PreferencesUtil) {
            val name = getString(context, "${context.packageName}.rat.identifier", "identifier_key", null)
                ?: getAndroidId()?.let { with(Strings) { it.digestHex() } }
            // Writes back even a value that was just read, so every construction stores it again.
            name?.also { putString(context, "${context.packageName}.rat.identifier", "identifier_key", it) }
        }
    }

    companion object {

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        private var sharedInstance: DeviceIdentifier? = null

        fun getIdentifier(): String? {
            val i = sharedInstance
            return if (i == null) null else {
                val id = i.identifier
                if (id == null || id.isEmpty()) null else id
            }
        }

        fun initialize(context: Context) {
            setSharedInstance(DeviceIdentifier(context))
        }

        fun setSharedInstance(value: DeviceIdentifier?) {
            sharedInstance = value
        }
        fun getSharedInstance() = sharedInstance
    }
}
