package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

// Set EditText default theme.
@IgnoreTestReportGenerated(reason = "It is UI related")
open class EditTextThemed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(ContextThemeWrapper(context, R.style.ThemeOverlay_EditText), attrs)
