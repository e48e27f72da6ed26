/*
 * Button that holds a Boolean state, flips it on each click and shows one of two backgrounds read
 * from XML attributes. A click notifies customTogglelistener with the new value before the
 * background changes. updateState sets the state and background without notifying.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import kotlin.jvm.JvmOverloads

class CustomToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Button(context, attrs, defStyleAttr), View.OnClickListener {

    var customTogglelistener: CustomTogglelistener? = null
    var state: Boolean = true
    /**
     * Maps each state to its background resource. init always stores both keys, so a lookup finds
     * a value.
     */
    private val background_s = HashMap<Boolean,Int>()

    init{
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton, defStyleAttr, 0)
        // Defaults to false when the attribute is missing, which overrides the field's initial
        // true. A missing src attribute gives 0.
        state = typedArray.getBoolean(R.styleable.CustomToggleButton_default_value, false)
        if(state){
         setBackgroundResource(typedArray.getResourceId(R.styleable.CustomToggleButton_true_src, 0))
        } else{
            setBackgroundResource(typedArray.getResourceId(R.styleable.CustomToggleButton_false_src, 0))
        }
        background_s.put(true,typedArray.getResourceId(R.styleable.CustomToggleButton_true_src, 0))
        background_s.put(false,typedArray.getResourceId(R.styleable.CustomToggleButton_false_src, 0))
        typedArray.recycle()
        // The button is its own click listener, so a later setOnClickListener call replaces it and
        // stops the toggling.
        setOnClickListener(this)
    }

    fun updateState(flag: Boolean) {
        this.state = flag
        background_s[flag]?.let{
            setBackgroundResource(it)
        }
    }

    override fun onClick(v: View?) {

        // Both branches flip the state. For example, true becomes false, the listener gets false,
        // and then the false background is set.
        if (state) {
            state = !state
            customTogglelistener?.onToggle(state)
            background_s[state]?.let{
                setBackgroundResource(it)
            }
        } else {
            state = !state
            customTogglelistener?.onToggle(state)
            background_s[state]?.let{
                setBackgroundResource(it)
            }
        }
    }

    interface CustomTogglelistener {
        fun onToggle(value: Boolean)
    }

}
