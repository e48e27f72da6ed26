/*
 * Builds at most one sale chip per bind call inside a flow layout, and positions the children by a
 * custom gravity. Both bindLabel (from an item detail holder) and bindChips (from a search item
 * and event settings) clear the children and add an event label chip when one applies. They then
 * fall back to a super deal chip through addSuperDealChip, and the shared mFlashShown flag records
 * whether any chip took that slot. createChip inflates each chip from mLayoutResId and colors its
 * GradientDrawable background. onLayout splits the children into lines, offsets each line by
 * mGravity2, and uses mFlashShown to move the last view of the last line to its front.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.api.eventsettings.response.EventIconType;
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse;
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelDisplayInfo;
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelInfo;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder;
import jp.co.valvilio.ichiba.views.FlowLayout;

/** Chip like Layout used for Flash Sale title */
@Deprecated
public class SaleEventChipLayout extends FlowLayout {

    /** Context */
    public Context mContext;

    /** Resources */
    public Resources mRes;

    /** Resource id of the layout of the chip */
    public int mLayoutResId = -1;

    /** True if a flash/on going sale or super deal chip is shown */
    public boolean mFlashShown;

    /** Special sale info */
    public EventSettingsLabelInfo mSuperDealSetting = null;

    /** Gravity for the labels of this <code>SaleEventChipLayout</code> */
    public int mGravity2 = Gravity.START | Gravity.TOP;

    /** Child views of each line */
    public final List<List<View>> mLineViews2 = new ArrayList<>();

    /** Height of each line */
    public final List<Integer> mLineHeights2 = new ArrayList<>();

    /** Left offset of each line */
    public final List<Integer> mLineOffsets = new ArrayList<>();

    /**
     * This constructor leaves mLayoutResId at -1, so createChip falls back to the default chip
     * layout on first use.
     */
    public SaleEventChipLayout(Context context) {
        super(context);
        initContext(context);
    }

