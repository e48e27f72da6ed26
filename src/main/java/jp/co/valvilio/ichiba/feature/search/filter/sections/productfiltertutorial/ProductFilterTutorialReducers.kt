package jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial

import unnamed.SearchActionReducer
import unnamed.BaseAction

/**
 * Dismiss takes effect only after the tutorial has appeared; Reset restores the default state.
 */
val tutorialReducer = SearchActionReducer<BaseAction>(ProductFilterTutorialStateActions::class.java.simpleName) { action, state ->
    val tutorialState = state.productFilterTutorial
    val newTutorialState = when (action as ProductFilterTutorialStateActions) {
        is ProductFilterTutorialStateActions.Dismiss ->
            if (tutorialState.appeared) tutorialState.copy(dismissed = true)
            else tutorialState
        is ProductFilterTutorialStateActions.Appear ->
            tutorialState.copy(appeared = true)
        is ProductFilterTutorialStateActions.Reset -> ProductFilterTutorialState()
        is ProductFilterTutorialStateActions.Update -> tutorialState.copy(tutorial = (action as ProductFilterTutorialStateActions.Update).tutorial)
    }
    state.copy(productFilterTutorial = newTutorialState)
}
