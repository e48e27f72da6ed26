// Stand-in for the ad SDK maker's tracker module (not served): matches the tracking provider's URIs.
package rakutenads.d

import android.content.UriMatcher

class TrackProviderDelegate(queries: TrackQueries) {
    val matcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        queries.paths.forEach { (path, code) -> addURI(queries.authority, path, code) }
    }
}
