/*
 * Reads a JSON object of string keys and values from a bundled asset file into a HashMap. Writing
 * does nothing, so this source is read-only.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.Logger2 as Logger

class AssetsDS: StorageDataSource {

    override fun read(context: Context, filename: String): HashMap<String, String>? {
        return try {
            BufferedReader(InputStreamReader(context.assets.open(filename)))
                .use { it.readText() }
                .let { Gson().fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type) }
        } catch (ex: Exception) {
            // Any failure, such as a missing asset or malformed JSON, is logged and returns null.
            Logger.error("ResourceManager", "readFromAssets failed", ex)
            null
        }
    }

    override fun write(context: Context, filename: String, data: HashMap<String, String>) {
        // no operation in assets
    }
}
