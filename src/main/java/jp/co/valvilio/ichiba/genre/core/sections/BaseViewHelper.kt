/*
 * Lets each genre section helper hide or show its bound root view, and declares the setup and bind
 * hooks that subclasses implement. Hiding also shrinks the layout params to zero size, and showing
 * restores match-parent width and wrap-content height. Both resizes are posted, so they run after
 * the visibility change.
 */
package jp.co.valvilio.ichiba.genre.core.sections

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter.EventTriggerListener

abstract class BaseViewHelper<Binding: ViewDataBinding> {

    fun hide(binding: Binding) {
        binding.root.apply {
            visibility = View.GONE
            post { collapseLayout(this) }
        }
    }

    fun show(binding: Binding) {
        binding.root.apply {
            visibility = View.VISIBLE
            post { expandLayout(this) }
        }
    }

    /**
     * Hook for one-time setup of the section's views.
     */
    internal open fun onViewBound(binding: Binding) {
        // no-op by default
    }

    /**
     * Update the section and populate with the data.
     */
    internal abstract fun bindSection(
        binding: Binding,
        listener: EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    )
}

private fun collapseLayout(view: View) {
    // Does nothing when the view has no layout params yet. Assigning the params back makes the
    // view request a new layout.
    view.layoutParams?.apply {
        width = 0
        height = 0
        view.layoutParams = this
    }
}

private fun expandLayout(view: View) {
    view.layoutParams?.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = this
    }
}
