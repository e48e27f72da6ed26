/*
 * Event that carries the Firebase parameter object to be tracked.
 */
package jp.co.valvilio.ichiba.analyics.core.event

import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam

interface FirebaseEvent {
  val param: FirebaseEventParam
}
