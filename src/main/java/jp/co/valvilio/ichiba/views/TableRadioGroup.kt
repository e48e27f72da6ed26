package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow

class TableRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TableLayout(context, attrs) {
    /**
     * This set to true whenever we change the checked state of the view(s).
     * For example, when a view is clicked, we clear other check, whose triggers onCheckedChangeListener and subsequently other view change check state listener is triggered
     */
    private var ignoreCheckChanges = false

    /**
     * Tracks the checked radio button id. This is updated when a radio button is checked  (by a user or a programmatic
     * check).
     */
    private var checkedId = -1

    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * Tracks children radio buttons checked state.
     */
    private val checkedStateTracker = CheckedStateTracker()

    /**
     * Wires radio buttons of added rows and forwards hierarchy changes to the user-supplied listener.
     */
    private val passThroughListener = PassThroughHierarchyChangeListener()

    init {
        // Calls the super version because the override below only stores a user listener and never
        // installs it.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
        checkedChangeListener?.onCheckedChanged(this, checkedId)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        (findViewById<View>(viewId) as? RadioButton)?.isChecked = checked
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // A checked button in an added row becomes the group's selection and unchecks the previous
        // one. With several checked buttons, the last one wins.
        if (child is TableRow) {
            val childCount = child.childCount
            (0 until childCount).forEach { index ->
                val view = child.getChildAt(index)
                if (view is RadioButton && view.isChecked) {
                    // Unchecking the previous button fires the tracker. Without the flag, the
                    // tracker would take that button's id as the new selection.
                    ignoreCheckChanges = true
                    if (checkedId != -1) {
                        setCheckedStateForView(checkedId, false)
                    }
                    ignoreCheckChanges = false
                    setCheckedId(view.id)
                }
            }
        }

        super.addView(child, index, params)
    }

    /**
     * Returns the id of the checked radio button, or -1 if none is checked.
     */
    fun getCheckedRadioButtonId(): Int = checkedId

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Makes the selection recorded from XML rows visibly checked after inflation and reports
        // it to the listener.
        if (checkedId != -1) {
            ignoreCheckChanges = true
            setCheckedStateForView(checkedId, true)
            ignoreCheckChanges = false
            setCheckedId(checkedId)
        }
    }

    /**
     * The pass-through listener stays installed so that rows keep being wired. The user listener
     * only receives forwarded calls.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.onHierarchyChangeListener = listener
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: TableRadioGroup, checkedId: Int)
    }

    /**
     * <p>Tracks checked state changes of every radio button in the table layout.</p>
     */
    internal inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // prevents the same call from being received
            if (ignoreCheckChanges) {
                return
            }
            // An unchecked button never becomes the selection; it only clears the selection it held.
            if (!isChecked) {
                if (buttonView.id == checkedId) {
                    setCheckedId(-1)
                }
                return
            }
            // The previous button is unchecked under the flag, so its own callback returns early
            // instead of re-entering.
            ignoreCheckChanges = true
            if (checkedId != -1) {
                setCheckedStateForView(getCheckedRadioButtonId(), false)
            }
            ignoreCheckChanges = false
            setCheckedId(buttonView.id)
        }
    }

    /**
     * <p>This hierarchy change listener is used to listen for radio button selection
     * for all children of the table layout.</p>
     */
    internal inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {

        var onHierarchyChangeListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // Only buttons that are direct children of a TableRow added to this group are wired.
            // Deeper nesting is not scanned.
            if (parent === this@TableRadioGroup && child is TableRow) {
                val childCount = child.childCount
                (0 until childCount).forEach { index ->
                    val radioButton = child.getChildAt(index) as? RadioButton
                    if (radioButton != null) {
                        // A button without an id gets its hashCode, so findViewById can later
                        // reach it to uncheck it.
                        if (radioButton.id == -1) {
                            radioButton.id = radioButton.hashCode()
                        }
                        radioButton.setOnCheckedChangeListener(checkedStateTracker)
                    }
                }
            }
            // Forwarded for every child, including children that are not rows.
            onHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@TableRadioGroup && child is TableRow) {
                val childCount = child.childCount
                (0 until childCount).forEach { index ->
                    val radioButton = child.getChildAt(index) as? RadioButton
                    if (radioButton != null) {
                        if (radioButton.id == -1) {
                            radioButton.id = radioButton.hashCode()
                        }
                        // Detaching the tracker stops removed buttons from changing the group's
                        // selection.
                        radioButton.setOnCheckedChangeListener(null)
                    }
                }
            }
            onHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }
}
