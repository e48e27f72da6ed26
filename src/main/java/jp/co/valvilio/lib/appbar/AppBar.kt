/*
 * Groups the three parcelable app bar states: fully expanded, fully collapsed, and idle in
 * between.
 */
package jp.co.valvilio.lib.appbar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

object AppBar {

    sealed class State : Parcelable {
        @Parcelize
        object Expanded : State()

        @Parcelize
        object Collapsed : State()

        @Parcelize
        object Idle : State()
    }
}
