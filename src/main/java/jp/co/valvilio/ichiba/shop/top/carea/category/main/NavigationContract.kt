package jp.co.valvilio.ichiba.shop.top.carea.category.main

import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract

/**
 * Navigation contract for managing the category fragment stack in the shop top screen.
 *
 * Extends [BreadcrumbContract].
 */
interface NavigationContract : BreadcrumbContract
