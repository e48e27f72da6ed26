/*
 * Builds a point-rate breakdown screen from data that the view model reads out of the hosting
 * activity's intent extras, and ends that activity whenever the user leaves. onCreate loads the
 * parameters first. onViewCreated then reads viewModel.benefitsStatus and disclaimer and adds, in
 * order, a header, a base-point section, a bonus-point section, text links and banners to one
 * container. Links in any of these views go through openWebView, which asks the view model's
 * navigator factory for a web view intent. Closing by back press or by the close button posts an
 * empty fragment result under "SpuFragment" and finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.item.spu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuBannerItemView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuBasePointAreaHeaderView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuBasePointAreaItemView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuBonusPointAreaHeaderView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuBonusPointAreaItemView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuDialogHeaderView
import jp.co.valvilio.ichiba.feature.item.spu.sections.ItemSpuTextLinkItemView
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.CampaignsItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import unnamed.FragmentSpuBinding
import unnamed.R

@AndroidEntryPoint
class SpuFragment : Hilt_SpuFragment() {

    /**
     * activityViewModels scopes the view model to the hosting activity, so the values loadParam
     * stores live as long as that activity, not just this fragment.
     */
    val viewModel: SpuFragmentViewModel by activityViewModels()

    lateinit var binding: FragmentSpuBinding

    /**
     * Back presses take the same path as the close button, so both post the result and finish the
     * activity; returning true reports the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        closeWithResult()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parameters come from the activity's intent, not from fragment arguments. With no
        // activity or no extras, loadParam receives null, both fields stay null, and onViewCreated
        // adds no sections.
        viewModel.loadParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // topMargin is filled only while it is still 0, so a value set earlier is kept. If no
        // context is attached, the fallback leaves it at 0.
        if (topMargin == 0) {
            topMargin = context?.resources?.getDimensionPixelSize(R.dimen.spacing_large) ?: 0
        }
        binding = FragmentSpuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ties the activity's life to this fragment. After closeWithResult has run, this calls
        // finish on the same activity a second time.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Sends a page-view event on every resume, so coming back from an opened web view counts
        // as another display.
        viewModel.trackPageDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.closeButton) {
            onClick { closeWithResult() }
        }

        with(binding.pointRateSectionsContainer) {
            // Clearing first means a re-created view does not stack a second copy of the sections.
            removeAllViews()
            val benefitsStatus = viewModel.benefitsStatus
            // When benefitsStatus is null, the container stays empty.
            benefitsStatus?.let {
                addView(
                    ItemSpuDialogHeaderView(requireContext()).also { view ->
                        view.bind(
                            it.rate,
                            viewModel.disclaimer
                        )
                    }
                )

                // spu base point area
                it.displaySections?.find { displaySection ->
                    displaySection?.id == "spuBasePoint"
                }?.let { displayBasePoint ->
                    addView(
                        ItemSpuBasePointAreaHeaderView(requireContext()).also { view ->
                            view.setTitle(displayBasePoint.title)
                            view.setRate(displayBasePoint.rate)
                            // Holds the last non-null campaign placed, so null entries are skipped
                            // without breaking the separator comparison between neighbours.
                            var previousChild: CampaignsItem? = null
                            displayBasePoint.campaigns?.forEach { campaignsItem ->
                                campaignsItem?.let { campaign ->
                                    val currentView = ItemSpuBasePointAreaItemView(view.context)
                                    currentView.bind(
                                        campaign.subtitle,
                                        campaign.rate,
                                        campaign.qualified,
                                        campaign.link,
                                        campaign.variableRate,
                                        campaign.maxRate
                                    ) { link ->
                                        openWebView(link)
                                    }
                                    // Every campaign except the first gets a separator when it is
                                    // unqualified, or when it is qualified but follows an
                                    // unqualified one. Example: qualified, qualified, unqualified,
                                    // qualified gives none, none, shown, shown. Only a run of
                                    // qualified campaigns stays joined.
                                    if (previousChild != null &&
                                        (!campaign.qualified || campaign.qualified && previousChild?.qualified == false)
                                    ) {
                                        // This only ever switches the separator on. Items that
                                        // fail the test keep whatever separator state the item
                                        // view starts with.
                                        currentView.separator.visibleElseGone(true)
                                    }
                                    // Items go into the header view's own container, so the whole
                                    // section enters pointRateSectionsContainer as a single view.
                                    view.container.addView(currentView)
                                    previousChild = campaign
                                }
                            }
                        }
                    )
                }

                // spu bonus point area
                it.displaySections?.find { displaySection ->
                    displaySection?.id == "bonusPoint"
                }?.let { displayBonusPoint ->
                    if (!displayBonusPoint.campaigns.isNullOrEmpty()) {
                        // Unlike the base-point section, this header is added only when the
                        // campaign list has at least one entry (null entries count), so a missing
                        // or empty list hides the heading too.
                        addView(
                            ItemSpuBonusPointAreaHeaderView(requireContext()).also { view ->
                                view.setTitle(displayBonusPoint.title)
                                view.setRate(displayBonusPoint.rate)
                                var previousChild: CampaignsItem? = null
                                displayBonusPoint.campaigns?.forEach { campaignsItem ->
                                    campaignsItem?.let { campaign ->
                                        val currentView = ItemSpuBonusPointAreaItemView(requireContext())
                                        currentView.bind(
                                            campaign.subtitle,
                                            campaign.rate,
                                            campaign.qualified,
                                            campaign.link,
                                            campaign.variableRate,
                                            campaign.maxRate
                                        ) { link ->
                                            openWebView(link)
                                        }
                                        // Same separator rule as the base-point list, but here the
                                        // separator is switched on through visibleElseInvisible.
                                        if (previousChild != null &&
                                            (!campaign.qualified || campaign.qualified && previousChild?.qualified == false)
                                        ) {
                                            currentView.separator.visibleElseInvisible(true)
                                        }
                                        view.container.addView(currentView)
                                        previousChild = campaign
                                    }
                                }
                            }
                        )
                    }
                }

                // spu text links
                it.staticTextContent?.forEach { staticTextItem ->
                    addView(
                        ItemSpuTextLinkItemView(requireContext()).also { view ->
                            view.bind(staticTextItem?.title, staticTextItem?.url) { link ->
                                openWebView(link)
                            }
                        }
                    )
                }

                // spu banner
                it.bannerContent?.forEach { bannerItem ->
                    addView(
                        ItemSpuBannerItemView(requireContext()).also { view ->
                            view.bind(bannerItem?.image, bannerItem?.url) { link ->
                                openWebView(link)
                            }
                            // Only the banner at index 0 gets the extra spacing.
                            if (it.bannerContent?.indexOf(bannerItem) == 0) {
                                // getDimensionPixelOffset truncates the dimension to whole pixels.
                                // The value is added to the banner's existing top padding rather
                                // than replacing it.
                                val margin = view.context.resources
                                    .getDimensionPixelOffset(R.dimen.spacing_large)
                                view.setPadding(
                                    view.paddingLeft,
                                    view.paddingTop + margin,
                                    view.paddingRight,
                                    view.paddingBottom
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    fun closeWithResult() {
        // The empty Bundle carries no data, so listeners on the "SpuFragment" key learn only that
        // the screen closed.
        setFragmentResult("SpuFragment", Bundle())

        // The result is set before the activity finishes, so it is posted first.
        activity?.finish()
    }

    companion object

    /**
     * Does nothing when the fragment has no activity, when the factory has no WebViewNavigator, or
     * when that navigator returns no intent.
     */
    private fun openWebView(link: String) {
        activity?.let {
            viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                ?.createWebViewIntent(
                    context = it,
                    param = WebViewNavigatorParam(
                        url = link
                    )
                )
                ?.let {
                    // Starts the web view on top of this activity without finishing it, so the
                    // user comes back to this screen.
                    startActivity(it)
                }
        }
    }
}
