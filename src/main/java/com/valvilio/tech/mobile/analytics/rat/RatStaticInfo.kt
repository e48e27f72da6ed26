package com.valvilio.tech.mobile.analytics.rat

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.RestrictTo
import unnamed.AnalyticsHelper
import unnamed.PermissionInfoHelper
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** Static information specific to RAT Tracker. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class RatStaticInfo internal constructor(
    /** Context properties of the SDK. */
    val sdkInfo: Map<String, Any>,
    /** App information. */
    val appInfo: String,
    /** Package name. */
    val packageName: String,
    /** AndroidId. */
    val androidId: String?,
    /** GUID for RAT. */
    val guid: String,
    /** Format date time. */
    val dateFormat: SimpleDateFormat
) {
    companion object RatStaticInfoFactory {
        /**
         * Initializes a [RatStaticInfo] instance with runtime values.
         */
        @SuppressLint("HardwareIds")
        fun create(context: Context) = RatStaticInfo(
            sdkInfo = AnalyticsHelper.getContextProperties(context),
            appInfo = AnalyticsHelper.getSdkVersion(),
            packageName = context.packageName,
            androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            guid = loadOrCreateGuid(context),
            dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).apply {
                // Timestamps are written in GMT whatever the device zone is. Locale.US keeps the
                // digits and separators fixed.
                timeZone = TimeZone.getTimeZone("GMT")
            }
        )

        /** Loads the stored GUID for RAT, or creates and stores a new one. */
        private fun loadOrCreateGuid(context: Context): String {
            // The package name prefix keeps a separate GUID for each app.
            val key = "${context.packageName}_rat_sdk_guid"
            val charset = Charset.forName("utf-8")
            return try {
                // The maximum of 36 bytes matches the length of a canonical UUID string, which is
                // what gets written below.
                val fileContent = PermissionInfoHelper.readFromFile(
                    ctx = context, fileName = key,
                    noOfBytes = 36
                )
                return String(fileContent, charset)
            } catch (e: IOException) {
                // If reading fails, generate a new GUID and store it.
                val uuid = UUID.randomUUID().toString()
                // The new GUID is stored so later launches read the same value instead of creating
                // another.
                PermissionInfoHelper.writeToFile(
                    ctx = context, fileName = key,
                    bytes = uuid.toByteArray(charset)
                )
                uuid
            }
        }
    }
}
