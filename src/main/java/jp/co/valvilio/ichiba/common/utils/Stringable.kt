/*
 * Lets a type render itself as text, given a Context that may be null.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context

interface Stringable {

    fun toString(context: Context?): String
}
