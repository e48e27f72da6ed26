/*
 * Converts between Android Uri and Uri2 by round-tripping through their string forms.
 */
package unnamed

import android.net.Uri

fun Uri2.toUri(): Uri = Uri.parse(this.toString())

fun Uri.fromUri(): Uri2 = parseUri2(this.toString())
