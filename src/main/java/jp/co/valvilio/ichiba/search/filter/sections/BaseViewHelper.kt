/*
 * Base for section view helpers that build a view state from the store's FilterState and draw it
 * into a data-bound layout. Subclasses pick states with accepts and createState, set up views in
 * initView, draw in render and may add listeners in bindEvents; hide and show flip root
 * visibility, then resize its layout params.
 */
package jp.co.valvilio.ichiba.search.filter.sections

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.SearchFilterSection
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.views.setVisibilityIfChanged

abstract class BaseViewHelper<Binding : ViewDataBinding, ViewState : FilterableParam> {
    companion object {
        private fun collapseLayout(view: View) {
            view.layoutParams?.apply {
                width = 0
                height = 0
                view.layoutParams = this
            }
        }

        private fun restoreLayout(view: View) {
            // Restores fixed sizes, full width and wrap-content height, rather than any size the
            // view had before hide; null layout params are skipped.
            view.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = this
            }
        }
    }

    /**
     * Defaults to reacting to every action; subclasses override it to narrow that.
     */
    open fun handles(action: Action): Boolean = true
    abstract fun accepts(state: ViewState?): Boolean
    abstract fun createState(state: FilterState): ViewState?
    abstract fun initView(binding: Binding)
    abstract fun render(
        binding: Binding,
        ratTracker: RatTracker?,
        ratPageName: String?,
        eventCallback: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?,
        state: ViewState?)

    open fun bindEvents(
        binding: Binding,
        eventCallback: SearchFilterSection.EventTriggerListener?,
        dispatcher: StoreDispatcher?) {
    }

    fun hide(binding: Binding) {
        val view = binding.root
        view.setVisibilityIfChanged(View.GONE)
        // Posted to the view's message queue, so the zero-size collapse runs after this call
        // returns.
        view.post {
            collapseLayout(view)
        }
    }

    fun show(binding: Binding) {
        val view = binding.root
        view.setVisibilityIfChanged(View.VISIBLE)
        view.post {
            restoreLayout(view)
        }
    }
}
