/*
 * Pairs an optional breadcrumb title with an optional id.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

data class BreadcrumbMetadata(
    val title: String?,
    val id: String?
)