    /**
     * Inflate a chip using the {@link #mLayoutResId} and apply the label text and colors to it.
     * @param labelInfo : label info, or null for the super deal chip
     */
    public final TextView createChip(final EventSettingsLabelInfo labelInfo) {

        // -1 marks that no chip layout was chosen. The one- and three-argument constructors leave
        // it so, while the attribute constructor already supplies the same default.
        if (mLayoutResId == -1) {
            mLayoutResId = R.layout.ichiba_item_list_gakuwari_chip_layout;
        }

        // Inflating with this as parent but attachToRoot false gives the chip layout params
        // generated for this layout without adding it; callers add it themselves.
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(mLayoutResId, this, false);

        if (labelInfo != null) {
            textView.setText(labelInfo.getText());
            textView.setTextColor(labelInfo.textColor());
            // The chip layout's background must be a GradientDrawable or this cast throws
            // ClassCastException; setColor recolors its fill and keeps its shape.
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
            gradientDrawable.setColor(labelInfo.backgroundColor());
        } else {//the view for special sales info
            GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
            // With no label info the chip gets the fixed wild_sand background, which
            // addSuperDealChip may then recolor from mSuperDealSetting.
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.wild_sand));
        }
        return textView;
    }

    /** Initialize needed stuff. */
    public final void initContext(final Context context) {
        // Every constructor calls this, so mContext and mRes are set before createChip or
        // addSuperDealChip read them.
        mContext = context;
        mRes = context.getResources();
    }

    /**
     * Bind flash/super deal labels from {@link ItemDetailInfoHolder} into the UI.
     * @param itemHolder Item detail info holder.
     * @param showSuperDeal True if superdeal is to be shown.
     */
    public void bindLabel(@Nullable final ItemDetailInfoHolder itemHolder, final boolean showSuperDeal) {
        // Clearing the children and the flag first makes each bind replace the previous chips
        // instead of appending to them.
        removeAllViews();
        mFlashShown = false;

        // An ongoing event sets mFlashShown even when its display info is null and no chip is
        // added, which still keeps the super deal chip out.
        boolean hasFlashLabel = itemHolder != null && itemHolder.getOnGoingEvent() != null;
        if (hasFlashLabel) {
            mFlashShown = true;
            // get the flash sale layout label
            EventSettingsLabelDisplayInfo eventSettingsLabelDisplayInfo = itemHolder.getOnGoingEvent().getContent()
                    .getDisplayInfo();
            if (eventSettingsLabelDisplayInfo != null) {
                // The long form of the label is always used here, whereas bindChips picks the
                // small icon for small cells.
                EventSettingsLabelInfo labelInfo = eventSettingsLabelDisplayInfo.getLong();
                TextView chip = createChip(labelInfo);
                addView(chip);
            }
        }

        // Runs last, so the super deal chip is only a fallback when no event chip claimed the
        // slot.
        addSuperDealChip(showSuperDeal);
    }

    /**
     * Binds a search result item's chips as bindLabel does: the sale label of the item's event
     * status while the sale runs (its short form on a small grid cell), else the super deal chip.
     */
    public void bindChips(final ItemSearchItem item, @Nullable final EventSettingsResponse eventSettings,
                          final boolean showSuperDeal, final boolean isSmall) {
        removeAllViews();
        mFlashShown = false;

        // With null event settings no event label applies and only the super deal chip can appear.
        EventSettingsLabelInfo labelInfo = eventSettings == null ? null
                : eventSettings.getEventIcon(item.getEventStatus(), isSmall ? EventIconType.SMALL : EventIconType.LARGE);
        if (labelInfo != null) {
            // Unlike bindLabel, the flag is set only when a label actually yields a chip.
            mFlashShown = true;
            addView(createChip(labelInfo));
        }
        addSuperDealChip(showSuperDeal);
    }

    private void addSuperDealChip(final boolean showSuperDeal) {
        // Both conditions are needed: a chip already shown wins over the super deal chip, and
        // showSuperDeal false shows nothing. For example, showSuperDeal true with an event label
        // present adds no second chip.
        if (!mFlashShown && showSuperDeal) {
            mFlashShown = true;
            TextView chip = createChip(null);
            // The text always comes from the string resource, and only the colors come from
            // mSuperDealSetting, which must be set through setSuperDealSetting before binding to
            // take effect.
            chip.setText(mRes.getString(R.string.ichiba_super_deal_label));
            if (mSuperDealSetting != null) {
                chip.setTextColor(mSuperDealSetting.textColor());
                GradientDrawable gradientDrawable = (GradientDrawable) chip.getBackground();
                gradientDrawable.setColor(mSuperDealSetting.backgroundColor());
            }
            addView(chip);
        }
    }

    /**
     * This layout method overrides to fix the childview position based on
     * {@link #mGravity2}
     */
    @Override
    public void onLayout(final boolean changed, final int l, final int t,
                            final int r, final int b) {

        // The per-line lists are rebuilt on every layout pass because the children or the width
        // may have changed since the last one.
        mLineViews2.clear();
        mLineHeights2.clear();
        mLineOffsets.clear();

        final int width = getWidth();
        final int height = getHeight();

        int mLineHeight = 0;
        int mLineWidth = 0;

        // contentHeight starts with the top padding but never adds the bottom padding, which
        // affects the BOTTOM and CENTER_VERTICAL offsets below.
        int contentHeight = getPaddingTop();

        List<View> lineViews = new ArrayList<>();
        int horizontalFactor;
        // The default START|TOP masked by HORIZONTAL_GRAVITY_MASK lands in the LEFT case, since
        // the relative-direction bit lies outside that mask.
        switch (mGravity2 & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                horizontalFactor = 1;
                break;
            case Gravity.RIGHT:
                horizontalFactor = 2;
                break;
            case Gravity.LEFT:
            default:
                horizontalFactor = 0;
        }
        // spaceFactor is the share of a line's free width placed before it: 0 for left, 0.5 for
        // center, 1 for right. For example, width 300 and line width 200 centered give an offset
        // of 50 plus the left padding.
        final float spaceFactor = horizontalFactor / 2f;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            // Sizes come from the preceding measure pass, and margins are added so line widths and
            // heights cover each child's full footprint.
            MarginLayoutParams lp = (LayoutParams) childView
                    .getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + lp.bottomMargin
                    + lp.topMargin;

            // A child that would overflow the width closes the current line first. A child wider
            // than the whole width also triggers this on an empty line, so an empty zero-height
            // line is recorded before it.
            if ((mLineWidth + childWidth) > width) {
                mLineHeights2.add(mLineHeight);
                mLineViews2.add(lineViews);
                mLineOffsets.add((int) (spaceFactor * (width - mLineWidth))
                                + getPaddingLeft());

                contentHeight += mLineHeight;

                lineViews = new ArrayList<>();
                mLineWidth = 0;
                mLineHeight = 0;
            }
            mLineWidth += childWidth;
            mLineHeight = Math.max(mLineHeight, childHeight);

            lineViews.add(childView);
        }

        // The last open line is never closed inside the loop, so it is recorded here. With no
        // visible children this records one empty line, which keeps lineCount at least one for the
        // reorder below.
        mLineHeights2.add(mLineHeight);
        mLineViews2.add(lineViews);
        mLineOffsets.add((int) (spaceFactor * (width - mLineWidth)) + getPaddingLeft());

        contentHeight += mLineHeight;

        int extraVerticalSpace = 0;
        // Example: height 100, top padding 10 and lines of 30 and 20 give contentHeight 60, so
        // BOTTOM shifts every child down by 40 and CENTER_VERTICAL by 20. A negative result shifts
        // them up.
        switch (mGravity2 & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                extraVerticalSpace = height - contentHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                extraVerticalSpace = (height - contentHeight) / 2;
            default:
                break;
        }

        int lineCount = mLineViews2.size();
        // Move the last view of the last line to the front of that line
        if (mFlashShown) {
            // Only the list order changes, not the child order, so the line's start offset stays
            // the same; views A, B, C are placed as C, A, B.
            List<View> views = mLineViews2.get(lineCount - 1);
            if (views.size() > 1) {
                View lastView = views.remove(views.size() - 1);
                views.add(0, lastView);
            }
        }
        int line = 0;
        int childTop = getPaddingTop();
        while (line < lineCount) {
            final int lineHeight = mLineHeights2.get(line);
            final List<View> linesChildInfo = mLineViews2.get(line);
            int childLeft = mLineOffsets.get(line);

            count = linesChildInfo.size();

            for (int i = 0; i < count; i++) {
                final View view = linesChildInfo.get(i);

                final LayoutParams lp = (LayoutParams) view.getLayoutParams();

                // Re-measure children matching the line height
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    // Children with MATCH_PARENT height are re-measured to exactly the line height
                    // minus their vertical margins. The width spec is exact for MATCH_PARENT or a
                    // fixed width and AT_MOST for wrap content, starting from mLineWidth as left
                    // by the splitting loop.
                    int widthSize = mLineWidth;
                    int widthSpec = MeasureSpec.EXACTLY;
                    int heightSpec = MeasureSpec.EXACTLY;
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        // keeps the line width
                    } else if (lp.width >= 0) {
                        widthSize = lp.width;
                    } else {
                        widthSpec = MeasureSpec.AT_MOST;
                    }
                    view.measure(
                            MeasureSpec.makeMeasureSpec(widthSize, widthSpec),
                            MeasureSpec.makeMeasureSpec(lineHeight
                                    - lp.topMargin - lp.bottomMargin,
                                    heightSpec));
                }

                // Read after the optional re-measure, so placement uses the new size.
                final int childWidth = view.getMeasuredWidth();
                final int childHeight = view.getMeasuredHeight();

                // Layout gravity...
                int verticalGravity = 0;
                if (Gravity.isVertical(lp.getLayoutGravity())) {
                    switch (lp.getLayoutGravity()) {
                        case Gravity.BOTTOM:
                            verticalGravity = lineHeight - childHeight
                                    - lp.topMargin - lp.bottomMargin;
                            break;
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            verticalGravity = (lineHeight - childHeight
                                    - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.TOP:
                        default:
                            verticalGravity = 0;
                    }
                }

                // Layout the child...
                view.layout(childLeft + lp.leftMargin, childTop + lp.topMargin
                        + verticalGravity + extraVerticalSpace, childLeft
                        + childWidth + lp.leftMargin, childTop + childHeight
                        + lp.topMargin + verticalGravity + extraVerticalSpace);

                // Advances by the child's full width including margins, matching the widths summed
                // when the lines were split.
                childLeft += childWidth + lp.leftMargin + lp.rightMargin;
            }
            // Lines stack by their recorded heights from the top padding, while extraVerticalSpace
            // is added per child rather than here.
            childTop += lineHeight;
            line = line + 1;
        }
    }

    /**
     * Set super deal label info
     *
     * @param superDeal the super deal setting to be set
     */
    public void setSuperDealSetting(EventSettingsLabelInfo superDeal) {
        // Read only when a super deal chip is built, so a change applies at the next bind call.
        mSuperDealSetting = superDeal;
    }

    public SaleEventChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);

        // Obtain the flash sale chip layout attribute if there is one
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SaleEventChipLayout, 0, 0);
        // Index 0 is the first attribute of the SaleEventChipLayout styleable, and without it the
        // default chip layout is used. Recycling hands the TypedArray back to the framework.
        mLayoutResId = ta.getResourceId(0, R.layout.ichiba_item_list_gakuwari_chip_layout);
        ta.recycle();
    }

    /**
     * This constructor does not read the chip layout attribute, so mLayoutResId stays -1 until
     * createChip supplies the default.
     */
    public SaleEventChipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

}
