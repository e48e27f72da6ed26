/*
 * Lets an adapter supply an optional icon for each item position.
 */
package jp.co.valvilio.ichiba.widget

import android.graphics.drawable.Drawable

interface IconableAdapter {
    fun getIcon(position: Int): Drawable?
}
