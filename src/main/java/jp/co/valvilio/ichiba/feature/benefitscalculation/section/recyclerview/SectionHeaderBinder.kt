/*
 * Fills the section header row from a SectionHeader item with an icon, a title, a tappable
 * container that opens the item's link in a web view, and an SPU explanation text with its icon.
 * The views read from two parts of the item: the link, icon and title come from its data, and the
 * explanation text comes from its staticContent. The web view navigator is looked up from the
 * NavigatorFactory only when the container is tapped, not at bind time.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SectionHeaderBinding

/**
 * Binder for the header
 */
class SectionHeaderBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindHeader(binding: SectionHeaderBinding,
                   data: BenefitsCalculationSectionAdapterItem.SectionHeader?,
                   navigatorFactory: NavigatorFactory?) {
        // A null item or null data returns before any view is touched, so the views keep whatever
        // the previous bind set.
        val headerData = data?.data ?: return
        val headerStaticContent = data.staticContent

        // Header icon
        binding.icon.apply {
            setImageUrl(headerData.icon)
            visibleElseGone(!headerData.icon.isNullOrBlank())
        }

        // Header title
        binding.title.apply {
            text = headerData.title?.jaJP
        }

        // Header container / button which will lead to WebPage
        binding.container.apply {
            onClick {
                val context = binding.root.context
                // With no factory, no navigator or no intent, the tap does nothing.
                navigatorFactory?.get(WebViewNavigator::class.java)?.let { navigator ->
                    navigator.createWebViewIntent(
                            context, WebViewNavigatorParam(headerData.link))
                                ?.let { context.startActivity(it) }
                }
            }
            // Whether the container, and so the link, appears depends on staticContent, not on
            // whether a link exists.
            visibleElseGone(headerStaticContent != null)
        }

        // SPU explanation
        binding.spuExplanation.apply {
            text = headerStaticContent?.spuExplanation?.jaJP
        }
        binding.spuIcon.apply {
            // A null anywhere in the chain counts as false, so the icon is shown only alongside a
            // non-empty explanation text.
            val showSpuExplanation = headerStaticContent?.spuExplanation?.jaJP?.isNotEmpty() == true
            visibleElseGone(showSpuExplanation)
        }
    }
}
