package com.valvilio.tech.mobile.analytics

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.PlatformInfo

/**
 * Starts the analytics SDK when the process starts, before Application.onCreate: the device
 * identifier, the app's platform info and the [Analytics] instance, whose RAT tracker
 * (the [Tracker] instance) reads its account and endpoint from the app's manifest meta-data.
 */
internal class AnalyticsInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val app = context?.applicationContext ?: return false
        DeviceIdentifier.initialize(app)
        PlatformInfo.initialize(app)
        Analytics(app, false)
        return true
    }

    // Unsupported ContentProvider operations.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
