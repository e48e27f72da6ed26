package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The framework's on/off switch, which the settings and search filter rows bind by id.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
open class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr)
