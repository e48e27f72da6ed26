/*
 * A checkable list row built on ListItemView that switches between a header form (left back arrow,
 * red centered title, no subtitle) and a content form (right drill-down arrow with its divider,
 * and a subtitle). Construction reads two optional id attributes and gives the two arrow views
 * those ids. Child views are fetched through findCachedViewById, so they can still be found by
 * their layout ids afterwards. The actionType field, written only by setActionType, decides which
 * arrow setActionVisible, setActionEnabled, setEnabled and setChecked act on, so setActionType
 * should run before them. The checked state sets bold text and adds state_checked to the drawable
 * state.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.LayoutRes
import jp.co.valvilio.android.common.view.ListItemView

class ListItemTagGenreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ListItemView(context, attrs, defStyle), Checkable {

    companion object {
        @LayoutRes
        private val layoutResId = R.layout.list_item_action_view

        /**
         * Default for getResourceId, standing for "attribute not given"; an id equal to -1 is
         * treated the same way.
         */
        private const val NO_ID = -1
    }

    @LayoutRes
    override fun getLayoutId(): Int = layoutResId

    private var drillDownButtonId: Int = NO_ID
    private var backButtonId: Int = NO_ID
    /**
     * Starts as CONTENT, but no visibility is set here, so the layout's own visibilities hold
     * until setActionType is called.
     */
    private var actionType = ActionType.CONTENT

    enum class ActionType {
        HEADER, CONTENT
    }

    private var checked: Boolean = false

    /**
     * Created on first lookup; entries are never removed, so a cached view stays reachable even
     * after its id changes.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Child views are looked up once and kept, so they stay reachable after their ids are replaced
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry, whether never looked up or not found, causes a fresh findViewById each
        // time, so only views that were found stay cached.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as T
    }

    init {
        // The attributes are read only when attrs is given; the TypedArray is recycled once both
        // ids are read.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.ListItemTagGenreView, defStyle, 0)) {
                drillDownButtonId = getResourceId(R.styleable.ListItemTagGenreView_drillDownButtonId, NO_ID)
                backButtonId = getResourceId(R.styleable.ListItemTagGenreView_backButtonId, NO_ID)
                recycle()
            }
        }

        if (drillDownButtonId != NO_ID) {
            // The lookup caches the arrow under its layout id before the id is replaced, so later
            // findCachedViewById calls with that layout id still reach it, while a plain
            // findViewById would find nothing.
            findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).id = drillDownButtonId
        }

        if (backButtonId != NO_ID) {
            findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).id = backButtonId
        }
    }

    override fun setChecked(checked: Boolean) {
        // Returns early when the state is unchanged, so there is no restyling and no drawable
        // refresh.
        if (this.checked != checked) {
            this.checked = checked

            mTitle.typeface = when (this.checked) {
                true -> Typeface.DEFAULT_BOLD
                else -> Typeface.DEFAULT
            }

            mSubtitle?.typeface = when (this.checked) {
                true -> Typeface.DEFAULT_BOLD
                else -> Typeface.DEFAULT
            }

            // Only in HEADER: a checked title uses text_main, an unchecked one uses text_red, the
            // colour that setActionType gives it.
            if (actionType == ActionType.HEADER) {
                mTitle.setTextColor(when (this.checked) {
                    true -> resources.getColor(R.color.text_main)
                    else -> resources.getColor(R.color.text_red)
                })
            }

            // Rebuilds the drawable state through onCreateDrawableState, which adds or drops
            // state_checked.
            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    /**
     * CONTENT only restores visibilities; the title colour, typeface and centered gravity set by
     * HEADER stay as they are.
     */
    fun setActionType(type: ActionType) {
        when (type) {
            ActionType.HEADER -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).visibility = View.GONE
                mSubtitle?.visibility = View.GONE
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_drill_divider).visibility = View.GONE
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).visibility = View.VISIBLE
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_back_divider).visibility = View.VISIBLE
                mTitle.setTextColor(resources.getColor(R.color.text_red))
                mTitle.typeface = when {
                    checked -> Typeface.DEFAULT_BOLD
                    else -> Typeface.DEFAULT
                }
                mTitle.gravity = Gravity.CENTER
            }
            ActionType.CONTENT -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).visibility = View.VISIBLE
                mSubtitle?.visibility = View.VISIBLE
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_drill_divider).visibility = View.VISIBLE
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).visibility = View.GONE
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_back_divider).visibility = View.GONE
            }
        }
        // Stored after the views are updated; every later mode-dependent call reads this value.
        actionType = type
    }

    /**
     * Toggles only the pair for the current actionType, then sets the right arrow from isVisible,
     * keeping it hidden in HEADER mode.
     */
    fun setActionVisible(isVisible: Boolean) {
        val visibility = when {
            isVisible -> View.VISIBLE
            else -> View.GONE
        }

        when (actionType) {
            ActionType.CONTENT -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).visibility = visibility
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_drill_divider).visibility = visibility
            }
            ActionType.HEADER -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).visibility = visibility
                findCachedViewById<View>(R.id.ichiba_list_item_action_view_back_divider).visibility = visibility
            }
        }
        findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).visibility = when {
            isVisible && actionType == ActionType.CONTENT -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * In CONTENT the right arrow's drawable is swapped to match; in HEADER only the left arrow's
     * enabled flag changes and its image stays the same.
     */
    fun setActionEnabled(isEnabled: Boolean) {
        when (actionType) {
            ActionType.CONTENT -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).run {
                    this.isEnabled = isEnabled
                    // Inside run, this is the ImageView, so the outer view is named explicitly;
                    // the lookup returns the same cached arrow.
                    this@ListItemTagGenreView.findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).apply {
                        setImageDrawable(resources.getDrawable(when {
                            isEnabled -> R.drawable.tag_genre_down
                            else -> R.drawable.tag_genre_down_disabled
                        }))
                    }
                }
            }
            ActionType.HEADER -> {
                findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).run {
                    this.isEnabled = isEnabled
                }
            }
        }
    }

    /**
     * Text colours change only in CONTENT; in HEADER only the base enabled state changes.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)

        if (actionType == ActionType.CONTENT) {
            mTitle.setTextColor(resources.getColor(when {
                isEnabled -> R.color.text_main
                else -> R.color.text_disabled
            }))

            mSubtitle?.setTextColor(resources.getColor(when {
                isEnabled -> R.color.text_sub
                else -> R.color.text_disabled
            }))
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room to write state_checked into
        // the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val checkedStateSet = intArrayOf(android.R.attr.state_checked)
        if (checked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    /**
     * Both arrows get the same listener, and null clears it on both, so the listener cannot tell
     * which arrow was tapped from this setup alone.
     */
    fun setNavigationListener(listener: View.OnClickListener?) {
        findCachedViewById<ImageView>(R.id.ichiba_list_item_action_right_arrow).setOnClickListener(listener)
        findCachedViewById<ImageView>(R.id.ichiba_list_item_action_view_left_arrow).setOnClickListener(listener)
    }

    /**
     * Overwrites the colours set by setEnabled and setChecked; whichever of them runs last decides
     * the colour.
     */
    fun setUnderstate(understate: Boolean) {
        mTitle.setTextColor(resources.getColor(
                if (understate) R.color.text_sub else R.color.text_main
        ))

        mSubtitle?.setTextColor(resources.getColor(
                if (understate) R.color.text_sub else R.color.default_subtitle_dark
        ))
    }
}
