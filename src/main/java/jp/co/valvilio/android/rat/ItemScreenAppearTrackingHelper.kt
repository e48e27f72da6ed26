/*
 * Class that implements the screen-appear tracking listener and declares no members of its own.
 */
package jp.co.valvilio.android.rat

class ItemScreenAppearTrackingHelper : ItemScreenAppearTrackingListener
