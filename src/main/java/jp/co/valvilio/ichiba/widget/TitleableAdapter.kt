/*
 * Lets an adapter supply an optional title for each item position.
 */
package jp.co.valvilio.ichiba.widget

interface TitleableAdapter {
    fun getTitle(position: Int): String?
}
