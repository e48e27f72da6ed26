/*
 * Generic base for section helpers: subclasses fill a binding from possibly null tree data, and
 * initBinding is an optional no-op hook.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo

abstract class CategoryListBaseViewHelper<Binding: ViewDataBinding> {
    abstract fun bindData(binding: Binding, data: CategoryTreeInfo?)

    public open fun initBinding(binding: Binding){}
}
