/*
 * Common view of a category node: its id and child nodes.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories

interface CategoryItem {
    val categoryId: String?
    val subCategories: List<ChildrenItem?>?
}
