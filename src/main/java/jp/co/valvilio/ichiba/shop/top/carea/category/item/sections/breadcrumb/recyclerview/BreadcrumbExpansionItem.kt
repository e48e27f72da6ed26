/*
 * Breadcrumb entry that stands in for collapsed middle entries; its id defaults to "-1".
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

class BreadcrumbExpansionItem(id: String? = "-1") : BreadcrumbModel(id)
