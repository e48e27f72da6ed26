/*
 * Handles one search-screen event, given at construction, by passing it to the view model.
 * Tracking events go to repositories or tracking methods. Disclaimer and tutorial events update
 * stored state. Any event the when does not list goes to the navigation controller along with the
 * launcher and the fragment.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchTutorialEventType
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerType
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.search.common.ConsumableSource

class EventTrackingCoroutine(
    private val event: Event,
    private val model: SearchResultFragmentViewModel,
    private val launcher: ActivityResultLauncher<Intent>,
    private val fragment: CoreFragment
) {
    suspend fun run() {
        when (event) {
            is Event.TrackAdUrl -> {
                model.searchRepository.sendTracking(event.url)
            }
            is Event.TrackRPPAd -> {
                // An RPP ad goes through loadShopUrl with its own URL. A sponsored item's shop tap
                // below takes the same path.
                model.loadShopUrl(event.url)
            }
            is Event.OpenShopScreen -> {
                // The pop-up menu's shop entry opens the shop itself; a sponsored item's shop tap
                // reports the ad click, as the item row's tap does.
                if (event.item.isCPCItem()) model.loadShopUrl(event.item.shop?.url)
            }
            is Event.TrackViewImpression -> {
                model.registerViewability(event.root, event.tracking)
            }
            is Event.TrackRecommendedFilter -> {
                // Recommended filter, relevant sort and search-type tap values are each wrapped in
                // a ConsumableSource before the model gets them.
                model.trackRecommendedFilter(ConsumableSource(event.filter))
            }
            is Event.TrackRelevantSortTap -> {
                model.trackRelevantSortTap(ConsumableSource(event.value))
            }
            is Event.FinalPriceDisclaimerClose -> {
                model.searchPreferences.closeFinalPriceDisclaimer()
            }
            is Event.ShippingDisclaimerStateChange -> {
                // Closing any shipping disclaimer sets that disclaimer's own model state to
                // Contract. The other disclaimers keep their state.
                when (event.disclaimerType) {
                    is ShippingDisclaimerType.Sku -> {
                        model.setShippingDisclaimerState(ShippingDisclaimerState.Contract)
                    }
                    is ShippingDisclaimerType.DeliveryDate -> {
                        model.setDeliveryDateDisclaimerState(ShippingDisclaimerState.Contract)
                    }
                    is ShippingDisclaimerType.Dcp -> {
                        model.setDcpDisclaimerState(ShippingDisclaimerState.Contract)
                    }
                    // The info line has no state of its own to collapse.
                    is ShippingDisclaimerType.Info -> Unit
                }
            }
            is Event.UpdateProductFilterLocalConfiguration -> {
                when (event.type) {
                    is SearchTutorialEventType.Visible -> {
                        // When the product filter tutorial is shown, the current time is stored
                        // and the shown count goes up by one, so a count of 2 is stored as 3.
                        // Closing it sets the enabled preference to true.
                        model.setSearchPreferenceStamp(System.currentTimeMillis())
                        model.setSearchPreferenceLimit(model.productFilterTutorialCount + 1)
                    }
                    is SearchTutorialEventType.Close -> {
                        model.setSearchPreferenceEnabled(true)
                    }
                }
            }
            is Event.UpdateFinalPriceTutorial -> {
                when (event.type) {
                    is SearchTutorialEventType.Visible -> {
                        // The final price tutorial follows the same pattern with its own time,
                        // count and flag preferences. For example, a count of 0 is stored as 1.
                        model.setSearchPreferenceTime(System.currentTimeMillis())
                        model.setSearchPreferenceCount(model.finalPriceTutorialCount + 1)
                    }
                    is SearchTutorialEventType.Close -> {
                        model.setSearchPreferenceFlag(true)
                    }
                }
            }
            is Event.TrackSearchTypeChangeTap -> {
                model.trackSearchTypeChangeTap(ConsumableSource(event.value))
            }
            else -> {
                // The current search state goes with the event, so the controller can act on the
                // screen's present search.
                model.navigationController.onEventTriggered(
                    model.searchState,
                    launcher,
                    fragment,
                    event
                )
            }
        }
    }
}
