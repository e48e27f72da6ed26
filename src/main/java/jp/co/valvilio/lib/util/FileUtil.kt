/*
 * Reads content into local storage or memory. One function copies whatever a content URI points at
 * into a temp file. The others read an asset or any stream fully into a String, joining lines with
 * the platform separator.
 */
package jp.co.valvilio.lib.util

import android.content.Context
import android.net.Uri
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.UUID
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object FileUtil {

    /**
     * The returned file is a temporary copy of the one provided by URI,
     * or null if it cannot be read or copied.
     */
    fun getFileFromUri(
        context: Context,
        uri: Uri,
        filename: String = UUID.randomUUID().toString(),
        suffix: String? = null
    ): File? {
        // Every failure path yields null rather than throwing: a missing resolver, a null stream,
        // or any exception while copying.
        val contentResolver = context.contentResolver ?: return null

        return runCatching {
            val stream = contentResolver.openInputStream(uri) ?: return@runCatching null

            stream.use { inputStream ->
                val file = File.createTempFile(filename, suffix)
                // The copy is only removed when the VM exits normally, so a long-lived process
                // keeps it on disk until then.
                file.deleteOnExit()

                FileOutputStream(file).use { fileOutputStream ->
                    fileOutputStream.write(inputStream.readBytes())
                }
                return@use file
            }
        }.getOrNull()
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    @Throws(IOException::class)
    fun readAssetAsString(context: Context, fileName: String,
                          encoding: Charset = Charsets.UTF_8): String {
        // A missing asset raises IOException from open, which propagates to the caller.
        return readStreamAsString(context.assets.open(fileName), encoding)
    }

    @IgnoreTestReportGenerated(reason = "This is not testable with JUnit even Robolectric")
    @Throws(IOException::class)
    fun readStreamAsString(inputStream: InputStream, encoding: Charset = Charsets.UTF_8): String {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(inputStream, encoding))
            val stringBuilder = StringBuilder()
            val lineSeparator = System.getProperty("line.separator")

            var line: String?
            var isFirstLine = true
            // Lines lose their original terminators and are rejoined with the separator only
            // between them, so "a\nb\n" becomes "a" + separator + "b", and an empty stream gives
            // "".
            while (reader.readLine().also { line = it } != null) {
                if (!isFirstLine) {
                    stringBuilder.append(lineSeparator)
                }
                isFirstLine = false
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } finally {
            try {
                // Closing the reader also closes the stream that was passed in, so the caller
                // cannot reuse it.
                reader?.close()
            } catch (e: IOException) {
                // failures while closing are ignored
            }
        }
    }
}
