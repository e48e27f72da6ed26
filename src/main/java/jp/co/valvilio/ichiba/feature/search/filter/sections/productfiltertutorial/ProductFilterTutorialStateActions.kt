package jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial

import unnamed.BaseAction

sealed class ProductFilterTutorialStateActions : BaseAction(ProductFilterTutorialStateActions::class.java.simpleName) {
    object Dismiss : ProductFilterTutorialStateActions()

    object Appear : ProductFilterTutorialStateActions()

    object Reset : ProductFilterTutorialStateActions()
}
