package jp.co.valvilio.uc.sdk.core.webview

import java.net.URI
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Centralized URL parsing and transformation.
 * Provides URL-to-asset mapping using prefix and scheme matching.
 */
object UrlParser {

    // ========== Local URL Prefixes ==========

    private const val ANDROID_ASSET_PREFIX = "file:///android_asset/"
    private const val FILE_PREFIX = "file:///"
    private const val CONTENT_PREFIX = "content://"

    /**
     * Classifies a URL's scheme type for routing decisions.
     *
     * @param url The URL to classify
     * @return SchemeType classification
     */
    fun classifyScheme(url: String): SchemeType {
        return try {
            val uri = URI(url)
            when (uri.scheme?.lowercase()) {
                "https" -> SchemeType.HTTPS
                "http" -> SchemeType.HTTP
                "file" -> SchemeType.FILE
                null -> SchemeType.INVALID
                else -> SchemeType.CUSTOM
            }
        } catch (_: Exception) {
            SchemeType.INVALID
        }
    }

    /**
     * Extracts the relative asset path from a local URL.
     *
     * Removes known prefixes like "file:///android_asset/" and "file:///".
     *
     * @param url The local URL
     * @return The relative asset path, or null if URL is not a local asset URL
     */
    fun extractAssetPath(url: String): String? {
        val path = url.substringBefore('#').substringBefore('?')
        val raw = when {
            path.startsWith(ANDROID_ASSET_PREFIX) -> path.removePrefix(ANDROID_ASSET_PREFIX)
            path.startsWith(FILE_PREFIX) -> path.removePrefix(FILE_PREFIX)
            else -> return null
        }
        return try {
            URI(FILE_PREFIX + raw).path.removePrefix("/")
        } catch (_: Exception) {
            raw
        }
    }

    /**
     * Checks if a URL is a local asset URL.
     *
     * A URL is considered local if it starts with file:///android_asset/ or content://,
     * or uses any non-http/https scheme.
     *
     * @param url The URL to check
     * @return true if URL is a local asset URL, false otherwise
     */
    fun isLocalAssetUrl(url: String): Boolean {
        if (url.startsWith(ANDROID_ASSET_PREFIX) || url.startsWith(CONTENT_PREFIX)) {
            return true
        }

        return try {
            val uri = URI(url)
            when (uri.scheme?.lowercase()) {
                "http", "https" -> false
                null -> false
                else -> true
            }
        } catch (_: Exception) {
            false
        }
    }

    // ========== URL Transformation ==========

    /**
     * Transforms a custom scheme URL to local asset URL.
     *
     * Transforms `hogehoge://path` to `file:///android_asset/hogehoge/path`.
     * The scheme name is used directly as the folder name in assets/.
     *
     * For example:
     * - `hogehoge://` → `file:///android_asset/hogehoge/index.html`
     * - `hogehoge://page.html` → `file:///android_asset/hogehoge/page.html`
     * - `hogehoge://subdir/page.html` → `file:///android_asset/hogehoge/subdir/page.html`
     *
     * @param url The custom scheme URL
     * @return The transformed local asset URL
     */
    private fun transformCustomScheme(url: String): String {
        val uri = try {
            URI(url)
        } catch (_: Exception) {
            return url
        }

        val scheme = uri.scheme?.lowercase() ?: return url

        // Build the file path from host and path
        // For custom schemes, the "host" part is actually the first path segment
        val builder = StringBuilder()
        uri.host?.takeIf { it.isNotEmpty() }?.let { builder.append(it) }

        val path = uri.path?.takeIf { it.isNotEmpty() && it != "/" }?.removePrefix("/") ?: ""

        if (path.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("/")
            }
            builder.append(path)
        }

        // Default to index.html when no path is provided
        if (builder.isEmpty()) {
            builder.append("index.html")
        }

        val relativePath = builder.toString()

        // Use the scheme name directly as the folder name
        val transformedUrl = "$ANDROID_ASSET_PREFIX$scheme/$relativePath"

        UCLog.debug("URL transformation: '$url' -> '$transformedUrl'")
        UCLog.debug("Scheme-based mapping: '$scheme' scheme -> '$scheme/' folder")

        return transformedUrl
    }

    /**
     * Transforms a URL to its local asset equivalent.
     *
     * @param url The URL to transform
     * @return The transformed URL, or the original if no transformation applies
     */
    fun transformUrl(url: String): String {
        val schemeType = classifyScheme(url)

        UCLog.debug("Transforming URL: $url (type: $schemeType)")

        return when (schemeType) {
            SchemeType.CUSTOM -> transformCustomScheme(url)
            else -> url
        }
    }
}
