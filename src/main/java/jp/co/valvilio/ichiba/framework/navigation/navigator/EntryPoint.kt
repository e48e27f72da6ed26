/*
 * Defines a closed set of three parcelable singletons, each paired with a fixed lowercase string
 * value: home, discovery or search.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EntryPoint(public val value: String): Parcelable {
    public object Home : EntryPoint("home")

    public object Discovery : EntryPoint("discovery")

    public object Search : EntryPoint("search")
}
