/*
 * Asks a bundle server whether a newer bundle than the local one exists, and downloads a bundle to
 * a file, both as suspend functions that run their blocking HTTP work on Dispatchers.IO.
 * checkVersion sends the current local bundle name as a query parameter and parses the JSON reply.
 * It fills remoteVersion and newVersionBundleUrl only when an update is offered, and callers can
 * pass that URL to downloadBundle along with a target file. Both methods catch any Exception and
 * report it through isSuccessful = false and an error string. The only shared state is the server
 * base URL given at construction.
 */
package jp.co.valvilio.uc.sdk.bundle

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import jp.co.valvilio.uc.sdk.util.UCLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Utility for downloading bundles from the bundle server.
 * Minimal SDK implementation: version check + download.
 */
class BundleDownloader(private val bundleServerUrl: String) {
    
    /**
     * Response structure for bundle version check from server.
     * The code in the response body is 200 when an update is available and 404 when there is none.
     */
    data class VersionCheckResult(
        val isSuccessful: Boolean,
        val remoteVersion: String? = null,
        val newVersionBundleUrl: String? = null,
        val error: String? = null
    )
    
    /**
     * Download result for bundle downloads.
     */
    data class DownloadResult(
        val isSuccessful: Boolean,
        val downloadedFile: File? = null,
        val error: String? = null
    )
    
