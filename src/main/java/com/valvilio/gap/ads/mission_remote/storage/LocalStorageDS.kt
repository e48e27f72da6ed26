/*
 * Stores a string map in app-private internal storage. Write turns the map into JSON and saves
 * that string as a Java-serialized object, and read undoes both steps. The two share this
 * two-layer format, so only files made by write can be read back here.
 */
package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import unnamed.Logger2 as Logger

class LocalStorageDS: StorageDataSource {

    override fun read(context: Context, filename: String): HashMap<String, String>? {
        var inputJsonStream: FileInputStream? = null
        var inputStream: ObjectInputStream? = null
        return try {
            inputJsonStream = context.openFileInput(filename)
            inputStream = ObjectInputStream(inputJsonStream)
            // The file holds one serialized String, not raw JSON; any other object fails this cast
            // and is caught below.
            val oldData = inputStream.readObject() as String
            Gson().fromJson<HashMap<String, String>>(oldData, object : TypeToken<HashMap<String, String>>() {}.type)
        } catch (ex: Exception) {
            Logger.error("ResourceManager", "readLocalCopy failed", ex)
            // A missing file, a wrong format or a parse failure all return null instead of
            // throwing.
            null
        } finally {
            try {
                inputJsonStream?.close()
                inputStream?.close()
            } catch (ex: IOException) {
                Logger.error("ResourceManager", "readLocalCopy close failed", ex)
            }
        }
    }

    override fun write(context: Context, filename: String, data: HashMap<String, String>) {
        val newData = Gson().toJson(data)
        var outputJsonStream: FileOutputStream? = null
        var outputStream: ObjectOutputStream? = null
        try {
            // MODE_PRIVATE replaces any existing file, so each write overwrites the whole previous
            // map.
            outputJsonStream = context.openFileOutput(filename, Context.MODE_PRIVATE)
            outputStream = ObjectOutputStream(outputJsonStream)
            outputStream.writeObject(newData)
        } catch (ex: IOException) {
            // Only IOException is caught; other exceptions reach the caller after the finally
            // block closes the streams.
            Logger.error("ResourceManager", "updateLocalCopy failed", ex)
        } finally {
            try {
                outputStream?.close()
                outputJsonStream?.close()
            } catch (ex: IOException) {
                Logger.error("ResourceManager", "updateLocalCopy close failed", ex)
            }
        }
    }
}
