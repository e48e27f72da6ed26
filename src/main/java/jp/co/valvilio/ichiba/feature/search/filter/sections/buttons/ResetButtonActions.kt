/*
 * Defines the single reset action, which clears filters back to defaults and carries
 * PushMarker.Tertiary.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.buttons

import unnamed.BaseAction
import unnamed.PushMarker

sealed class ResetButtonActions : BaseAction(ResetButtonActions::class.java.simpleName) {
    /**
     * Clears and resets filters to defaults
     */
    object ResetDefault : ResetButtonActions(), PushMarker.Tertiary
}
