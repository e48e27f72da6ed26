/*
 * Defines the one action that carries the wanted on/off value of the super deal filter to its
 * reducer.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class SuperDealActions: BaseAction(SuperDealActions::class.java.simpleName) {
    data class Check(val payload: Boolean): SuperDealActions(), PushMarker.Secondary, Action
}
