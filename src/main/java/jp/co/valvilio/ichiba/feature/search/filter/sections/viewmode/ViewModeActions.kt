/*
 * Defines the view-mode actions, each carrying a ViewMode payload; every subclass hands BaseAction
 * the same name, the sealed class's simple name.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode

import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import unnamed.BaseAction

internal sealed class ViewModeActions : BaseAction(ViewModeActions::class.java.simpleName) {
    internal data class Selection(val payload: ViewMode) : ViewModeActions()

    internal data class Default(val payload: ViewMode) : ViewModeActions()

    internal data class ResetWithDefault(val payload: ViewMode) : ViewModeActions()
}
