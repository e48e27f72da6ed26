/*
 * Base for events; subclasses may override the default Firebase-only backend list.
 */
package jp.co.valvilio.ichiba.analyics.core.event

import jp.co.valvilio.ichiba.analyics.core.Trackers

abstract class Event(
  open val trackers: List<Trackers> = listOf(Trackers.Firebase)
)
