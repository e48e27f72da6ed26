/*
 * Ties a breadcrumb id to the metadata of one category in the path.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

class CategoryBreadcrumb(id: String?, val metaData: BreadcrumbMetadata?) : BreadcrumbModel(id)
