/*
 * Shows a list row in one of two looks. The header look has a left back arrow, a back divider and
 * a centered red title; the content look has a right arrow, a subtitle and a drill divider. The
 * row also keeps a checked state, shown as bold text and as the checked drawable state. The base
 * constructor runs init, which inflates the action layout, finds the arrows and dividers, and can
 * give the arrows ids from XML attributes. setEnabled, setActionEnabled and setActionVisible each
 * branch on the type stored by setActionType, which starts as CONTENT, so call setActionType
 * before them.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import jp.co.valvilio.android.R;

public class ListItemTagGenreView extends ListItemView implements Checkable {

    public enum ActionType {
        HEADER,
        CONTENT
    }

    private ImageView rightArrow;
    private ImageView leftArrow;
    private View drillDivider, backDivider;
    private boolean checked = false;
    /**
     * Field initializers run only after the ListItemView constructor has returned, so init never
     * sees these values. This is why init must not read them.
     */
    private ActionType actionType = ActionType.CONTENT;
    /**
     * These two ids are reset to -1 once construction ends, even when init applied an id from
     * attributes. The id stays set on the arrow view itself.
     */
    private int leftArrowId = -1;
    private int rightArrowId = -1;
    
    public ListItemTagGenreView(Context context) {
        super(context);
    }

    public ListItemTagGenreView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public ListItemTagGenreView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.list_item_action_view;
    }

    @Override
    protected void init(Context context, AttributeSet attributes, int defStyle) {
        super.init(context, attributes, defStyle);
        rightArrow = (ImageView) findViewById(R.id.ichiba_list_item_action_right_arrow);
        leftArrow = (ImageView) findViewById(R.id.ichiba_list_item_action_view_left_arrow);
        drillDivider = findViewById(R.id.ichiba_list_item_action_view_drill_divider);
        backDivider = findViewById(R.id.ichiba_list_item_action_view_back_divider);

        // attributes is null when the view is built from code, so the arrows keep the ids from the
        // layout.
        if (attributes != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attributes,
                    R.styleable.ListItemTagGenreView, defStyle, 0);
            // Index 1 of the styleable holds the right arrow id and index 0 the left one. noValue
            // (-1) marks an attribute that was not given.
            rightArrowId = attributeArray.getResourceId(1, noValue);
            leftArrowId = attributeArray.getResourceId(0, noValue);
            attributeArray.recycle();
        }

        if (rightArrowId != noValue) {
            rightArrow.setId(rightArrowId);
        }

        if (leftArrowId != noValue) {
            leftArrow.setId(leftArrowId);
        }
    }

    /**
     * A null type throws in the switch. HEADER also sets the title's color, bold state and
     * gravity, while CONTENT changes only visibilities. A switch back to CONTENT therefore keeps
     * the red, centered title.
     */
    public void setActionType(ActionType type) {
        switch (type) {
            case HEADER:
                rightArrow.setVisibility(GONE);
                mSubtitle.setVisibility(GONE);
                drillDivider.setVisibility(GONE);
                leftArrow.setVisibility(VISIBLE);
                backDivider.setVisibility(VISIBLE);
                mTitle.setTextColor(resources.getColor(R.color.text_red));
                // The header title starts bold if the row is already checked, matching what
                // setChecked applies.
                mTitle.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                mTitle.setGravity(Gravity.CENTER);
                break;
            case CONTENT:
                rightArrow.setVisibility(VISIBLE);
                mSubtitle.setVisibility(VISIBLE);
                drillDivider.setVisibility(VISIBLE);
                leftArrow.setVisibility(GONE);
                backDivider.setVisibility(GONE);
                break;
        }

        actionType = type;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Only content rows are recolored; header rows keep the colors set by setActionType and
        // setChecked.
        if (actionType == ActionType.CONTENT) {
            mTitle.setTextColor(resources.getColor(enabled
                    ? R.color.text_main
                    : R.color.text_disabled));
            mSubtitle.setTextColor(resources.getColor(enabled
                    ? R.color.text_sub
                    : R.color.text_disabled));
        }
    }

    /**
     * In HEADER only the left arrow's enabled flag changes. In CONTENT the right arrow also swaps
     * its drawable, because its image does not track the enabled state by itself.
     */
    public void setActionEnabled(boolean enabled) {
        switch (actionType) {
            case HEADER:
                leftArrow.setEnabled(enabled);
                break;
            case CONTENT:
                rightArrow.setEnabled(enabled);
                rightArrow.setImageDrawable(resources.getDrawable(enabled
                        ? R.drawable.tag_genre_down
                        : R.drawable.tag_genre_down_disabled));
                break;
        }
    }


    public void setActionVisible(boolean enabled) {
        final int visibility = enabled ? VISIBLE : GONE;

        switch (actionType) {
            case HEADER:
                leftArrow.setVisibility(visibility);
                backDivider.setVisibility(visibility);
                break;
            case CONTENT:
                rightArrow.setVisibility(visibility);
                drillDivider.setVisibility(visibility);
                break;
        }

        // After the switch, the right arrow ends up visible only for a CONTENT row with enabled
        // true. For HEADER it is forced GONE.
        rightArrow.setVisibility(enabled && actionType == ActionType.CONTENT ? VISIBLE : GONE);
    }

    /**
     * One listener serves both arrows, so it must tell them apart by view, for example by the ids
     * set in init.
     */
    public void setNavigationListener(View.OnClickListener listener) {
        rightArrow.setOnClickListener(listener);
        leftArrow.setOnClickListener(listener);
    }

    /**
     * Sets the title and subtitle colors to show whether the item is understated.
     *
     * @param selected true to use the understated colors
     */
    public void setUnderstate(boolean selected) {
        // With selected true, both texts use text_sub. With false, the title returns to text_main
        // and the subtitle to default_subtitle_dark.
        mTitle.setTextColor(resources.getColor(selected ? R.color.text_sub : R.color.text_main));
        mSubtitle.setTextColor(resources.getColor(selected
                ? R.color.text_sub
                : R.color.default_subtitle_dark));
    }
    @Override
    public void setChecked(boolean check) {
        // The guard skips work when the state does not change, so repeated calls do not redraw.
        if (checked != check) {
            checked = check;
            mTitle.setTypeface(checked? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            mSubtitle.setTypeface(checked? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            // A checked header shows its title in text_main and an unchecked one in text_red;
            // content rows keep their color.
            if (actionType == ActionType.HEADER) {
                mTitle.setTextColor(resources.getColor(checked? R.color.text_main : R.color.text_red));
            }
            // This makes the framework call onCreateDrawableState, so checked selectors in the
            // background update.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {

        // The extra slot leaves room for state_checked; mergeDrawableStates writes into that free
        // space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        final int[] aboutToCheckedState = {android.R.attr.state_checked};
        if (isChecked()) {
            mergeDrawableStates(drawableState, aboutToCheckedState);
        }
        return drawableState;
    }
}
