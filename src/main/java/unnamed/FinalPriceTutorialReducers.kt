/*
 * Reducer that changes only the final-price tutorial part of the search state in response to
 * tutorial actions. It is registered under the simple name of the action class.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial.FinalPriceTutorialState
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial.FinalPriceTutorialStateActions

val finalPriceTutorialReducer = SearchActionReducer<BaseAction>(FinalPriceTutorialStateActions::class.java.simpleName) { action, state ->
    val tutorialState = state.finalPriceTutorial
    // Assumes every action it receives is a FinalPriceTutorialStateActions. Dismiss before Appear
    // leaves the state unchanged, and Reset restores the default state.
    val newTutorialState = when (action as FinalPriceTutorialStateActions) {
        is FinalPriceTutorialStateActions.Dismiss ->
            if (tutorialState.appeared) tutorialState.copy(dismissed = true)
            else tutorialState
        is FinalPriceTutorialStateActions.Appear ->
            tutorialState.copy(appeared = true)
        is FinalPriceTutorialStateActions.Reset -> FinalPriceTutorialState()
    }
    state.copy(finalPriceTutorial = newTutorialState)
}
