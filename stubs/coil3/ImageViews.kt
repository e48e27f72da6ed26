// Stand-in for coil3's ImageView.load extension (coil3 is not served: every release needs newer
// coroutines and lifecycle libraries than the app's). It hands the image on to the served Glide.
package coil3

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [data] (a URL, Uri, File or resource id) into this view; null clears it.
 */
fun ImageView.load(data: Any?) {
    Glide.with(this).load(data).into(this)
}
