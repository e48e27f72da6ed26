/*
 * Hosts a TagSelectFragment and returns the tags the user picks to the activity that started it.
 * createIntent puts a SearchParam and a trimmed DataTag group into the launch intent, and onCreate
 * reads both back to build the fragment. The fragment reports through its listener: a selection
 * becomes a RESULT_OK intent built by createResultIntent, and a cancel just finishes. Back presses
 * and the toolbar home button are offered to the fragment first and fall back to the default back
 * behaviour.
 */
package jp.co.valvilio.ichiba.tag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.utils.NumberUtils
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import kotlin.jvm.JvmStatic

/**
 * Container for Tag Select page.
 * Adds a [TagSelectFragment] to be displayed.
 */
class TagSelectActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_genre_main)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The !! throws if either extra is absent, so this activity has to be started with an
        // intent built by createIntent, which puts both extras.
        val searchParam = intent?.extras?.getParcelable<SearchParam>(EXTRA_SEARCH_PARAM)!!
        val tagGroup = intent?.extras?.getParcelable<DataTag>(EXTRA_TAG_GROUP_)!!
        val fragment = TagSelectFragment.newInstance(searchParam, tagGroup)
        // A new fragment gets this listener on every onCreate, and that fragment then replaces
        // whatever the container holds.
        fragment.listener = (object : TagSelectFragment.TagSelectListener {
            override fun onTagSelected(tagGroup: DataTag, tags: ArrayList<SearchTag>) {
                DeviceUtils.hideKeyboard(this@TagSelectActivity);
                val resultIntent = createResultIntent(tagGroup, tags)
                // The result carries the group id as an Int and the selected tags, under keys that
                // only createResultIntent writes.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            override fun onCancel() {
                DeviceUtils.hideKeyboard(this@TagSelectActivity);
                // No setResult call is made here, so the caller receives Android's default
                // RESULT_CANCELED and no data.
                finish()
            }
        })

        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved, though the change may then be lost if that state is later restored.
        fragmentTransaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The back press counts as handled only when the container holds a CoreFragment whose
        // handleBackPressed returns true; in every other case the default back behaviour runs.
        val handled = (fragment is CoreFragment
                && fragment.handleBackPressed())
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing the toolbar up arrow through onBackPressed gives it the same fragment-first
            // handling as the hardware back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_TAG_GROUP_ = "EXTRA_TAG_GROUP_"
        private const val EXTRA_SEARCH_PARAM = "EXTRA_SEARCH_PARAM"
        private const val EXTRA_TAG_GROUP_ID = "EXTRA_TAG_GROUP_ID"
        private const val EXTRA_SELECTED_TAGS = "EXTRA_SELECTED_TAGS"

        /**
         * @param context        Context
         * @param searchParam    SearchParam
         * @param tagGroup       DataTag
         * @return Intent
         */
        @JvmStatic
        fun createIntent(
            context: Context, searchParam: SearchParam, tagGroup: DataTag
        ): Intent {
            val intent = Intent(context, TagSelectActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_PARAM, searchParam)
            // A new DataTag is built from only the group id, name and layout, so any other fields
            // of the given group are not carried into the intent.
            intent.putExtra(
                EXTRA_TAG_GROUP_, DataTag(
                    tagGroupId = tagGroup.tagGroupId,
                    tagGroupName = tagGroup.tagGroupName,
                    tagLayout = tagGroup.tagLayout
                )
            )
            return intent
        }

        @JvmStatic
        fun createResultIntent(
            tagGroup: DataTag,
            tags: ArrayList<SearchTag>
        ): Intent {
            val resultIntent = Intent()
            // The group id is returned as an Int, with 0 passed to NumberUtils.parseIntOr as the
            // fallback.
            resultIntent.putExtra(
                EXTRA_TAG_GROUP_ID,
                NumberUtils.parseIntOr(tagGroup.tagGroupId, 0)
            )
            // The list is stored as given, so an empty selection arrives as an empty list rather
            // than a missing extra.
            resultIntent.putParcelableArrayListExtra(EXTRA_SELECTED_TAGS, tags)
            return resultIntent
        }
    }
}
