package com.valvilio.gap.ads.mission_remote.storage

import android.content.Context
import com.valvilio.gap.ads.mission_remote.util.FileNameUtils

/**
 * The fetched remote resources: kept in memory per file name, written to the app's files by
 * [flush], read back from there and, failing that, from the bundled assets.
 */
class KeyValueStorage private constructor() {

    private var context: Context? = null
    private val store = Store()
    private val localStorage: StorageDataSource = LocalStorageDS()
    private val assets: StorageDataSource = AssetsDS()

    fun setup(context: Context) {
        this.context = context.applicationContext
    }

    fun store(): Store = store

    fun save(filename: String, data: HashMap<String, String>) {
        store.put(filename, data)
    }

    fun flush(filename: String, data: HashMap<String, String>) {
        context?.let { localStorage.write(it, filename, data) }
    }

    /**
     * The resource fetched from [url]: from memory, else from the copy last written to the app's
     * files; empty when neither holds it.
     */
    fun parseJson(url: String): HashMap<String, String> = store.lookup(url)

    fun readAsset(filename: String): HashMap<String, String> =
        context?.let { assets.read(it, filename) } ?: HashMap()

    inner class Store {
        private val data = HashMap<String, HashMap<String, String>>()

        @Synchronized
        fun put(filename: String, resources: HashMap<String, String>) {
            data[filename] = resources
        }

        @Synchronized
        fun lookup(url: String): HashMap<String, String> {
            val filename = FileNameUtils.getFileName(url) ?: return HashMap()
            data[filename]?.let { return it }
            val local = context?.let { localStorage.read(it, filename) } ?: return HashMap()
            data[filename] = local
            return local
        }
    }

    companion object {
        @JvmStatic
        val instance: KeyValueStorage by lazy { KeyValueStorage() }
    }
}
