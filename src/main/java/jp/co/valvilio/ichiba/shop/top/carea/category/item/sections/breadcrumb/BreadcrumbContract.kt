/*
 * Navigation callbacks a breadcrumb can invoke to pop or clear a stack.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb

interface BreadcrumbContract {
    fun popUpTo(popUpTag: String?)

    fun popUpToInclusive(popUpTag: String?)

    fun clearStack()
}
