/*
 * Shows one-time tutorial overlays on search result rows, pointing at the prefecture header and,
 * when enabled, the overflow menu. showTutorials returns early when every wanted key is already
 * recorded, otherwise it waits for the results list to lay out, collects target views from its
 * visible children, queues the unseen tutorials, shows them and saves the keys as a comma-joined
 * string in searchManager.seenTutorials.
 */
package jp.co.valvilio.android.search

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.views.tutorial.TutorialView

class SearchTutorialLauncher {

    /**
     * List order sets queue order: prefecture before ncp.
     */
    internal val tutorialKeys: List<String> = listOf(
        KEY_PREFECTURE, KEY_NCP
    )

    fun showTutorials(
        searchManager: SearchManager,
        searchResultsContainer: RecyclerView,
        showNcp: Boolean
    ) {
        val context = searchResultsContainer.context
        val tutorialView = TutorialView(context)

        val seenTutorials = searchManager.seenTutorials
        // Copied so removing the ncp key leaves tutorialKeys unchanged.
        val keys = ArrayList(tutorialKeys).also {
            if (!showNcp) {
                it.remove(KEY_NCP)
            }
        }
        // On a String, `in` is a substring check, so "ncp" matches stored "prefecture,ncp"; the
        // listener below splits on commas for exact matches.
        val targetCheck = keys.all { it in seenTutorials }
        if (targetCheck) {
            return
        }

        // Wait for the results to be laid out so the target views can be found.
        searchResultsContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // An empty layout pass keeps the listener attached until rows appear.
                    if (searchResultsContainer.childCount == 0) {
                        return
                    }
                    val infos = collectTutorialInfos(searchResultsContainer)
                    val tutorialDoneKeys = seenTutorials.split(",").toSet()

                    // Only unseen keys whose target view was found are queued; show still runs if
                    // none were.
                    keys.filterNot { it in tutorialDoneKeys }.filter { it in infos }
                        .forEach {
                            tutorialView.enqueue(infos[it]!!)
                        }
                    tutorialView.show()
                    // All requested keys are saved, including ones whose target was not on screen,
                    // so those tutorials count as seen too.
                    searchManager.seenTutorials = keys.joinToString(",")
                    // Removing the listener stops it running on later layouts.
                    searchResultsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun collectTutorialInfos(view: RecyclerView):
        Map<String, TutorialView.Info> {
        val infos = hashMapOf<String, TutorialView.Info>()
        val context = view.context
        // Walks from the last child to the first, so when several rows hold a target, the topmost
        // row overwrites the others and wins.
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            child.findViewById<TextView>(R.id.header_prefecture_name)?.let {
                val title = context.getString(R.string.tutorial_search_prefecture_title)
                val tutorialTitle =
                    TutorialView.TextWithAppearance(title, R.style.CustomFont_TutorialView_Title)
                val message = context.getString(R.string.tutorial_search_prefecture_message)
                val tutorialMessage =
                        TutorialView.TextWithAppearance(message, R.style.CustomFont_Regular_MediumSmall)
                val tutorialInfo = TutorialView.Info(it, arrayListOf(tutorialTitle, tutorialMessage))
                infos[KEY_PREFECTURE] = tutorialInfo
            }
            child.findViewById<ImageView>(R.id.overflow_menu)?.let {
                val message = context.getString(R.string.tutorial_search_point_detail_message)
                val tutorialMessage =
                        TutorialView.TextWithAppearance(message, R.style.CustomFont_TutorialView_Title)
                val ncpTutorial = TutorialView.Info(
                    it,
                    arrayListOf(tutorialMessage, TutorialView.TextWithAppearance(""))
                )
                infos[KEY_NCP] = ncpTutorial
            }
        }
        return infos
    }

    /**
     * The keys are also the tokens stored in seenTutorials.
     */
    companion object {
        private const val KEY_PREFECTURE = "prefecture"
        private const val KEY_NCP = "ncp"
    }
}
