/*
 * Wraps the context in ThemeWrapper with ThemeOverlay_EditText before handing it to
 * EditTextWithLoseFocus, so the overlay's attributes apply. Only the context and attributes
 * constructors exist.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.ui.widget.EditTextWithLoseFocus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class EditTextWithLoseFocusThemed @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditTextWithLoseFocus(ContextThemeWrapper(context, R.style.ThemeOverlay_EditText), attrs)
