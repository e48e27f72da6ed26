package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu

import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * The [PopupMenuItem] map key
 *
 * @constructor Create [PopupMenuItemKey]
 *
 * @param value The item type
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class PopupMenuItemKey(val value: KClass<out PopupMenuItem>)
