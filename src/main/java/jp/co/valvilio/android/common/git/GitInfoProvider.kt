/*
 * Loads a raw text resource named "git" once and copies its first three lines into the commit
 * hash, branch and build time properties, which outside code can read but not set. Each property
 * starts as "" and keeps that value until parse assigns it. Any failure to find, read or parse the
 * resource is printed and leaves the fields as they were.
 */
package jp.co.valvilio.android.common.git

import android.annotation.SuppressLint
import android.content.Context

/**
 * Git info provider read from the "git" raw resource.
 *
 * GitInfoProvider.init(context) must be called before accessing the helper fields.
 */
@SuppressLint("StaticFieldLeak")
object GitInfoProvider {
    private var rawGitInfo: String? = null
    private var context: Context? = null

    var commitHash: String
        private set
    var branch: String
        private set
    var buildTime: String
        private set

    init {
        commitHash = ""
        branch = ""
        buildTime = ""
    }

    fun init(context: Context) {
        // The context is stored before the read, so only the first call loads anything; later
        // calls, including ones after a failed load, do nothing.
        if (this.context == null) {
            this.context = context

            try {
                val id = context.resources.getIdentifier("git", "raw", "jp.co.valvilio.android")
                context.resources.openRawResource(id).use { stream ->
                    val b = ByteArray(stream.available())
                    stream.read(b)
                    rawGitInfo = String(b)
                }
                parse()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun parse() {
        val lines = rawGitInfo!!.split(Regex("\n"))
        // Trailing blank entries are dropped, so "abc\nmain\n\n" gives ["abc", "main"] and
        // buildTime keeps its earlier value.
        val cleaned = lines.dropLastWhile { it.isEmpty() }
        val trimmed = cleaned.toTypedArray()

        // Missing lines leave the corresponding field unchanged.
        try {
            // Trimming every char up to ' ' also strips '\r', so files with CRLF line endings give
            // clean values.
            commitHash = trimmed[0].trim { it <= ' ' }
        } catch (_: Exception) {

        }

        try {
            branch = trimmed[1].trim { it <= ' ' }
        } catch (_: Exception) {

        }

        try {
            buildTime = trimmed[2].trim { it <= ' ' }
        } catch (_: Exception) {

        }
    }
}
