/*
 * Defines the availability section's only action, Check, which carries the new flag and is tagged
 * as a loadable action.
 */
package jp.co.valvilio.ichiba.search.filter.sections.availability

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class AvailabilityActions : Action(AvailabilityActions::class.java.simpleName) {

    data class Check(val payload: Boolean) : AvailabilityActions(), LoadableTagAction
}
