/*
 * Reads a raw resource named "git" as UTF-8 text and splits it into a GitInformation built from
 * its first three trimmed lines. Any failure while looking up, opening, reading or parsing the
 * resource makes getGitInformation return null instead of throwing.
 */
package jp.co.valvilio.ichiba.framework.api.service.git

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.lib.coroutine.inIO

class GitServiceLocal(private val context: Context) : GitService {
    override suspend fun getGitInformation(): GitInformation? = inIO {
        runCatching {
            val resources = context.resources
            // The resource is looked up by name under the fixed package. If it is absent,
            // openRawResource throws, and runCatching turns that into null.
            val str = resources.openRawResource(resources.getIdentifier("git", "raw", "jp.co.valvilio.android")).use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                String(buffer, Charsets.UTF_8)
            }
            parseData(str)
        }.getOrNull()
    }

    @VisibleForTesting
    fun parseData(rawData: String): GitInformation =
        rawData.split(Regex("\n"))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .run {
                // A missing line becomes null. For "abc\ndef\n", the split gives abc, def and an
                // empty tail, which is dropped, so index 2 throws and the third field is null.
                GitInformation(
                    runCatching { this[0].trim() }.getOrNull(),
                    runCatching { this[1].trim() }.getOrNull(),
                    runCatching { this[2].trim() }.getOrNull()
                )
            }
}
