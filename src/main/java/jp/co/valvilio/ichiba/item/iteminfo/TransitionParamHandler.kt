/*
 * Provides a function object that takes an optional transition tracker parameter and does nothing
 * with it.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam

object TransitionParamHandler : (TransitionTrackerParam?) -> Unit {

    // Transition parameters are deliberately ignored.
    override operator fun invoke(param: TransitionTrackerParam?) {
    }
}
