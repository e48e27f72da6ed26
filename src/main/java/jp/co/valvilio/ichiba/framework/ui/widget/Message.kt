/*
 * A base for message views that reads the text and showArrow attributes from XML into the arrow
 * and message views a subclass provides.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
abstract class Message : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    abstract val arrow: ImageView

    abstract val icon: ImageView

    abstract val message: TextView

    // Called by subclasses once their views exist, since the abstract views are read here.
    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With no attributes, nothing is applied and the views keep their layout state.
        attrs ?: return
        context.theme.obtainStyledAttributes(attrs, R.styleable.Message, defStyleAttr, defStyleRes).run {
            // Each attribute is applied only when it is present in the XML. Absent ones leave the
            // view as the layout set it. For showArrow, true shows the arrow and false makes it
            // gone.
            if (hasValue(R.styleable.Message_android_text)) message.text = getString(R.styleable.Message_android_text)
            if (hasValue(R.styleable.Message_showArrow)) arrow.visibleElseGone(getBoolean(R.styleable.Message_showArrow, true))

            // The TypedArray must be recycled after reading and must not be used afterwards.
            recycle()
        }
    }
}
