package unnamed

import com.valvilio.gap.ads.mission_remote.api.request.RemoteRequestData
import com.valvilio.gap.ads.mission_remote.api.request.RemoteResourceRequest
import com.valvilio.gap.ads.mission_remote.util.FileNameUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fetches the reward SDK's remote resource files (JSON) over HTTP.
 */
class RemoteServiceLocator private constructor() {

    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /** Last-Modified and ETag of the last answer per URL. */
    private val validators = ConcurrentHashMap<String, Pair<String?, String?>>()

    fun resourceApi(): RemoteServiceLocator = this

    /**
     * Runs the fetch on a background thread and calls back from there.
     */
    fun fetchAsync(
        url: String,
        forceFetch: Boolean,
        onSuccess: (String?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        executor.execute { fetchResource(url, forceFetch, onSuccess, onError) }
    }

    /**
     * Fetches [url] on the calling thread; [onSuccess] gets the body, or null for an empty one.
     * Unless [forceFetch], the request is conditional on the server's last answer, and an answer
     * of 304 Not Modified gives null as well.
     */
    fun fetchResource(
        url: String,
        forceFetch: Boolean,
        onSuccess: (String?) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val previous = if (forceFetch) null else validators[url]
        val response = RemoteResourceRequest(
            RemoteRequestData(url, FileNameUtils.getFileName(url).orEmpty(), previous?.first, previous?.second)
        ).execute()
        when {
            response == null -> onFail(IllegalStateException("No response from $url"))
            response.code == 304 -> onSuccess(null)
            response.isError -> onFail(IllegalStateException("Fetching $url failed with HTTP ${response.code}"))
            else -> {
                validators[url] = response.header["Last-Modified"] to response.header["ETag"]
                onSuccess(response.value)
            }
        }
    }

    companion object {
        @JvmStatic
        val Instance: RemoteServiceLocator by lazy { RemoteServiceLocator() }

        @JvmStatic
        val provider: RemoteServiceLocator
            get() = Instance
    }
}
