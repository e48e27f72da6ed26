/*
 * Runs the Push SDK setup when Android creates this provider, which happens as the app process
 * starts. It reads credentials, two service domains and a debug flag from the app's manifest
 * metadata through PushUtil. It then sets the logger debug flag, creates the PushManager singleton
 * and registers activity lifecycle callbacks. All the data-access overrides do nothing and return
 * null or zero.
 */
package com.valvilio.tech.mobile.push

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Used for initializing the PushManager from the app's manifest metadata.
 * Also registers the activity lifecycle callbacks.
 */
internal class PushInitContentProvider(private val mockTarget: PushDeviceTarget? = null) :
    ContentProvider() {

    override fun onCreate(): Boolean {
        // A missing context aborts app startup here, since no metadata can be read without it.
        val app: Context =
            context ?: throw IllegalStateException("No application context found. PNP credentials cannot be retrieved!")
        initializePushManager(app)
        return false
    }

    private fun initializePushManager(app: Context) {
        val pnpClientId = PushUtil.metaString(app, "com.valvilio.tech.mobile.push.PnpClientId")
        val pnpClientSecret = PushUtil.metaString(app, "com.valvilio.tech.mobile.push.PnpClientSecret")
        // A missing or empty metadata value falls back to a built-in default domain; the same
        // applies to the API-C domain below.
        val raeDomain = PushUtil.metaString(app, "com.valvilio.tech.mobile.push.RaeDomain")
            .let { if (it.isNullOrEmpty()) "https://auth-service.example" else it }
        val apicDomain = PushUtil.metaString(app, "com.valvilio.tech.mobile.push.ApicDomain")
            .let { if (it.isNullOrEmpty()) "https://platform-service.example" else it }

        // Missing credentials throw during provider creation, so the app fails at launch rather
        // than at the first push call.
        if (pnpClientId.isNullOrEmpty() || pnpClientSecret.isNullOrEmpty()) {
            throw IllegalStateException(
                "PNP credentials are invalid. Maybe you forgot to set valid com.valvilio.tech.mobile.push.PnpClientId and/or com.valvilio.tech.mobile.push.PnpClientSecret in your manifest as metadata"
            )
        }
        val isDebug = PushUtil.metaBoolean(app, "com.valvilio.tech.mobile.push.Debug")
        // This must come before initialize: PushLogger reads isDebug only in its constructor, so
        // only loggers created afterwards get this flag.
        PushManager.setDebug(isDebug)
        PushManager.initialize(
            app,
            pnpClientId,
            pnpClientSecret,
            raeDomain,
            apicDomain,
            mockTarget
        )

        ActivityLifecycleObserver().registerCallbacks(app)
    }

    // Unsupported ContentProvider operations.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun getType(uri: Uri): String? = null
}
