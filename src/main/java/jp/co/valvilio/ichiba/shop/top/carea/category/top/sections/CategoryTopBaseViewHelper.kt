package jp.co.valvilio.ichiba.shop.top.carea.category.top.sections

import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytop.CategoryTopInfo

/**
 * abstract class to handle binding for each Category Top section
 */
abstract class CategoryTopBaseViewHelper<BINDING : ViewDataBinding> {
    /**
     * Does nothing unless a section needs extra setup.
     */
    open fun prepareBinding(binding: BINDING) {}
    /**
     * categoryTopInfo may be null, so every section must handle missing data.
     */
    abstract fun bindData(binding: BINDING, categoryTopInfo: CategoryTopInfo?)
}
