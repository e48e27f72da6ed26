/*
 * Carries a breadcrumb id and a display title for a category set.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

class CategorySetBreadcrumb(
    id: String?,
    val title: String?
) : BreadcrumbModel(id) {
}
