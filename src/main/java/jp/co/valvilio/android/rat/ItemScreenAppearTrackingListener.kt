/*
 * Interface with no members; ItemScreenAppearTrackingHelper implements it.
 */
package jp.co.valvilio.android.rat

interface ItemScreenAppearTrackingListener
