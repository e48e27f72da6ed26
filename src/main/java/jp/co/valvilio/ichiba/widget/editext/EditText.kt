/*
 * Wraps the AppCompat edit text so that each text watcher added through this view is also kept in
 * its own list, letting callers drop all of them at once or replace them with a single watcher.
 * Every method locks on the view instance.
 */
package jp.co.valvilio.ichiba.widget.editext

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Custom EditText to allow manage the TextWatcher
 */
class EditText @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyle: Int = 0
) : AppCompatEditText(context, attributes, defaultStyle) {

    private val textWatchers: MutableList<TextWatcher> = mutableListOf()

    @Synchronized
    fun clearTextChangedListeners() {
        for (watcher in textWatchers) {
            super.removeTextChangedListener(watcher)
        }
        textWatchers.clear()
    }

    @Synchronized
    override fun addTextChangedListener(watcher: TextWatcher) {
        // Duplicates are skipped, so the platform never holds the same watcher twice from this
        // path.
        if (watcher in textWatchers) {
            return
        }
        textWatchers.add(watcher)
        super.addTextChangedListener(watcher)
    }

    @Synchronized
    override fun removeTextChangedListener(watcher: TextWatcher) {
        textWatchers.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    @Synchronized
    fun setTextChangedListener(watcher: TextWatcher) {
        clearTextChangedListeners()
        addTextChangedListener(watcher)
    }
}
