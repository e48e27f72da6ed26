/*
 * Adds the current content's layout id, revision id and content URL to a custom parameter map,
 * reading each one from the view model's content page store.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

class ContentPageContentsParams(private val viewModel: ContentPageFragmentViewModel) :
    (HashMapParameter) -> Unit {

    /**
     * Reads the content info from the store's state when the call runs, not when the object is built.
     */
    fun addContentsParameters(customParameter: HashMapParameter) {
        // The keys layout_id and revision_id are the same ones ContentPageSegmentParams fills from
        // a click bundle, so applying both to one map writes these keys twice.
        customParameter.putIfExists(
            "layout_id",
            viewModel.contentPageStore.state.content.layoutId
        )
        customParameter.putIfExists(
            "revision_id",
            viewModel.contentPageStore.state.content.revisionId
        )
        customParameter.putIfExists(
            "contentsurl",
            viewModel.contentPageStore.state.content.contentUrl
        )
    }

    override fun invoke(customParameter: HashMapParameter) {
        addContentsParameters(customParameter)
    }

}
