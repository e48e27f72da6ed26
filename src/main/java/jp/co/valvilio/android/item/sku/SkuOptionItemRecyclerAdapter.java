/*
 * Renders the SKU selection list as a RecyclerView with two row kinds: a title row, and
 * option-section rows whose option views are inflated into a container each time they are bound.
 * Binding an option section picks an expanded or collapsed state. The state comes from a
 * per-position cache, from the section item's own status, or from a default rule based on the
 * current selection, the option count and the in-stock flag. Each option view created is tracked
 * through its wrapper, so a click can refresh the check marks across all sections, store the new
 * group and option ids, and notify the listener. A header click toggles its section and rebinds
 * that one position.
 */
package jp.co.valvilio.android.item.sku;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.adapter.BaseRecyclerArrayAdapter;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.type.InventoryStatusIconType;

/**
 * SkuOptionItemRecyclerAdapter controls the showing and hiding sections on the SKU Screen.
 */

public class SkuOptionItemRecyclerAdapter
        extends BaseRecyclerArrayAdapter<SkuRecyclerItem, RecyclerView.ViewHolder> {
    /**
     * Expanded or collapsed state per adapter position, written only by expandSection and
     * collapseSection. Once a position has an entry, bindSection uses it instead of the item's
     * status. Keys are positions, so an entry applies to whichever item sits at that position.
     */
    private SparseArray<SkuOptionSectionItem.SkuSectionStatus> mSectionStatuses
            = new SparseArray<SkuOptionSectionItem.SkuSectionStatus>();
    /**
     * Every option view currently shown in a section keeps its wrapper here, so a click can update
     * the check state of all of them.
     */
    private List<SkuItemOptionViewWrapper> mViewWrappers
            = new ArrayList<SkuItemOptionViewWrapper>();
    /**
     * May stay null; onOptionClicked checks it before calling.
     */
    private SkuAdapterListener mListener;
    private Context mContext;
    /**
     * Set from the constructor. When true, large option lists are not collapsed by default, and
     * header clicks are tracked under the in-stock point.
     */
    private boolean mInStockFlag = false;
    /**
     * Supplied by the caller; initSectionStatus collapses sections by default only when this is
     * above 10.
     */
    private int mOptionCount = 0;
    /**
     * Current selection, starting at -2 for both ids. initSectionStatus treats both ids being -2,
     * or both being -3, as its default case. New option views take their check state from these
     * fields.
     */
    private int mSelectedOptionId = -2;
    private int mSelectedGroupId = -2;

    public interface SkuAdapterListener {
        void onSelectionChanged(int optionId, int groupId);
    }

    public SkuOptionItemRecyclerAdapter(Context context, boolean flag) {
        mContext = context;
        mInStockFlag = flag;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder viewHolder;
        if (i == SkuRecyclerItemType.TITLE_SECTION.getItemTypeInteger()) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sku_title_view, parent, false);
            viewHolder = new SkuTitleItemHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sku_option_section_view, parent, false);
            viewHolder = new SkuOptionItemHolder(v);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The item type's integer is the view type that onCreateViewHolder and onBindViewHolder
        // compare against the two SkuRecyclerItemType values.
        SkuRecyclerItem skuRecyclerItem = getItem(position);
        return skuRecyclerItem.getItemType().getItemTypeInteger();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other view type are left unbound.
        if (holder != null) {
            if (holder.getItemViewType() == SkuRecyclerItemType.TITLE_SECTION.getItemTypeInteger()) {
                bindTitleHolder((SkuTitleItemHolder) holder, position);
            } else if (holder.getItemViewType()
                    == SkuRecyclerItemType.OPTION_SECTION.getItemTypeInteger()) {
                bindOptionHolder((SkuOptionItemHolder) holder, position);
            }
        }
    }

    public void setListener(SkuAdapterListener listener) {
        mListener = listener;
    }

    public void setOptionCount(int optionCount) {
        mOptionCount = optionCount;
    }

    public int getOptionCount() {
        return mOptionCount;
    }

    /**
     * Only stores the ids. Views already bound keep their check state until rebound, because
     * createOptionView reads these fields.
     */
    public void setSelection(int groupId, int optionId) {
        mSelectedGroupId = groupId;
        mSelectedOptionId = optionId;
    }

    /**
     * If any option section is in the list, the title gets back the sizes captured in the holder's
     * constructor. Otherwise it shows the empty-stock message, centered and filling the parent.
     * Both branches set every property, so a recycled holder does not keep the other branch's
     * layout.
     */
    private void bindTitleHolder(SkuTitleItemHolder holder, int position) {
        boolean showData = StreamSupport.stream(items)
                .anyMatch(skuRecyclerItem -> isOptionSectionItem(skuRecyclerItem));
        SkuTitleSectionItem section = (SkuTitleSectionItem) getItem(position);
        if (showData) {
            holder.mTitle.getLayoutParams().width = holder.mDefaultTitleWidth;
            holder.mTitle.setText(section.getTitle());
            holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mDefaultTitleTextSize);
            holder.mTitleContainer.getLayoutParams().height = holder.mDefaultContainerHeight;
            holder.mTitleContainer.setGravity(Gravity.TOP);
        } else {
            holder.mTitle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.mTitle.setText(mContext.getString(R.string.sku_tab_in_stock_empty));
            holder.mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.text_size_large));
            holder.mTitleContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.mTitleContainer.setGravity(Gravity.CENTER);
        }
    }

    private static boolean isOptionSectionItem(SkuRecyclerItem skuRecyclerItem) {
        return skuRecyclerItem.getItemType().getItemTypeInteger()
                == SkuRecyclerItemType.OPTION_SECTION.getItemTypeInteger();
    }

    /**
     * A single-model section without a header shows its options only, and a headed, non-single
     * section gets the collapsible header. Any other combination leaves the holder as it was.
     */
    private void bindOptionHolder(SkuOptionItemHolder holder, int position) {
        SkuOptionSectionItem skuOptionSectionItem = (SkuOptionSectionItem) getItem(position);
        InventoryRowContentsModel header = skuOptionSectionItem.getHeader();
        if ((header == null) && skuOptionSectionItem.isSingleModel()) {
            bindEmptySection(skuOptionSectionItem, holder);
        } else if ((header != null) && (!skuOptionSectionItem.isSingleModel())) {
            bindSection(skuOptionSectionItem, header, holder, position);
        }
    }

    /**
     * Each call inflates a new view and registers its wrapper in mViewWrappers. The tag lets
     * removeOptionViews find that wrapper when the view is discarded. Options whose wrapper is
     * disabled get no click listener.
     */
    private View createOptionView(InventoryRowContentsModel contentsModel) {
        SkuItemOptionViewWrapper viewWrapper = new SkuItemOptionViewWrapper(
                LayoutInflater.from(mContext), mContext, contentsModel);
        View v = viewWrapper.createView();
        viewWrapper.updateCheckState(mSelectedGroupId, mSelectedOptionId);
        mViewWrappers.add(viewWrapper);
        v.setTag(R.id.sku_option_container, viewWrapper);
        if (viewWrapper.isEnabled()) {
            v.setOnClickListener(v1 -> onOptionClicked(contentsModel, viewWrapper, v1));
        }
        return v;
    }

    /**
     * Order matters: the clicked wrapper is selected, then every tracked wrapper is updated with
     * the new ids, then the ids are stored so views created later match. The listener gets the
     * option id (vertical) first and the group id (horizontal) second.
     */
    private void onOptionClicked(InventoryRowContentsModel contentsModel,
            SkuItemOptionViewWrapper viewWrapper, View view) {
        int groupId = contentsModel.getHorizontalId();
        int optionId = contentsModel.getVerticalId();
        viewWrapper.selectIfNotChecked();
        StreamSupport.stream(mViewWrappers).forEach(wrapper ->
                applySelection(groupId, optionId, wrapper));
        mSelectedGroupId = groupId;
        mSelectedOptionId = optionId;
        if (mListener != null) {
            mListener.onSelectionChanged(contentsModel.getVerticalId(),
                    contentsModel.getHorizontalId());
        }
    }

    private static void applySelection(int groupId, int optionId,
            SkuItemOptionViewWrapper skuItemOptionViewWrapper) {
        skuItemOptionViewWrapper.updateCheckState(groupId, optionId);
    }

    /**
     * Must run before the container is cleared: it drops each child's wrapper from mViewWrappers,
     * so later clicks do not update discarded views.
     */
    private void removeOptionViews(LinearLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            mViewWrappers.remove(container.getChildAt(i).getTag(R.id.sku_option_container));
        }
        container.removeAllViews();
    }

    private void bindEmptySection(SkuOptionSectionItem sectionItem, SkuOptionItemHolder holder) {
        removeOptionViews(holder.mOptionContainer);
        StreamSupport.stream(sectionItem.getOptions())
                .map(contentsModelItem -> createOptionView(contentsModelItem))
                .filter(view -> Objects.nonNull(view))
                .forEach(view -> holder.mOptionContainer.addView(view));
        // This section shows its options with no header or separator and ignores the cached state.
        holder.mHeader.setVisibility(View.GONE);
        holder.mOptionContainer.setVisibility(View.VISIBLE);
        holder.mSeparator.setVisibility(View.GONE);
    }

    private void bindSection(SkuOptionSectionItem skuOptionSectItem,
            InventoryRowContentsModel headerItem,
            SkuOptionItemHolder holder, int position) {
        holder.mHeaderTitle.setText(headerItem.getInventoryName());
        holder.mHeader.setOnClickListener(v ->
                onHeaderClicked(skuOptionSectItem, holder, position, v));
        holder.mHeader.setVisibility(View.VISIBLE);
        // First bind of this position: the item's status decides, and UNKNOWN falls through to the
        // default rule. Any of these three cases stores its result in the cache.
        if (mSectionStatuses.get(position) == null) {
            switch (skuOptionSectItem.getStatus()) {
                case UNKNOWN:
                    initSectionStatus(skuOptionSectItem, holder, position);
                    break;
                case EXPAND:
                    expandSection(skuOptionSectItem, holder, position);
                    break;
                case COLLAPSE:
                    collapseSection(skuOptionSectItem, holder, position);
                    break;
                default:
                    break;
            }
        } else {
            // From then on the cached state takes precedence over the item's status.
            switch (mSectionStatuses.get(position)) {
                case EXPAND:
                    expandSection(skuOptionSectItem, holder, position);
                    break;
                case COLLAPSE:
                    collapseSection(skuOptionSectItem, holder, position);
                    break;
                default:
                    break;
            }
        }

        // Options are rebuilt on every bind, even for a collapsed section, so their check marks
        // follow the current selection.
        removeOptionViews(holder.mOptionContainer);
        StreamSupport.stream(skuOptionSectItem.getOptions())
                .map(contentsModelItem -> createOptionView(contentsModelItem))
                .filter(view -> Objects.nonNull(view))
                .forEach(view -> holder.mOptionContainer.addView(view));
        // allMatch returns true on an empty option list, so a section with no options also shows
        // the all-sold-out text.
        boolean allSoldOut = StreamSupport.stream(skuOptionSectItem.getOptions())
                .allMatch(option -> isSoldOut(option));
        if (allSoldOut) {
            holder.mHeaderStatus.setText(mContext.getString(R.string.sku_all_stock_empty));
        } else {
            holder.mHeaderStatus.setText("");
        }

        // Restyles the title set above; the flag is true only when this section's header group
        // equals the selected group.
        CharSequence headerTitle = holder.mHeaderTitle.getText();
        if (mSelectedGroupId == skuOptionSectItem.getHeader().getHorizontalId()) {
            SpannableString builder = jp.co.valvilio.ichiba.common.utils.StringUtils.formatSelectableText(mContext, headerTitle, true);
            holder.mHeaderTitle.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            SpannableString builder = jp.co.valvilio.ichiba.common.utils.StringUtils.formatSelectableText(mContext, headerTitle, false);
            holder.mHeaderTitle.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    private void onHeaderClicked(SkuOptionSectionItem skuOptionSectItem, SkuOptionItemHolder holder,
                                 int position, View view) {
        AppMeasurementWrapper.create().trackClickPoint((mInStockFlag)
                        ? AppEffectPointEnum.ITEM_SKU_SELECT_IN_STOCK
                        : AppEffectPointEnum.ITEM_SKU_SELECT_ALL,
                AppEffectClickPointEnum.ITEM_SKU_SELECT_SELECT_COLUMN);
        // The toggle reads the item's status, which expandSection and collapseSection keep equal
        // to the cache. UNKNOWN does nothing. notifyItemRangeChanged then rebinds only this
        // position, and that bind reads the cached state.
        switch (skuOptionSectItem.getStatus()) {
            case EXPAND:
                collapseSection(skuOptionSectItem, holder, position);
                break;
            case COLLAPSE:
                expandSection(skuOptionSectItem, holder, position);
                break;
            default:
        }
        notifyItemRangeChanged(position, 1);
    }

    static boolean isSoldOut(InventoryRowContentsModel option) {
        return option.getStatusIconType() == InventoryStatusIconType.STATUS_SOLD_OUT;
    }

    // Decides whether a section is first shown expanded or collapsed.
    private void initSectionStatus(SkuOptionSectionItem section, SkuOptionItemHolder holder,
                                   int position) {
        // Default case, for example with 12 options and mInStockFlag false: the section whose
        // header horizontal id is 1 expands, and every other section collapses. With 10 options,
        // or with mInStockFlag true, all sections expand.
        boolean defaultState = ((mSelectedGroupId == -2) && (mSelectedOptionId == -2))
                || ((mSelectedGroupId == -3) && (mSelectedOptionId == -3));
        if (defaultState) {
            if (getOptionCount() > 10
                    && section.getHeader().getHorizontalId() != 1 && !mInStockFlag) {
                collapseSection(section, holder, position);
            } else {
                expandSection(section, holder, position);
            }
        } else {
            // With a selection, a section expands only if it is the selected group and holds an
            // option whose vertical id equals the selected option. Other sections collapse when
            // there are more than 10 options and mInStockFlag is false. Unlike the default case,
            // group id 1 gets no exception here.
            boolean isSelectOption = (mSelectedOptionId != -2) && (mSelectedOptionId != -3)
                    && (StreamSupport.stream(section.getOptions())
                    .anyMatch(option -> isSelectedOption(option)));
            boolean expand = (mSelectedGroupId == section.getHeader().getHorizontalId())
                    && isSelectOption;
            if (expand) {
                expandSection(section, holder, position);
            } else if (getOptionCount() > 10 && !mInStockFlag) {
                collapseSection(section, holder, position);
            } else {
                expandSection(section, holder, position);
            }
        }

    }

    /**
     * Compares only the vertical id; initSectionStatus checks the group id separately.
     */
    private boolean isSelectedOption(InventoryRowContentsModel option) {
        return option.getVerticalId() == mSelectedOptionId;
    }

    /**
     * Sets the up arrow, shows the options and separator, and records EXPAND both on the item and
     * in the position cache.
     */
    private void expandSection(SkuOptionSectionItem section,
                               SkuOptionItemHolder holder, int position) {
        holder.mHeaderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext
                .getResources().getDrawable(R.drawable.ic_arrow_up), null);
        holder.mOptionContainer.setVisibility(View.VISIBLE);
        holder.mSeparator.setVisibility(View.VISIBLE);
        section.setStatus(SkuOptionSectionItem.SkuSectionStatus.EXPAND);
        mSectionStatuses.put(position, SkuOptionSectionItem.SkuSectionStatus.EXPAND);
    }

    /**
     * Mirror of expandSection: down arrow, options and separator hidden, and COLLAPSE stored on
     * the item and in the cache.
     */
    private void collapseSection(SkuOptionSectionItem section, SkuOptionItemHolder holder,
                                 int position) {
        holder.mHeaderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext
                .getResources().getDrawable(R.drawable.ic_arrow_down), null);
        holder.mOptionContainer.setVisibility(View.GONE);
        holder.mSeparator.setVisibility(View.GONE);
        section.setStatus(SkuOptionSectionItem.SkuSectionStatus.COLLAPSE);
        mSectionStatuses.put(position, SkuOptionSectionItem.SkuSectionStatus.COLLAPSE);
    }

    /**
     * Captures the title width, text size and container height from the inflated layout right
     * after injection. bindTitleHolder uses them to undo the empty-stock styling when the holder
     * is reused.
     */
    static class SkuTitleItemHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.sku_title)
        TextView mTitle;

        @InjectView(R.id.sku_item_container)
        LinearLayout mTitleContainer;

        int mDefaultTitleWidth;
        float mDefaultTitleTextSize;
        int mDefaultContainerHeight;

        public SkuTitleItemHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
            mDefaultTitleWidth = mTitle.getLayoutParams().width;
            mDefaultTitleTextSize = mTitle.getTextSize();
            mDefaultContainerHeight = mTitleContainer.getLayoutParams().height;
        }
    }

    /**
     * Holds the header, status text, option container and separator for one option section. Its
     * container's children are replaced on every bind.
     */
    static class SkuOptionItemHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.sku_header)
        View mHeader;

        @InjectView(R.id.sku_header_title)
        TextView mHeaderTitle;

        @InjectView(R.id.sku_header_status)
        TextView mHeaderStatus;

        @InjectView(R.id.sku_option_container)
        LinearLayout mOptionContainer;

        @InjectView(R.id.sku_row_separator)
        View mSeparator;

        public SkuOptionItemHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
