/*
 * An EditText that shows a clear icon at its right edge only while it holds text, and empties
 * itself when a touch ends on that icon. The icon is taken from the right compound drawable at
 * construction. updateClearIcon attaches or removes it after each text change. A touch listener
 * and a TextWatcher feed the same three optional callbacks. The clearing flag keeps the
 * text-change callback from firing twice when the icon empties the field.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

open class EditTextWithDelete : EditText {
    private var clearIcon: Drawable? = null
    private var textChangedListener: OnTextChangedListener? = null
    private var deleteListener: OnDeleteListener? = null
    private var touchEventListener: OnTouchEventListener? = null
    private var clearing = false


    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initialize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initialize()
    }

    fun initialize() {
        // Index 2 is the right compound drawable; if the layout sets none, clearIcon stays null
        // and no icon ever appears.
        clearIcon = compoundDrawables[2]
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set once
        // here from its intrinsic size.
        clearIcon?.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)

        updateClearIcon()

        // The listener always returns false, so the EditText's own touch handling (focus, cursor
        // placement) still runs after it.
        setOnTouchListener { v, event ->
            touchEventListener?.onTouchEvent(v, event)

            // The right drawable is null while the text is empty, so taps on an empty field are
            // ignored; only ACTION_UP can trigger a clear.
            if (compoundDrawables[2] == null || event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false

            if (clearIcon == null) return@setOnTouchListener false

            // Clears the text when the tap lands on the clear icon at the right edge
            if (event.x > width - paddingRight - clearIcon!!.intrinsicWidth) {
                // With clearing true, the watcher skips its callback during setText(""), so
                // textChangedListener hears about the clear only once, from the call below, after
                // onDeleted.
                clearing = true
                setText("")
                clearing = false
                updateClearIcon()
                deleteListener?.onDeleted()
                textChangedListener?.onTextChanged(this, text.toString())
            }
            return@setOnTouchListener false
        }

        this.addTextChangedListener(object : TextWatcher {
            // Runs for typed edits and programmatic setText alike, so the icon always follows the
            // current text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateClearIcon()
                if (!clearing) textChangedListener?.onTextChanged(this@EditTextWithDelete, text.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
    }

    /**
     * Keeps the left, top and bottom drawables as they are and toggles only the right one between
     * null and clearIcon.
     */
    fun updateClearIcon() {
        if (text.toString() == "") setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            null,
            compoundDrawables[3]
        ) else setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            clearIcon,
            compoundDrawables[3]
        )
    }

    fun setOnDeleteListener(onDeleteListener: OnDeleteListener) {
        this.deleteListener = onDeleteListener
    }

    fun setOnTextChangedListener(onTextChangedListener: OnTextChangedListener) {
        this.textChangedListener = onTextChangedListener
    }

    fun setOnTouchEventListener(onTouchEventListener: OnTouchEventListener) {
        this.touchEventListener = onTouchEventListener
    }

    interface OnTouchEventListener {
        fun onTouchEvent(v: View, event: MotionEvent)
    }

    interface OnDeleteListener {
        fun onDeleted()
    }

    interface OnTextChangedListener {
        fun onTextChanged(view: EditTextWithDelete, s: String)
    }
}
