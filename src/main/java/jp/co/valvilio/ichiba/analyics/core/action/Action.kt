/*
 * Base for actions naming their backends, which default to Firebase only.
 */
package jp.co.valvilio.ichiba.analyics.core.action

import jp.co.valvilio.ichiba.analyics.core.Trackers

internal abstract class Action(
  val trackers: List<Trackers> = listOf(Trackers.Firebase)
)
