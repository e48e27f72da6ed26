/*
 * Stand-in for the Braze UI library's UriUtils (the Braze SDK is not served): the one member the
 * framework's ItemLinkHelper calls, the query of a URI as a map of each parameter to its value.
 */
package com.braze.ui.support

import android.net.Uri

object UriUtils {
    @JvmStatic
    fun getQueryParameters(uri: Uri): Map<String, String> {
        if (uri.isOpaque) return emptyMap()
        return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
