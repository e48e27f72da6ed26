/*
 * Reuses the benefits calculation view model's loading, state and tracking, and overrides only how
 * a response becomes list rows, so the disclaimer screen shows one disclaimer section.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.app.Application
import jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview.SectionUiItem
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

class HometownTaxDisclaimerFragmentViewModel(
    app: Application,
    navigatorFactory: NavigatorFactory,
    benefitsCalculationRepository: BenefitsCalculationRepository,
    trackingRepository: TrackingRepository,
    sessionManager: SessionManager
): BenefitsCalculationFragmentViewModel(
    app,
    navigatorFactory,
    benefitsCalculationRepository,
    trackingRepository,
    sessionManager
) {
    /**
     * Always returns exactly one Disclaimer row built from the response's static content; no other
     * part of the response is turned into rows here.
     */
    override fun buildItems(
        response: BenefitsCalculationResponse,
        isLoggedIn: Boolean
    ): List<SectionUiItem> {
        val items = mutableListOf<SectionUiItem>()

        // The user-selection-required message is shown only when myContext1 of benefitsParam is
        // null. The points breakdown is always hidden on this screen.
        items += SectionUiItem.Disclaimer(
            data = response.staticContent,
            shouldShowUserSelectionRequiredMessage = benefitsParam.myContext1 == null,
            shouldDisplayPointsBreakdown = false,
            isLoggedIn = isLoggedIn
        )

        return items
    }
}
