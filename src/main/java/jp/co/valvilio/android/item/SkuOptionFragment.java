/*
 * A fragment that lists the selectable SKU options of one item in a vertical recycler view and
 * passes the user's choice on to a listener. onAttach reads the item detail, the in-stock filter
 * and the last selection from the arguments. onCreate then builds the adapter from them: a title
 * section, followed by one option section per row or per horizontal id, depending on the inventory
 * axis. onViewStateRestored attaches that adapter to the bound recycler view. After a recreation,
 * the first layout pass reloads the saved items, option count and scroll position. The adapter
 * reports selection changes through onSelectionChanged, which forwards them to the registered
 * listener.
 */
package jp.co.valvilio.android.item;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.sku.SkuOptionItemRecyclerAdapter;
import jp.co.valvilio.android.item.sku.SkuOptionSectionItem;
import jp.co.valvilio.android.item.sku.SkuRecyclerItem;
import jp.co.valvilio.android.item.sku.SkuTitleSectionItem;
import jp.co.valvilio.android.item.type.InventoryStatusIconType;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class SkuOptionFragment extends BaseFragment implements SkuOptionItemRecyclerAdapter.SkuAdapterListener {

    public static final String TAG = SkuOptionFragment.class.getSimpleName();

    @InjectView(R.id.sku_option_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in onCreate and read later by setupRecyclerView and onSaveInstanceState, so it must
     * exist before the view is set up or state is saved.
     */
    SkuOptionItemRecyclerAdapter adapter;
    InventoryHelper inventoryHelper;
    /**
     * When true, rows and combinations whose status icon is sold out are filtered out, and each
     * section is also told to skip sold-out options.
     */
    boolean inStockOption = false;
    /**
     * Running sum of the option counts of every added section, handed to the adapter as its option
     * count and saved across recreation.
     */
    int totalRowCount = 0;
    /**
     * Both selection ids keep -2 unless onAttach finds arguments to overwrite them.
     */
    int lastSelectedVerticalId = -2;
    int lastSelectedHorizontalId = -2;
    SkuOptionFragmentListener listener;
    LinearLayoutManager layoutManager;
    List<SkuRecyclerItem> skuOptions = new ArrayList<>();

    public interface SkuOptionFragmentListener {
        /**
         * The first argument receives the adapter's horizontal index and the second its vertical
         * index.
         */
        void onSelectionChanged(int variantId, int quantityPos);
    }

    /**
     * The bundle keys written here must match the ones onAttach reads back.
     */
    public static SkuOptionFragment newInstance(IchibaItemDetail itemDetail, boolean inStockOption, int lastselectedHorizontalBtnId, int lastSelectedVerticalBtnId) {
        SkuOptionFragment skuOptionFragment = new SkuOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("item_detail", itemDetail);
        bundle.putBoolean("in_stock_option", inStockOption);
        bundle.putInt("last_selected_horizontal_id", lastselectedHorizontalBtnId);
        bundle.putInt("last_selected_vertical_id", lastSelectedVerticalBtnId);
        skuOptionFragment.setArguments(bundle);
        return skuOptionFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        if (args != null) {
            IchibaItemDetail itemDetail = args.getParcelable("item_detail");
            inventoryHelper = new InventoryHelper(activity, itemDetail);
            inStockOption = args.getBoolean("in_stock_option");
            lastSelectedHorizontalId = args.getInt("last_selected_horizontal_id");
            lastSelectedVerticalId = args.getInt("last_selected_vertical_id");
        }
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.sku_option_fragment_layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are not resolved
        // against container; inject then binds mRecyclerView, which setupRecyclerView needs.
        final View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreate and onCreateView, so both the adapter and the bound recycler view
        // already exist here.
        setupRecyclerView(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's current items, the option count and the layout manager's scroll
        // state under the keys the layout listener in setupRecyclerView reads back.
        List<SkuRecyclerItem> skuOptions = adapter.items;
        outState.putParcelableArrayList("data_sku_options", (ArrayList) skuOptions);
        outState.putInt("sku_total_row_count", totalRowCount);
        outState.putParcelable("scrollState", layoutManager.onSaveInstanceState());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because onAttach has already filled in inventoryHelper, inStockOption and the
        // last selection.
        setupAdapter(savedInstanceState);
    }

    @Override
    public void onSelectionChanged(int horizontalIndex, int verticalIndex) {
        if (listener != null) {
            // Selection changes are dropped when no listener has been set.
            listener.onSelectionChanged(horizontalIndex, verticalIndex);
        }
    }

    public void setListener(SkuOptionFragmentListener listener) {
        this.listener = listener;

    }

    private void setupAdapter(Bundle savedInstanceState) {
        adapter = new SkuOptionItemRecyclerAdapter(getActivity(), inStockOption);
        adapter.setListener(this);
        // The previous selection is applied before any items are added.
        adapter.setSelection(lastSelectedHorizontalId, lastSelectedVerticalId);

        // When the fragment is recreated, the adapter starts empty here and is filled later from
        // the saved bundle on the first layout.
        if (savedInstanceState == null) {
            SkuTitleSectionItem title = new SkuTitleSectionItem(getActivity(), inventoryHelper);
            adapter.addAll(Collections.singletonList(title));

            // Two axes give one section per horizontal id, and one axis gives one section per
            // cross row. Any other axis adds only the title, so the option count stays 0.
            switch (inventoryHelper.getInventoryAxis()) {
                case VERTICAL_HORIZONTAL:
                    addCrossRows();
                    break;
                case VERTICAL_ONLY:
                case HORIZONTAL_ONLY:
                    addAllRows();
                    break;
                default:
                    break;
            }

            // For example, sections with 3 and 2 options give an option count of 5.
            adapter.setOptionCount(totalRowCount);
        }
    }

    /**
     * Each available cross row becomes its own section, in the order the helper returns them.
     */
    private void addAllRows() {
        StreamSupport.stream(inventoryHelper.getCrossRows())
                .filter(this::isRowAvailable)
                .forEach(this::addRow);
    }

    /**
     * Null rows are always dropped, while sold-out rows are dropped only in in-stock mode.
     */
    private boolean isRowAvailable(InventoryRowContentsModel row) {
        if (inStockOption) {
            return row != null && row.getStatusIconType() != InventoryStatusIconType.STATUS_SOLD_OUT;
        } else {
            return row != null;
        }
    }

    /**
     * A single-model section built from the row as its header, and its option count is added to
     * the running total.
     */
    private void addRow(final InventoryRowContentsModel row) {
        SkuOptionSectionItem skuOptionSection = new SkuOptionSectionItem.Builder(inventoryHelper)
                .setSingleModel(true)
                .setHeader(row)
                .setSkipSoldOut(inStockOption)
                .build();
        adapter.addAll(Collections.singletonList(skuOptionSection));
        totalRowCount += skuOptionSection.getOptions().size();
    }

    private void addCrossRows() {
        final List<Integer> verticalIdxs = inventoryHelper.getVerticalIds();
        final List<Integer> horizontalIdxs = inventoryHelper.getHorizontalIds();
        // If either id list is null or empty, no option sections are added at all.
        if (verticalIdxs != null
                && !verticalIdxs.isEmpty()
                && horizontalIdxs != null
                && !horizontalIdxs.isEmpty()) {
            StreamSupport.stream(horizontalIdxs)
                    .filter((Integer horizontalIdx) -> hasCombination(verticalIdxs, horizontalIdx))
                    .forEach((Integer horizontalIdx) -> addCrossRow(verticalIdxs, horizontalIdx));
        }
    }

    private boolean hasCombination(List verticalIdxs, Integer horizontalIdx) {
        // In in-stock mode a horizontal id is kept if any vertical id pairs with it in a row that
        // is not sold out. For example, with verticals 10 and 11, where (10, h) is sold out and
        // (11, h) is available, h is kept. Otherwise any non-null id is kept.
        return inStockOption
                ? StreamSupport.stream(verticalIdxs).anyMatch(verticalIdx -> isCombinationAvailable(horizontalIdx, (Integer) verticalIdx))
                : Objects.nonNull(horizontalIdx);
    }

    private boolean isCombinationAvailable(Integer horizontalIdx, Integer verticalIdx) {
        // The helper takes the vertical id first, which is the reverse of this method's parameter
        // order.
        return inventoryHelper.getVerticalRow(verticalIdx, horizontalIdx) != null
                && inventoryHelper.getVerticalRow(verticalIdx, horizontalIdx).getStatusIconType() != InventoryStatusIconType.STATUS_SOLD_OUT;
    }

    private void addCrossRow(List verticalIdxs, Integer horizontalIdx) {
        // The row for the first vertical id serves as the section's model, and the horizontal id
        // becomes its index, so this relies on the list being non-empty, as checked in
        // addCrossRows.
        final InventoryRowContentsModel row = inventoryHelper.getHorizontalRow(horizontalIdx, (Integer) verticalIdxs.get(0));
        SkuOptionSectionItem skuOptionSection = new SkuOptionSectionItem.Builder(inventoryHelper)
                .setModel(row)
                .setIndex(horizontalIdx)
                .setSkipSoldOut(inStockOption)
                .setSingleModel(false)
                .build();
        adapter.addAll(Collections.singletonList(skuOptionSection));
        totalRowCount += skuOptionSection.getOptions().size();
    }

    private void setupRecyclerView(final Bundle savedInstanceState) {
        // A vertical list that is not reversed.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator() {
            // Always reuse the holder so changes animate in place
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                return true;
            }
        };

        // All four kinds of animation share the same short 120 ms duration.
        itemAnimator.setAddDuration(120L);
        itemAnimator.setRemoveDuration(120L);
        itemAnimator.setMoveDuration(120L);
        itemAnimator.setChangeDuration(120L);
        mRecyclerView.setItemAnimator(itemAnimator);

        // Restore the saved list and scroll position once, after the first layout
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Without saved state, the listener does nothing except remove itself.
                if (savedInstanceState != null) {
                    layoutManager.onRestoreInstanceState(savedInstanceState.getParcelable("scrollState"));
                    skuOptions = savedInstanceState.getParcelableArrayList("data_sku_options");
                    if (skuOptions != null) {
                        adapter.replaceAll(skuOptions);
                    }
                    // The count is restored separately, because setupAdapter skips building
                    // sections, and so skips setting the count, when saved state exists.
                    adapter.setOptionCount(savedInstanceState.getInt("sku_total_row_count"));
                    // A full refresh makes the recycler view redraw from the replaced items and
                    // the restored count.
                    adapter.notifyDataSetChanged();
                }
                // Removing the listener makes the restore run only once. Without this, every later
                // layout would reset the list to the saved snapshot.
                VersionCompatibleUtil.removeOnGlobalLayoutListener(mRecyclerView.getViewTreeObserver(), this);
            }
        });
    }
}
