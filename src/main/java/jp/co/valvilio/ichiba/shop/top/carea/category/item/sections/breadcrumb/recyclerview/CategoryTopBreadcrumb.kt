package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

// Breadcrumb for the category top; its id defaults to the constant "-1"
class CategoryTopBreadcrumb(id: String = "-1") : BreadcrumbModel(id)
