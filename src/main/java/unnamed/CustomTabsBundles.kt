package unnamed

import android.net.Uri
import android.os.Bundle

object CustomTabsBundles {

    /**
     * Wraps every URI from [startIndex] on in its own bundle under the Custom Tabs "other URL" key.
     */
    @JvmStatic
    fun fromUris(uris: Array<out Uri>, startIndex: Int): List<Bundle> {
        // A startIndex at or past the end returns an empty list, which also keeps the capacity
        // below from going negative.
        if (uris.size <= startIndex) return emptyList()

        val result = ArrayList<Bundle>(uris.size - startIndex)
        for (i in startIndex until uris.size) {
            val uri = uris[i]
            Bundle().also {
                it.putParcelable("android.support.customtabs.otherurls.URL", uri)
                result.add(it)
            }
        }
        return result
    }

}
