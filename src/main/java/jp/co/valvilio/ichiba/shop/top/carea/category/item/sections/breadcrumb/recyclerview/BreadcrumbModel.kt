/*
 * Sealed base for the breadcrumb row types, carrying a nullable id.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

sealed class BreadcrumbModel(val id: String?)
