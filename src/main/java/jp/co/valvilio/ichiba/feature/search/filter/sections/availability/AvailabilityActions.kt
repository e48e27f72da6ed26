/*
 * Defines the availability actions, whose only case carries the new switch state as a boolean
 * payload.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.availability


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class AvailabilityActions : BaseAction(AvailabilityActions::class.java.simpleName) {

    data class Check(val payload: Boolean) : AvailabilityActions(), PushMarker.Secondary, Action
}
