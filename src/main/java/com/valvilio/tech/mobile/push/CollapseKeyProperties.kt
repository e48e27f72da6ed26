/*
 * Keeps collapse keys in a properties file under the no-backup files directory, mapping each key
 * to a value that deleteExpired reads as epoch milliseconds. Each call loads the whole file, and
 * writers rewrite it in full, so no entries are held in memory between calls. I/O failures are
 * logged and sent to PushManager.errorCallback, and a failed load acts as an empty set.
 */
package com.valvilio.tech.mobile.push

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.Properties
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CollapseKeyProperties(context: Context) {
    private val log = PushLogger(CollapseKeyProperties::class.java.simpleName)
    private var fileName: String = context.noBackupFilesDir.absolutePath + File.separator + COLLAPSE_KEY_FILE

    @VisibleForTesting
    constructor(context: Context, fileName: String) : this(context) {
        this.fileName = fileName
    }

    private fun handleException(ex: Exception, message: String) {
        log.error(ex, message)
        PushManager.errorCallback?.invoke(PushManager.PnpException(message, ex))
    }

    private fun loadPropertiesFromInternalFile(): Properties {
        val properties = Properties()
        try {
            // A missing file throws FileNotFoundException, an IOException, so reading before any
            // write reports an error.
            val fileInputStream = InputStreamReader(FileInputStream(fileName), StandardCharsets.UTF_8)
            fileInputStream.use {
                properties.load(it)
            }
        } catch (ex: IOException) {
            handleException(ex, "Failed to load properties from internal file")
        }
        return properties
    }

    private fun storePropertiesToInternalFile(properties: Properties) {
        try {
            val fileOutputStream = OutputStreamWriter(FileOutputStream(fileName), StandardCharsets.UTF_8)
            fileOutputStream.use {
                properties.store(it, "")
            }
        } catch (ex: IOException) {
            handleException(ex, "Failed to store properties into internal file")
        }
    }

    fun add(key: String?, value: String?) {
        key ?: return

        val properties = loadPropertiesFromInternalFile()
        // A null value leaves the contents unchanged and rewrites the file; it does not remove the
        // key.
        value?.let { properties.setProperty(key, value) }
        storePropertiesToInternalFile(properties)
    }

    fun deleteExpired() {
        val file = File(fileName)
        // Creating the file first keeps the load below from failing on a missing file.
        if (!file.exists()) file.createNewFile()

        val properties = loadPropertiesFromInternalFile()
        val keys = properties.stringPropertyNames()
        for (key in keys) {
            try {
                // Example: a stored 1,000,000,000,000 with now at 1,000,090,000,000 gives
                // 90,000,000 ms, which is 25 hours, so the key is removed. Because of abs, values
                // 24 or more hours in the future are also dropped, and non-numeric values are
                // reported and kept.
                val hours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - properties.getProperty(key).toLong())
                if (abs(hours) >= CACHE_DURATION) properties.remove(key)
            } catch (ex: NumberFormatException) {
                handleException(ex, "Invalid property data to get time in milliseconds")
            }
        }
        storePropertiesToInternalFile(properties)
    }

    operator fun get(key: String?): String? {
        return key?.let { loadPropertiesFromInternalFile().getProperty(key) }
    }

    fun has(key: String?): Boolean {
        key ?: return false
        // An empty value counts as absent.
        return !loadPropertiesFromInternalFile().getProperty(key).isNullOrEmpty()
    }

    companion object {
        private const val COLLAPSE_KEY_FILE = "push_collapse_key.properties"
        private const val CACHE_DURATION = 24
    }
}
