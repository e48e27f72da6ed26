package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context

/**
 * Where remote resources are kept: a JSON object of strings per file name.
 */
interface StorageDataSource {
    fun read(context: Context, filename: String): HashMap<String, String>?
    fun write(context: Context, filename: String, data: HashMap<String, String>)
}
