/*
 * Closed set of tracking backends, with Firebase as its only case.
 */
package jp.co.valvilio.ichiba.analyics.core

sealed class Trackers {
  object Firebase : Trackers()
}
