package jp.co.valvilio.uc.sdk.webview

import android.content.Context
import android.content.res.AssetManager
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import jp.co.valvilio.uc.sdk.bundle.BundleVersionManager
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Handles local asset requests from WebView and maps custom-scheme URLs to asset paths.
 * 
 * - Custom schemes (myapp://) are mapped to file:///android_asset/ paths
 * - Local file requests are served from a downloaded bundle if present, else from APK assets
 * - Other schemes pass through unchanged
 */
public class LocalAssetHandler(
    private val initialUrl: String,
    private val context: Context? = null,
    private val diagnosticsEnabled: Boolean = false
) {
    /**
     * These helpers hold no state and work without an instance.
     */
    companion object {
        private const val DEFAULT_ASSET_FOLDER_MINIAPP = "miniapp"
        
        private const val ANDROID_ASSET_PREFIX = "file:///android_asset/"

        private const val CONTENT_PREFIX = "content://"
        private const val FILE_PREFIX = "file:///"

        // Common MIME types that are text-based but start with "application/"
        private val TEXT_APPLICATION_MIME_TYPES = setOf(
            "application/javascript",
            "application/json",
            "application/xml",
            "application/xhtml+xml"
        )
        
        /**
         * URL scheme types recognised for WebView handling.
         */
        public enum class SchemeType {
            HTTPS,
            FILE,
            CUSTOM,     // Custom scheme for local assets (gets mapped)
            HTTP,
            INVALID     // Malformed URL or missing scheme
        }
        
        /**
         * Determines the scheme type of a given URL for WebView handling.
         * 
         * @param url The URL to analyze
         * @return SchemeType enum indicating how to handle this URL
         */
        public fun getSchemeType(url: String): SchemeType {
            return try {
                // A malformed URL makes URI throw, and a relative one has no scheme; both yield
                // INVALID.
                val uri = URI(url)
                val scheme = uri.scheme?.lowercase()
                
                when (scheme) {
                    null -> SchemeType.INVALID
                    "https" -> SchemeType.HTTPS
                    "http" -> SchemeType.HTTP
                    "file" -> SchemeType.FILE
                    else -> SchemeType.CUSTOM  // All other schemes (e.g. myapp, favourites, etc.)
                }
            } catch (e: Exception) {
                SchemeType.INVALID
            }
        }
        
        /**
         * Maps a custom scheme URL to the corresponding assets path.
         * Only processes CUSTOM scheme URLs, other schemes are returned as-is.
         * 
         * Scheme to folder mapping: {scheme}:// → {scheme}/ folder in assets
         * Examples: myapp:// → myapp/, favourites:// → favourites/, custom:// → custom/
         * 
         * @param url The custom scheme URL to map (e.g., "favourites://about/config.json")
         * @param logEnabled Whether diagnostic logging is enabled
         * @param log Function to call for diagnostic logging
         * @return The mapped assets URL (e.g., "file:///android_asset/favourites/about/config.json")
         */
        public fun mapToAssetUrl(url: String, logEnabled: Boolean, log: ((String) -> Unit)?): String {
            val schemeType = getSchemeType(url)
            
            when (schemeType) {
                SchemeType.CUSTOM -> {
                    // getSchemeType already parsed this URL to return CUSTOM, so this fallback
                    // only guards the repeated parse.
                    val uri = try {
                        URI(url)
                    } catch (e: Exception) {
                        return url // fallback
                    }
                    val scheme = uri.scheme?.lowercase() ?: return url
                    
                    // Host and path together form the resource path:
                    // favourites://about/config.json → host="about", path="/config.json"
                    val hostPart = uri.host
                    val pathPart = uri.path
                    
                    // Build the full resource path
                    val resourcePath = buildString {
                        // Start with host if present
                        if (!hostPart.isNullOrEmpty()) {
                            append(hostPart)
                        }
                        
                        // Add path if present and not just "/"
                        if (!pathPart.isNullOrEmpty() && pathPart != "/") {
                            val cleanPath = pathPart.removePrefix("/")
                            if (cleanPath.isNotEmpty()) {
                                if (isNotEmpty()) append("/")
                                append(cleanPath)
                            }
                        }
                        
                        // If no host and no path, use fallback
                        if (isEmpty()) {
                            append("index.html")
                        }
                    }
                    
                    val mapped = "$ANDROID_ASSET_PREFIX$scheme/$resourcePath"
                    
                    // Log transformation details if diagnostics enabled
                    if (logEnabled && log != null) {
                        log("URL transformation: '$url' -> '$mapped'")
                        log("Scheme-based mapping: '$scheme' scheme -> '$scheme/' folder")
                    }
                    
                    return mapped
                }
                else -> {
                    // All other schemes pass through unchanged for WebView's default handling
                    return url
                }
            }
        }
    }
    
    /**
     * Determines the asset folder to use based on the initial URL.
     * Uses the first path segment after file:///android_asset/; otherwise,
     * or if that segment is empty, returns "miniapp".
     */
    private val assetFolder: String by lazy {
        when {
            initialUrl.startsWith(ANDROID_ASSET_PREFIX) -> {
                val afterPrefix = initialUrl.removePrefix(ANDROID_ASSET_PREFIX)
                val folderName = afterPrefix.substringBefore("/")
                if (folderName.isEmpty()) DEFAULT_ASSET_FOLDER_MINIAPP else folderName
            }
            else -> DEFAULT_ASSET_FOLDER_MINIAPP
        }
    }

    /**
     * Null when there is no context, and then only APK assets are served. Lazy, so it is built on
     * the first request using the resolved folder.
     */
    private val versionManager: BundleVersionManager? by lazy {
        context?.let {
            BundleVersionManager(it, assetFolder)
        }
    }

    private fun shouldHandleLocalFileRequest(url: String): Boolean {
        return isLocalAssetUrl(initialUrl) && url.startsWith(FILE_PREFIX) && !url.startsWith(ANDROID_ASSET_PREFIX)
    }

    private fun openAsset(assetManager: AssetManager, path: String): InputStream? {
        return try {
            // A missing or unreadable asset gives null instead of throwing.
            assetManager.open(path)
        } catch (e: Exception) {
            null
        }
    }
    
    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        return try {
            // Canonical paths resolve ".." and symlinks before comparing, so "../x" escaping the
            // bundle is rejected.
            val basePath = baseDir.canonicalPath
            val targetPath = file.canonicalPath
            // The trailing separator stops "/b/bundle2/x" from matching base "/b/bundle". If
            // resolution fails, the file is treated as outside.
            targetPath == basePath || targetPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    private fun getMimeType(path: String): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // Unknown or missing extensions are served as generic binary.
        return mimeType ?: "application/octet-stream"
    }

    /**
     * Checks if the given URL is a local asset
     */
    public fun isLocalAssetUrl(url: String): Boolean {
        return when {
            url.startsWith(ANDROID_ASSET_PREFIX) -> true
            url.startsWith(CONTENT_PREFIX) -> true
            else -> {
                // Any URL with a scheme other than http or https counts as local; a malformed or
                // scheme-less URL does not.
                try {
                    val uri = URI(url)
                    val scheme = uri.scheme?.lowercase()
                    scheme != null && scheme != "http" && scheme != "https"
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
    
    /**
     * Attempts to handle a request for local assets.
     * @return WebResourceResponse if handled, null otherwise
     */
    public fun handleAssetRequest(context: Context, url: String): WebResourceResponse? {
        if (!shouldHandleLocalFileRequest(url)) return null

        val assetPath = url.removePrefix(FILE_PREFIX).substringBefore('#').substringBefore('?')
            .let { raw -> try { URI(FILE_PREFIX + raw).path.removePrefix("/") } catch (e: Exception) { raw } }

        // Try to serve from updated bundle if available and current
        versionManager?.let { manager ->
            if (manager.hasDownloadedBundle()) {
                val bundleDir = manager.getBundleDirectory()
                val file = File(bundleDir, assetPath)
                // Containment is checked before exists(), so paths with ".." never open files
                // outside the bundle.
                if (isInsideDirectory(File(bundleDir.toString()), file) && file.exists() && file.isFile) {
                    try {
                        val inputStream = FileInputStream(file)
                        val mimeType = getMimeType(assetPath)
                        // Only text types get a charset; binary responses pass null.
                        val encoding = if (mimeType.startsWith("text/") || 
                                         mimeType in TEXT_APPLICATION_MIME_TYPES) "UTF-8" else null
                        return WebResourceResponse(mimeType, encoding, inputStream)
                    } catch (e: Exception) {
                        UCLog.warn("Failed to load updated bundle file: ${file.absolutePath}", e)
                        // Fall back to bundled assets
                    }
                }
            }
        }

        // Fallback: Try to serve from bundled assets
        val actualAssetPath = "$assetFolder/$assetPath"
        // With folder "shop", "css/a.css" is opened as "shop/css/a.css"; a missing asset returns
        // null, meaning the request is not handled.
        val inputStream = openAsset(context.assets, actualAssetPath) ?: return null

        // The MIME type comes from the request path's extension, as in the bundle branch.
        val mimeType = getMimeType(assetPath)
        val encoding = if (mimeType.startsWith("text/") || mimeType in TEXT_APPLICATION_MIME_TYPES) "UTF-8" else null
        return WebResourceResponse(mimeType, encoding, inputStream)
    }
}
