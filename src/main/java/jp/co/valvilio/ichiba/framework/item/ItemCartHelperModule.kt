/*
 * Declares a binding that exposes an ItemCartHelperImpl as an ItemCartHelper.
 */
package jp.co.valvilio.ichiba.framework.item

abstract class ItemCartHelperModule {
    abstract fun bindItemCartHelper(itemCartHelper: ItemCartHelperImpl): ItemCartHelper
}
