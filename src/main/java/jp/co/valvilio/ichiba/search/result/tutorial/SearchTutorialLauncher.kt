/*
 * Shows the search-result tutorials the user has not yet seen, anchored to views inside the result
 * list. launchIfNecessary reads the seen list from SearchTutorialPreferences and returns at once
 * if nothing is pending. Otherwise it waits for a global layout pass that has rows, then builds
 * anchor info through buildInfoMap. It queues that info on a TutorialView, shows the first entry,
 * writes the pending keys back and detaches its listener.
 */
package jp.co.valvilio.ichiba.search.result.tutorial

import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultActionBarBinding
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.views.tutorial.TutorialView

class SearchTutorialLauncher {

    companion object {
        const val TUTORIAL_KEY_PREFECTURE = "prefecture"
    }

    /**
     * Keys are checked in this order, and each one is shown only if buildInfoMap produced an entry
     * for it.
     */
    private val tutorialKeys = listOf(TUTORIAL_KEY_PREFECTURE)

    fun launchIfNecessary(recyclerView: RecyclerView) {
        val tutorialView = TutorialView(recyclerView.context)

        val preferences = SearchTutorialPreferences(recyclerView.context)
        val seenTutorials = preferences.seenTutorials

        // This is a substring test on the stored comma-joined string. A stored "prefecture" drops
        // the key, while a null or empty list keeps it, giving notSeenTutorials = ["prefecture"].
        val notSeenTutorials = tutorialKeys.filterNot { tutorial ->
            seenTutorials?.contains(tutorial) ?: false
        }
        // When everything is seen, no listener is registered at all.
        if (notSeenTutorials.isEmpty()) {
            return
        }

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // With no rows laid out, anchors cannot be found. Returning keeps the listener
                // attached, so a later layout pass tries again.
                if (recyclerView.childCount == 0) {
                    return
                }

                val infoMap = this@SearchTutorialLauncher.buildInfoMap(recyclerView)

                val seen = seenTutorials?.split(",")?.toSet().orEmpty()
                val readyToShow = notSeenTutorials
                    .filterNot { seen.contains(it) }
                    .filter { infoMap.containsKey(it) }
                    .mapNotNull { infoMap[it] }

                readyToShow.forEach { tutorialView.enqueue(it) }
                tutorialView.showNext()
                // Stores every pending key, including any that had no anchor in infoMap and so was
                // never enqueued.
                preferences.seenTutorials = notSeenTutorials.joinToString(",")

                // Removing the listener here limits the tutorial to one showing per
                // launchIfNecessary call, after the first layout that has rows.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun buildInfoMap(recyclerView: RecyclerView): Map<String, TutorialView.Info> {
        val map = hashMapOf<String, TutorialView.Info>()

        val context = recyclerView.context
        // The cast or items yields null when the adapter is another type, which skips the lookup.
        // indexOfFirst gives -1 when there is no ActionBar row.
        val adapter = recyclerView.adapter as? SearchResultAdapter
        val actionBar = adapter?.items?.indexOfFirst { item ->
            item.viewType == SearchResultAdapter.ViewType.ActionBar
        }
        if (actionBar != null) {
            val vh = recyclerView.findViewHolderForAdapterPosition(actionBar)
            // The holder is null when that row is not currently laid out, and getBinding returns
            // null for a view without a binding. Either way the map ends up with no prefecture
            // entry, so nothing is shown for it.
            val binding = vh?.itemView?.let { DataBindingUtil.getBinding<ItemSearchResultActionBarBinding>(it) }
            binding?.let { b ->
                val anchor = b.prefectureLabel
                // The tutorial points at prefectureLabel, with a title line first and then a
                // message line, each in its own text style.
                map[TUTORIAL_KEY_PREFECTURE] = TutorialView.Info(
                    anchor,
                    arrayListOf(
                        TutorialView.TextWithAppearance(
                            context.getString(R.string.tutorial_search_prefecture_title),
                            R.style.CustomFont_TutorialView_Title
                        ),
                        TutorialView.TextWithAppearance(
                            context.getString(R.string.tutorial_search_prefecture_message),
                            R.style.CustomFont_Regular_MediumSmall
                        )
                    )
                )
            }
        }

        return map
    }
}
