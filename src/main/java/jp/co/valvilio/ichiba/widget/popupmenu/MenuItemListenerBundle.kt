/*
 * Base type for the extra data passed to handlers with a menu click.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

abstract class MenuItemListenerBundle