    /**
     * Asks the server whether a newer bundle than the given local one is available.
     */
    suspend fun checkVersion(currentBundleName: String): BundleDownloader.VersionCheckResult = withContext(Dispatchers.IO) {
        try {
            // The name is URL-encoded so that spaces, '&' or '=' cannot break the query string;
            // for example "a b&c" becomes "a+b%26c".
            val encodedBundleName = URLEncoder.encode(currentBundleName, "UTF-8")
            // bundleServerUrl is joined as given, so a base URL ending in '/' produces
            // "//bundle/...".
            val urlString = "$bundleServerUrl/bundle/downloadUrl?currentLocalBundleName=$encodedBundleName"
            
            val url = URL(urlString)
            UCLog.debug("Checking version at: $url")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Timeouts are in milliseconds: 10 s to connect and 30 s of silence allowed between
            // reads.
            connection.connectTimeout = 10000
            connection.readTimeout = 30000
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("User-Agent", "UniversalConciergeSDK/null Android")

            // Reading responseCode sends the request; a status of 400 or above is read from
            // errorStream below, because inputStream throws for such replies.
            val httpCode = connection.responseCode
            
            val response = try {
                if (httpCode >= 400) {
                    // errorStream can be null when there is no body; the resulting empty string
                    // makes JSONObject throw, so the call ends in the catch block with an error
                    // result.
                    connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                } else {
                    connection.inputStream.bufferedReader().use { it.readText() }
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading the body
                // throws.
                connection.disconnect()
            }
            
            UCLog.debug("Version check response (HTTP $httpCode): $response")

            val jsonResponse = JSONObject(response)
            // The body's "code" decides the outcome, not the HTTP status; the status is used only
            // when the body has no code, so HTTP 404 with body {} counts as no update.
            val bodyCode = jsonResponse.optInt("code", httpCode)
            val message = jsonResponse.optString("message", "")

            when (bodyCode) {
                200 -> {
                    // Update available: parse data object
                    val dataObj = jsonResponse.optJSONObject("data")
                    if (dataObj == null) {
                        return@withContext BundleDownloader.VersionCheckResult(
                            isSuccessful = false,
                            error = "Invalid response: missing data object"
                        )
                    }
                    // optString yields "" for a missing key, so the emptiness checks below reject
                    // both absent and empty fields.
                    val remoteName = dataObj.optString("name")
                    val downloadUrlFromServer = dataObj.optString("url")
                    if (remoteName.isEmpty()) {
                        return@withContext BundleDownloader.VersionCheckResult(
                            isSuccessful = false,
                            error = "Invalid response: missing name field in data"
                        )
                    }
                    if (downloadUrlFromServer.isEmpty()) {
                        return@withContext BundleDownloader.VersionCheckResult(
                            isSuccessful = false,
                            error = "Invalid response: missing url field in data"
                        )
                    }
                    UCLog.debug("Update available (code 200): $message, version: $remoteName")
                    BundleDownloader.VersionCheckResult(
                        isSuccessful = true,
                        remoteVersion = remoteName,
                        newVersionBundleUrl = downloadUrlFromServer
                    )
                }
                404 -> {
                    // No update available
                    UCLog.debug("No update available (code 204): $message")
                    // This is a success with both fields null, so callers tell "no update" apart
                    // from "update available" by checking remoteVersion for null.
                    BundleDownloader.VersionCheckResult(
                        isSuccessful = true,
                        remoteVersion = null,
                        newVersionBundleUrl = null
                    )
                }
                else -> {
                    // Any other body code, such as 500, is a failure even when the HTTP status was
                    // 200.
                    val err = "Unexpected response code in body: $bodyCode (HTTP $httpCode)"
                    UCLog.error(err, null)
                    BundleDownloader.VersionCheckResult(
                        isSuccessful = false,
                        error = err
                    )
                }
            }
            
        } catch (e: Exception) {
            // This covers malformed URLs, connection and read timeouts, I/O errors and bodies that
            // are not JSON.
            val errorMsg = "Error during version check: ${e.message}"
            UCLog.error(errorMsg, e)
            BundleDownloader.VersionCheckResult(
                isSuccessful = false,
                error = errorMsg
            )
        }
    }
    
    /**
     * Downloads the bundle ZIP file to local storage with size verification.
     */
    suspend fun downloadBundle(downloadUrl: String, targetFile: File): BundleDownloader.DownloadResult = withContext(Dispatchers.IO) {
        // Streams the response body straight into targetFile, then compares the byte count with
        // Content-Length when the server sent one.
        try {
            UCLog.debug("Starting bundle download from: $downloadUrl to: ${targetFile.absolutePath}")
            
            // Ensure target directory exists
            targetFile.parentFile?.mkdirs()
            
            val url = URL(downloadUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 10000 // 10 seconds
            connection.readTimeout = 30000   // 30 seconds
            // No Accept header is set here because the body is read as raw bytes.
            connection.setRequestProperty("User-Agent", "UniversalConciergeSDK/null Android")
            
            val responseCode = connection.responseCode
            
            // Only exactly 200 counts as success; every other status, including other 2xx codes,
            // goes to the failure branch without touching targetFile.
            if (responseCode == 200) {
                // This is -1 when the server sends no Content-Length, for example with chunked
                // transfer, and that skips the size check below.
                val contentLength = connection.contentLengthLong
                UCLog.debug("Bundle size: $contentLength bytes")
                
                // Download the file
                connection.inputStream.use { input ->
                    targetFile.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        // bytesRead is a Long so it can be added to totalBytesRead directly; a
                        // single read never exceeds the 8192-byte buffer.
                        var bytesRead = 0L
                        var totalBytesRead = 0L
                        
                        // read returns -1 at end of stream, which ends the loop; each pass writes
                        // only the bytes actually read.
                        while (input.read(buffer).also { bytesRead = it.toLong() } != -1) {
                            output.write(buffer, 0, bytesRead.toInt())
                            totalBytesRead += bytesRead
                        }
                        
                        UCLog.debug("Downloaded $totalBytesRead bytes")
                    }
                }
                
                // Verify file size if content length was provided
                if (contentLength > 0 && targetFile.length() != contentLength) {
                    // A mismatch means the transfer was cut short or padded; the file is deleted
                    // so a partial ZIP is not left at targetFile.
                    val errorMsg = "Download size mismatch: expected $contentLength bytes, got ${targetFile.length()} bytes"
                    UCLog.error(errorMsg, null)
                    targetFile.delete()
                    return@withContext BundleDownloader.DownloadResult(
                        isSuccessful = false,
                        error = errorMsg
                    )
                }
                
                connection.disconnect()
                
                UCLog.debug("Bundle download completed: ${targetFile.absolutePath}")
                BundleDownloader.DownloadResult(
                    isSuccessful = true,
                    downloadedFile = targetFile
                )
                
                
            } else {
                // The parent directories created above remain, but no file is written in this
                // branch.
                val errorMsg = "Download failed: Server returned HTTP $responseCode"
                UCLog.error(errorMsg, null)
                
                connection.disconnect()
                BundleDownloader.DownloadResult(
                    isSuccessful = false,
                    error = errorMsg
                )
            }
            
        } catch (e: Exception) {
            val errorMsg = "Error during bundle download from $downloadUrl: ${e.message}"
            UCLog.error(errorMsg, e)
            
            // Clean up partial file on error
            if (targetFile.exists()) {
                // Removes a partially written file; this also deletes a file that already existed
                // at targetFile if the failure came before any bytes were written.
                targetFile.delete()
            }
            
            BundleDownloader.DownloadResult(
                isSuccessful = false,
                error = errorMsg
            )
        }
    }
    
    companion object
    
}
