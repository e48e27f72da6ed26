package com.valvilio.gap.ads.mission_remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_remote.storage.FetchTimeStorage
import com.valvilio.gap.ads.mission_remote.storage.KeyValueStorage
import unnamed.Logger2 as Logger
import unnamed.RemoteServiceLocator

/**
 * RewardRemote is a util to fetch remote resources and keep them in a local cache
 */
object RewardRemote {

    /**
     * asynchronously get remote resource from internet
     */
    @JvmStatic
    inline fun <reified R : Any?> fetchResourceAsync(
        url: String,
        forceFetch: Boolean,
        crossinline onSuccess: (resource: R?) -> Unit,
        noinline onError: (e: Throwable) -> Unit
    ) {
        // R is reified so the TypeToken keeps the full generic type, e.g. HashMap<String, String>,
        // for Gson.
        val resourceApi = RemoteServiceLocator.provider.resourceApi()
        resourceApi.fetchAsync(url, forceFetch, {

            // A null or blank body, and a body that fails to parse, both reach onSuccess as null,
            // not onError.
            val resource: R? = if (it.isNullOrBlank()) {
                null
            } else try {
                val token = object : TypeToken<R?>() {}
                Gson().fromJson<R?>(it, token.type)
            } catch (e: Exception) {
                Logger.logException("RemoteResource", "Convert JSON [$it] to object failed", e)
                null
            }

            onSuccess(resource)
        }, onError)
    }

    /**
     * synchronously get remote resource from cache, would not update remote resource
     */
    fun fetchResource(url: String): HashMap<String, String> {
        // Reads only the local store; nothing is fetched from the network.
        return KeyValueStorage.instance.store().lookup(url)
    }

    /**
     * Sets up the local storages
     */
    fun init(context: Context) {
        FetchTimeStorage.instance.setup(context)
        KeyValueStorage.instance.setup(context)
    }

}
