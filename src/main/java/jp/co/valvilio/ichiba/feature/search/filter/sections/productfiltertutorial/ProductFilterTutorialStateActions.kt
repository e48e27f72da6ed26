package jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ProductFilterTutorial
import unnamed.BaseAction

sealed class ProductFilterTutorialStateActions : BaseAction(ProductFilterTutorialStateActions::class.java.simpleName) {
    object Dismiss : ProductFilterTutorialStateActions()

    object Appear : ProductFilterTutorialStateActions()

    object Reset : ProductFilterTutorialStateActions()

    /** The tutorial's content, from the first result page's product filter tutorial module. */
    class Update(val tutorial: ProductFilterTutorial?) : ProductFilterTutorialStateActions()
}
