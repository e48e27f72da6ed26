/*
 * Hosts a TagSelectFragment for choosing values from one tag group or dynamic filter, and returns
 * the choice as the activity result. Callers launch it with createIntent. onCreate reads the two
 * extras back and hands them to the fragment. Each fragment callback hides the keyboard and
 * finishes. The two selection callbacks first set RESULT_OK with an intent from the matching
 * result builder.
 */
package jp.co.valvilio.ichiba.search.tagselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import java.util.ArrayList

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilter
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID

class TagSelectActivity : CoreActivity() {

    override fun onBackPressed() {
        // The fragment in the container gets the first chance at back. Default handling is skipped
        // only when it is a CoreFragment whose handleBackPressed returns true.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is CoreFragment && fragment.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre_main)
        // If either extra is missing, onCreate returns with no fragment added. The keys must match
        // the ones createIntent writes, including the trailing underscore.
        val storeUUID: StoreUUID = intent?.getParcelableExtra("EXTRA_SEARCH_STORE_ID") ?: return
        val tagGroup: DataTag = intent?.getParcelableExtra("EXTRA_TAG_GROUP_") ?: return

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                TagSelectFragment.newInstance(storeUUID = storeUUID, tagGroup = tagGroup).apply {
                    listener = (object : TagSelectFragment.TagSelectListener {
                        override fun onTagsSelected(
                            tagGroup: DataTag,
                            tags: ArrayList<SearchTag>
                        ) {
                            DeviceUtils.hideKeyboard(this@TagSelectActivity)
                            setResult(Activity.RESULT_OK, createTagResultIntent(tagGroup, tags))
                            finish()
                        }

                        override fun onFilterOptionsSelected(
                            filter: DynamicFilter,
                            options: ArrayList<DynamicFilterOption>
                        ) {
                            DeviceUtils.hideKeyboard(this@TagSelectActivity)
                            setResult(Activity.RESULT_OK, createFilterResultIntent(filter, options))
                            finish()
                        }

                        // No result is set, so the caller gets the default RESULT_CANCELED with no
                        // data.
                        override fun onCancel() {
                            DeviceUtils.hideKeyboard(this@TagSelectActivity)
                            finish()
                        }
                    })
                }
            )
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home arrow goes through onBackPressed, so it gets the same
            // fragment-first handling as the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            storeUUID: StoreUUID,
            tagGroup: DataTag
        ): Intent {
            return Intent(context, TagSelectActivity::class.java).apply {
                this.putExtra("EXTRA_SEARCH_STORE_ID", storeUUID)
                // A new DataTag is built from only the group's ID, name and layout, so just those
                // values travel in the extra.
                this.putExtra(
                    "EXTRA_TAG_GROUP_", DataTag(
                        tagGroupId = tagGroup.tagGroupId,
                        tagGroupName = tagGroup.tagGroupName,
                        tagLayout = tagGroup.tagLayout
                    )
                )
            }
        }

        /**
         * Both result builders write the same three keys. EXTRA_TAG_GROUP_TYPE (IchibaFilters
         * here, TagGroup below) tells the receiver whether EXTRA_SELECTED_TAGS holds
         * DynamicFilterOption or SearchTag items.
         */
        @JvmStatic
        fun createFilterResultIntent(
            tagGroup: DynamicFilter,
            tags: ArrayList<DynamicFilterOption>
        ): Intent {
            return Intent().apply {
                putExtra("EXTRA_TAG_GROUP_ID", tagGroup.id)
                putExtra("EXTRA_TAG_GROUP_TYPE", DynamicSearchModules.IchibaFilters)
                putParcelableArrayListExtra("EXTRA_SELECTED_TAGS", tags)
            }
        }

        /**
         * This is the tag-group counterpart: the ID comes from tagGroupId and the type is
         * TagGroup.
         */
        @JvmStatic
        fun createTagResultIntent(
            tagGroup: DataTag,
            tags: ArrayList<SearchTag>
        ): Intent {
            return Intent().apply {
                putExtra("EXTRA_TAG_GROUP_ID", tagGroup.tagGroupId)
                putExtra("EXTRA_TAG_GROUP_TYPE", DynamicSearchModules.TagGroup)
                putParcelableArrayListExtra("EXTRA_SELECTED_TAGS", tags)
            }
        }
    }
}
