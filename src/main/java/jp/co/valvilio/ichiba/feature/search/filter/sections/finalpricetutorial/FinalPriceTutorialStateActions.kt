/*
 * Defines three parameterless singleton actions for the final price tutorial; each passes this
 * sealed class's simple name to BaseAction, so all three share one name.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial

import unnamed.BaseAction

/**
 * Class to manage FinalPriceTutorialState
 */
sealed class FinalPriceTutorialStateActions : BaseAction(FinalPriceTutorialStateActions::class.java.simpleName) {
    object Dismiss : FinalPriceTutorialStateActions()

    object Appear : FinalPriceTutorialStateActions()

    object Reset : FinalPriceTutorialStateActions()
}
