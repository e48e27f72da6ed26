package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The info kind of [Message]: its icon, text and arrow in the info layout.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class MessageInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Message(context, attrs, defStyleAttr, defStyleRes) {

    override val arrow: ImageView

    override val icon: ImageView

    override val message: TextView

    init {
        View.inflate(context, R.layout.widget_message_info, this)
        arrow = findViewById(R.id.arrow)
        icon = findViewById(R.id.icon)
        message = findViewById(R.id.message)
        init(context, attrs, defStyleAttr, defStyleRes)
    }
}
