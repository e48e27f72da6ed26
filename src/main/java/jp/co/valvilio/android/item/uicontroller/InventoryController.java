/*
 * Drives the inventory (SKU) and catalog-option area of an item detail screen. When item detail
 * arrives, onItemDetailLoaded gets an InventoryHelper and a CatalogHelper from the HelperProvider
 * and reapplies any SKU and option choices restored from saved state. It then redraws the
 * inventory block, builds one option container per catalog choice, and shows or hides the whole
 * view by cart type. User edits go straight into the helpers: single-style choices through a
 * dialog, multiple-style ones through checkbox rows, and SKU changes through SkuOptionActivity,
 * whose result returns via onActivityResult. Each inventory redraw passes the new display model to
 * every controller under the root that implements InventoryControllerCallback.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import auto.parcelgson.AutoParcelGson;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Predicate;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.bean.CatalogChoiceValue;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.item.OverlayPurchaseOptionFragment;
import jp.co.valvilio.android.item.SkuOptionActivity;
import jp.co.valvilio.android.item.adapter.OptionSelectorListAdapter;
import jp.co.valvilio.android.item.helper.CatalogHelper;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.model.InventoryDisplayContentsModel;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CatalogChoiceStyleType;

/**
 * Controller for the inventory and options UI area.
 */
public class InventoryController extends AbsItemDetailUiControllerWithItemInfo
    implements IchibaItemCallback, ActivityResult, ConfigAware {
    /**
     * Selects the controllers under the root that want inventory updates; observeCallbacks uses it
     * to choose who receives onInventoryChanged.
     */
    private static final Predicate<UiController> callbackFilter =
        controller -> isCallbackController(controller);

    // To save the selected sku
    public static final String horizontalIdKey =
        InventoryController.class.getSimpleName() + "_horizontal_id";
    public static final String verticalIdKey =
        InventoryController.class.getSimpleName() + "_vertical_id";
    // To save the selected catalog
    public static final String catalogChoiceListKey =
        InventoryController.class.getSimpleName() + "_catalog_choice_list";
    // To save the flag of catalog choice state
    public static final String choiceOperatedFlagsKey =
        InventoryController.class.getSimpleName() + "_is_choice_operated_flags";

    /**
     * Wraps one choice's selected values so that a list of them can go into a Bundle as a
     * parcelable array list, with one container per catalog choice, by position.
     */
    @AutoParcelGson
    public abstract static class CatalogChoiceValueContainer implements Parcelable {
        public static CatalogChoiceValueContainer create(final List<CatalogChoiceValue> values) {
            return new AutoParcelGson_InventoryController_CatalogChoiceValueContainer(values);
        }

        public abstract List<CatalogChoiceValue> getValues();

    }

    @InjectView(R.id.inventory_parent)
    LinearLayout mInventoryParent; // Parent for delivery msg and inventory area
    @InjectView(R.id.selectable_inventory_section)
    LinearLayout mInventorySection;
    @InjectView(R.id.selectable_inventory_title)
    TextView mInventoryTitle;
    @InjectView(R.id.inventory_candidates)
    LinearLayout mInventoryCandidates;
    @InjectView(R.id.sold_out_text)
    TextView mSoldOutText;
    @InjectView(R.id.few_stock_text)
    TextView mFewStockText;
    @InjectView(R.id.delivery_date)
    TextView mDeliveryDate;
    @InjectView(R.id.option_area)
    LinearLayout mOptionArea;

    /**
     * Source of the inventory, catalog and UI helpers. It is set in onCreate and is needed by
     * onItemDetailLoaded and updateVisibility.
     */
    private HelperProvider helperProvider;
    /**
     * Both helpers are rebuilt from each loaded item detail and hold the live SKU and option
     * selections. They are null before the first detail load and after onDropView or onTearDown.
     */
    private InventoryHelper inventoryHelper;
    /**
     * Recreated over mInventoryCandidates on every inventory redraw.
     */
    private InventorySelectorHolder selectorHolder;
    private CatalogHelper catalogHelper;

    /**
     * The display model built by the last updateInventoryView; this same object is handed to every
     * listening controller.
     */
    private InventoryDisplayContentsModel inventoryModel;

    private LayoutInflater inflater;
    /**
     * True only when the latest item or search item reports AVAILABLE; it is passed to
     * buildDisplayModel.
     */
    private boolean available;

    /** Variables to store selected SKU. */
    private int horizontalId;
    /**
     * When both ids are -3, no SKU was restored from saved state. onCreate fills them from the
     * Bundle, and onItemDetailLoaded reselects the SKU only when both differ from -3.
     */
    private int verticalId;
    /**
     * Restored option values, one container per choice position; when the list is empty, there is
     * nothing to reapply.
     */
    private List<CatalogChoiceValueContainer> choiceContainers;
    /** Flag whether the choices types of catalog have been completed? */
    private boolean[] optionFlags;
    /**
     * SKU ids sent to SkuOptionActivity as the current selection. -2 marks no selection, and
     * selectChoice ignores a pair containing -2.
     */
    private int verticalSelectedId;
    private int horizontalSelectedId;

    /**
     * Tells whether the given controller listens for inventory changes.
     *
     * @param controller the UI controller to test
     * @return true if it is an {@link InventoryControllerCallback}
     */
    static boolean isCallbackController(UiController controller) {
        return controller instanceof InventoryControllerCallback;
    }

    /**
     * Starts with no restored SKU (-3), no selection (-2), no restored options and the item
     * treated as unavailable until a load reports otherwise.
     */
    public InventoryController() {
        super();
        this.available = false;

        this.horizontalId = -3;
        this.verticalId = -3;

        this.choiceContainers = new ArrayList<>();
        this.optionFlags = new boolean[]{ };

        this.verticalSelectedId = -2;
        this.horizontalSelectedId = -2;
    }

    @Nullable
    @Override
    public View createView(Context context) {
        View view =  super.createView(context);
        // If item data is already loaded when the view is created, it is rendered at once through
        // onItemDetailLoaded. Availability is refreshed first because buildDisplayModel reads it.
        if (searchItem.isPresent() && itemDetail.isPresent()) {
            available =
                searchItem.get().getAvailability() == AvailabilityType.AVAILABLE;
            onItemDetailLoaded(itemDetail.get());
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper provider has to exist before the item detail callback, which builds the
        // helpers from it.
        helperProvider = getHelperProvider();
        if (savedInstanceState != null) {
            // Missing keys fall back to -3, so a state saved without a selected inventory restores
            // as no SKU.
            horizontalId = savedInstanceState.getInt(horizontalIdKey, -3);
            verticalId = savedInstanceState.getInt(verticalIdKey, -3);

            choiceContainers = savedInstanceState.getParcelableArrayList(catalogChoiceListKey);
            // A missing flag array becomes an empty one, so the length check in onItemDetailLoaded
            // has an array to read.
            optionFlags = savedInstanceState.getBooleanArray(choiceOperatedFlagsKey);
            if (optionFlags == null) {
                optionFlags = new boolean[]{ };
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Nothing is saved while the helpers are null, such as before the first detail load or
        // after onDropView; a later restore then keeps the -3 defaults.
        if (catalogHelper != null) {

            choiceContainers = new ArrayList<>();
            // Both fields are rebuilt here, not just written out, so their sizes match the current
            // catalog. For example, 3 choices give 3 containers and 3 flags.
            optionFlags = new boolean[catalogHelper.getChoiceCount()];

            // SKU ids are written only when an inventory is selected; otherwise the keys are
            // absent and restore as -3.
            if (inventoryHelper.getSelectedInventory() != null) {
                outState.putInt(horizontalIdKey,
                                inventoryHelper.getSelectedInventory().getChoiceIdHor());
                outState.putInt(verticalIdKey,
                                inventoryHelper.getSelectedInventory().getChoiceIdVer());
            }

            // Stores catalog options
            for (int position = 0; position < catalogHelper.getChoiceCount(); position++) {
                choiceContainers.add(
                    CatalogChoiceValueContainer.create(catalogHelper.getSelectedValues(position)));
                optionFlags[position] = catalogHelper.isChoiceComplete(position);
            }

            // The raw cast lets the container list, built as an ArrayList above, pass to the
            // Bundle method.
            outState.putParcelableArrayList(catalogChoiceListKey, (ArrayList) choiceContainers);
            outState.putBooleanArray(choiceOperatedFlagsKey, optionFlags);
        }
    }

    @Override
    public void onDropView() {
        // Drops helper and model state along with the view, but keeps helperProvider so a later
        // detail load can rebuild the helpers. Restored choices are dropped too, so a new view
        // does not reapply them.
        inventoryModel = null;
        inventoryHelper = null;
        catalogHelper = null;
        choiceContainers = null;
    }

    @Override
    public void onAdItemLoaded(@Nullable final IchibaAdItem adItem) {
        // no-op
    }

    @Override
    public void onTearDown() {
        // Unlike onDropView, this also releases the helper provider.
        this.helperProvider = null;
        this.inventoryHelper = null;
        this.catalogHelper = null;

        this.inventoryModel = null;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request 128 returns a CartAddItemModel carrying the SKU ids, plus a list of option
        // containers with one per choice position. A null Intent is ignored for both request
        // codes.
        if (requestCode == 128 && data != null) {
            CartAddItemModel cartAddItemModel =
                (CartAddItemModel) data.getSerializableExtra("add_dart_conditions");
            List<CatalogChoiceValueContainer> containers =
                data.getParcelableArrayListExtra("catalog_option_conditions");

            // Vertical is taken from getMinQuantity and horizontal from getStock; the same pair
            // goes to selectChoice below.
            verticalSelectedId = cartAddItemModel.getMinQuantity();
            horizontalSelectedId = cartAddItemModel.getStock();

            // Select SKU
            if (inventoryHelper.getSelectedHorizontalId() != -3
                && inventoryHelper.getSelectedVerticalId() != -3) {
                // Reached only when the helper already has a SKU selected on both axes, meaning
                // neither id is -3.
                inventoryHelper.selectChoice(cartAddItemModel.getStock(),
                                             cartAddItemModel.getMinQuantity());
            }

            // Apply the returned catalog choices one by one.
            for (int i = 0; i < containers.size(); i++) {

                // Clear old selection
                // In case of Multiple Choice style select
                if (catalogHelper.getChoiceStyle(i) == CatalogChoiceStyleType.MULTIPLE) {
                    // Multiple-style choices are emptied first, so values left out of the returned
                    // set do not stay selected. Single-style choices are not reset here.
                    catalogHelper.resetChoiceValues(i);
                }

                // Each returned value is selected by name into choice i; containers are matched to
                // choices only by position.
                for (int j = 0; j < containers.get(i).getValues().size(); j++) {
                    // get container data
                    CatalogChoiceValue choiceValue = containers.get(i).getValues().get(j);
                    // Select data in CatalogHelper
                    catalogHelper.selectChoiceValue(i, choiceValue.getName(), choiceValue);
                }

            }

            // updateOptionArea only appends, so the old option rows are removed first to avoid
            // showing them twice.
            mOptionArea.removeAllViews();

            // The inventory is redrawn first because updateOptionArea reads mInventoryParent's
            // visibility to decide on the first separator.
            updateInventoryView();
            updateOptionArea();

        } else if (requestCode == 129 && data != null) {
            // The SKU pulldown selection has changed and new data is back from SkuOptionActivity
            int verticalResult = data.getIntExtra("selected_vertical_id",
                                                  -2);
            int horizontalResult =
                data.getIntExtra("selected_horizontal_id", -2);
            // A missing extra leaves -2 on that axis, and selectChoice then leaves the SKU
            // unchanged.
            verticalSelectedId = verticalResult;
            horizontalSelectedId = horizontalResult;
            selectChoice(horizontalResult, verticalResult);
        }
    }

    @Override
    public void onItemLoaded(final IchibaItem ichibaItem) {
        // Availability is only recorded here; the display picks it up on the next inventory
        // redraw.
        available =
            ichibaItem.getAvailability() == AvailabilityType.AVAILABLE;
    }

    @Override
    public void onSearchItemLoaded(final IchibaSearchItem searchItem) {
        super.onSearchItemLoaded(searchItem);
        available =
            searchItem.getAvailability() == AvailabilityType.AVAILABLE;
    }

    @Override
    public void onSearchError(@Nullable final Exception exception) {
        // On a failed load the area is hidden but still marked ready, as on success.
        setVisible(false);
        markReady();
    }

    @Override
    public void onItemDetailLoaded(final IchibaItemDetail itemDetail) {
        super.onItemDetailLoaded(itemDetail);
        // The helpers are rebuilt for each detail load, replacing any selections held by earlier
        // helpers.
        inventoryHelper = helperProvider.getInventoryHelper(itemDetail);
        catalogHelper = helperProvider.getCatalogHelper(itemDetail.getCatalog());

        // updateOptionArea and the row builders need this inflater.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // horizontalId and verticalId are only set when restored from the saved instance
        // state, e.g. after a screen rotation.
        if (horizontalId != -3 && verticalId != -3) {
            // select inventories after rotation
            inventoryHelper.selectChoice(horizontalId, verticalId);
        }

        // Reapplies restored catalog values by position; choices without a saved entry are left
        // as they are.
        if (EmptyUtils.isNotEmptyList(choiceContainers)) {
            // Re-select after rotation
            for (int i = 0; i < catalogHelper.getChoiceCount() && i < choiceContainers.size(); i++) {
                // Values are reapplied by choice position. If the new catalog has fewer choices
                // than were saved, the extra containers are ignored.
                for (int j = 0; j < choiceContainers.get(i).getValues().size(); j++) {
                    // Acquire saved data
                    CatalogChoiceValue choiceValue = choiceContainers.get(i).getValues().get(j);
                    // Reselect
                    catalogHelper.selectChoiceValue(i, choiceValue.getName(), choiceValue);
                }
            }
        }

        // Re-setting the flag of choices after screen rotation
        // When run as first time, just it be considered as not entered.
        // check for mismatch of choiceCount of old and new screen orientations
        if (optionFlags.length == catalogHelper.getChoiceCount()) {
            // For example, 2 saved flags and 2 choices restore each flag, while 2 saved flags and
            // 3 choices skip the restore and leave the flags as the helper built them.
            for (int i = 0; i < catalogHelper.getChoiceCount(); i++) {
                catalogHelper.setChoiceComplete(i, optionFlags[i]);
            }
        }

        // Save sKU selected when rotating
        this.horizontalSelectedId = horizontalId;
        // Without a restore, both become -3, and that pair is what openSkuOptionActivity sends as
        // the current selection.
        this.verticalSelectedId = verticalId;

        // Controller is not considered "ready" until after this callback
        updateInventoryView();
        // Order matters: the option area reads the inventory parent's visibility, and
        // updateVisibility reads the visibility of both areas.
        updateOptionArea();
        updateVisibility();

        markReady();
    }

    @Override
    public void onItemDetailError(@Nullable final Exception exception) {
        this.setVisible(false);
        markReady();
    }

    @Override
    public void onConfigLoaded(final IchibaAppInfo ichibaAppInfo) {
        // Rechecks visibility against the latest config; the inventory and option areas are not
        // redrawn.
        updateVisibility();
    }

    @OnClick(R.id.inventory_candidates)
    public void onInventoryPullDownClicked() {
        // Logs the tap before opening the SKU picker; its result comes back as request 129.
        trackClick(AppEffectClickPointEnum.ITEM_SKU_SELECTOR, new String[0]);
        openSkuOptionActivity();
    }

    public void selectChoice(int horizontalIdParam, int verticalIdParam) {
        // -2 on either axis means no SKU came back, so the helper and the view stay as they are.
        if (verticalIdParam != -2 && horizontalIdParam != -2) {
            inventoryHelper.selectChoice(horizontalIdParam, verticalIdParam);
            updateInventoryView();
        }
    }

    private void updateInventoryView() {
        // Listeners get the new model before any view changes, on every redraw, even when nothing
        // visible changes.
        inventoryModel = inventoryHelper.buildDisplayModel(available);
        observeCallbacks();

        // There are three layouts: with no icon and no description, the whole parent is hidden;
        // otherwise the delivery text and the selector section are shown or hidden separately. For
        // example, an icon with an empty description shows only the selector section.
        if (!inventoryModel.getShowIcon() &&
            TextUtils.isEmpty(inventoryModel.getDescriptionText())) {
            mInventoryParent.setVisibility(View.GONE);
        } else {
            mInventoryParent.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(inventoryModel.getDescriptionText())) {
                mDeliveryDate.setVisibility(View.GONE);
            } else {
                mDeliveryDate.setVisibility(View.VISIBLE);
                mDeliveryDate.setText(inventoryModel.getDescriptionText());
            }

            if (!inventoryModel.getShowIcon()) {
                mInventorySection.setVisibility(View.GONE);
            } else {
                mInventorySection.setVisibility(View.VISIBLE);

                mInventoryTitle.setText(inventoryModel.getInventoryText());

                mInventoryCandidates.setVisibility(View.VISIBLE);
                // A new holder is bound over the same candidates view on each redraw.
                selectorHolder = new InventorySelectorHolder(mInventoryCandidates);
                bindInventoryRow(selectorHolder, inventoryModel.getRowContents());

                // The labels under the selector show both for SOLD_OUT_AND_FEW_STOCK, only
                // sold-out for SOLD_OUT_ONLY, and neither for any other type.
                switch (inventoryModel.getIconDisplayType()) {
                    case SOLD_OUT_AND_FEW_STOCK:
                        mSoldOutText.setVisibility(View.VISIBLE);
                        mFewStockText.setVisibility(View.VISIBLE);
                        break;
                    case SOLD_OUT_ONLY:
                        mSoldOutText.setVisibility(View.VISIBLE);
                        mFewStockText.setVisibility(View.GONE);
                        break;
                    default:
                        mSoldOutText.setVisibility(View.GONE);
                        mFewStockText.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    private void updateOptionArea() {
        // Shown only for a catalog with at least one choice. Rows are appended here and never
        // cleared.
        if (catalogHelper.isCatalogPresent() && catalogHelper.getChoiceCount() > 0) {
            mOptionArea.setVisibility(View.VISIBLE);
            for (int choiceTitle = 0;
                 choiceTitle < catalogHelper.getChoiceCount();
                 choiceTitle++) {
                // Each choice gets its own container holding a title and a contents layout for its
                // spinner or checkboxes.
                final View view = inflater.inflate(R.layout.item_detail_option_container, null);

                // Sets up the common view
                ((TextView) view.findViewById(R.id.option_title))
                    .setText(catalogHelper.getChoiceName(choiceTitle));

                // The rows for this choice go into this contents view, not directly into
                // mOptionArea.
                LinearLayout optionContentsView = (LinearLayout) view
                    .findViewById(R.id.option_contents_view);

                // Hides the separator of the first option
                // when the inventory area is not displayed.
                if (choiceTitle == 0 &&
                    mInventoryParent.getVisibility() == View.GONE) {
                    view.findViewById(R.id.option_view_separator).setVisibility(View.GONE);
                }

                if (catalogHelper.getChoiceStyle(choiceTitle)
                    == CatalogChoiceStyleType.SINGLE) {
                    // Single style uses one spinner row showing the current value.
                    final View viewSelector = createSpinner(choiceTitle);

                    // Hides "bottom space" of spinner view
                    // in case of the last catalog display.
                    if (choiceTitle == catalogHelper.getChoiceCount() - 1) {
                        // For example, with 3 choices only choice 2 loses its bottom space.
                        viewSelector.findViewById(R.id.spinner_bottom_space).setVisibility(View.GONE);
                    }

                    optionContentsView.addView(viewSelector);
                } else if (catalogHelper.getChoiceStyle(choiceTitle)
                           == CatalogChoiceStyleType.MULTIPLE) {
                    // One checkbox row per choice value.
                    for (int choiceOption = 0; choiceOption < catalogHelper.getChoiceValues(
                        choiceTitle).size(); choiceOption++) {
                        optionContentsView.addView(
                            createCheckBoxRow(choiceTitle, choiceOption));
                    }
                }

                mOptionArea.addView(
                    view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            mOptionArea.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the selector row from the row model. It shows a status icon only for sold-out or
     * few-left, the SKU name, a remaining-stock label only when the count is above zero, and a
     * right arrow.
     */
    private void bindInventoryRow(final InventorySelectorHolder holderArg,
                                  final InventoryRowContentsModel rowContents) {
        // icons
        switch (rowContents.getStatusIconType()) {
            case STATUS_SOLD_OUT:
                holderArg.mIconImage.setVisibility(View.VISIBLE);
                holderArg.mIconImage.setImageResource(R.drawable.item_detail_icon_sku_soldout);
                break;
            case STATUS_FEW:
                holderArg.mIconImage.setVisibility(View.VISIBLE);
                holderArg.mIconImage.setImageResource(R.drawable.item_detail_icon_sku_fewleft);
                break;
            default:
                holderArg.mIconImage.setVisibility(View.GONE);
                break;
        }

        // sku name
        holderArg.mSelectedText.setText(rowContents.getInventoryName());

        // inventory
        if (rowContents.getInventoryCount() > 0) {
            holderArg.mStockText.setVisibility(View.VISIBLE);
            holderArg.mStockText.setText(getActivity().getString(R.string.item_inventory_remain_desc,
                                                                 rowContents.getInventoryCount()));
        } else {
            // A count of 0 or less hides the stock label instead of showing zero remaining.
            holderArg.mStockText.setVisibility(View.GONE);
        }

        // The selector row uses a right arrow, while option spinner rows use a down arrow.
        holderArg.mIconArrow.setImageDrawable(getActivity().getResources()
                                                  .getDrawable(R.drawable.ic_solid_arrow_right));
    }

    /**
     * In case of Single Choice style, it creates the spinner row.
     * The first selected value is shown; tapping the row opens the selection dialog.
     */
    private View createSpinner(final int choiceTitle) {
        View view = inflater.inflate(R.layout.item_detail_option_selector_spinner, null);
        // The label reads the first selected value, so a single-style choice needs at least one
        // selected value for get(0) to succeed.
        final SpinnerListRowHolder holder = new SpinnerListRowHolder(view);

        // Set default selection status. catalogHelper stores the currently selected values.
        holder.mSelectedText.setText(
            catalogHelper.getSelectedValues(choiceTitle).get(0).getValue());

        // The whole row is the tap target, and choiceTitle is captured so the dialog edits the
        // right choice.
        view.setOnClickListener(v -> onSpinnerClicked(choiceTitle, holder, v));

        holder.mIconArrow.setImageDrawable(getActivity().getResources()
                                                          .getDrawable(R.drawable.ic_solid_arrow_down));
        return view;
    }

    private void onSpinnerClicked(final int choiceTitle, final SpinnerListRowHolder holderArg,
                                  final View v) {
        trackClick(AppEffectClickPointEnum.ITEM_CATALOG_OPTION_SELECTOR,
                   new String[]{String.valueOf(choiceTitle)});
        // The choice is marked complete as soon as the dialog opens, before any value is picked.
        catalogHelper.setChoiceComplete(choiceTitle, true);
        showSpinnerDialog(choiceTitle, holderArg);
    }

    /**
     * In case of Multiple Choice style, it creates a checkbox row for one value.
     * The checkbox is checked when the value is among the selected ones.
     */
    private View createCheckBoxRow(final int choiceTitle, final int choiceOption) {
        View view = inflater.inflate(R.layout.item_detail_option_selector_checkbox, null);
        final CheckBoxRowHolder holder = new CheckBoxRowHolder(view);

        holder.mOptionName.setText(
            catalogHelper.getChoiceValues(choiceTitle).get(choiceOption).getValue());

        // The check state is set on the first layout pass, after which the listener removes
        // itself, so it runs once per row view; after that, the box changes only through taps.
        holder.mCheckBox.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setCheckBoxState(catalogHelper.getSelectedValues(choiceTitle),
                                     catalogHelper.getChoiceValues(
                                         choiceTitle).get(choiceOption));
                    VersionCompatibleUtil
                        .removeOnGlobalLayoutListener(holder.mCheckBox.getViewTreeObserver(), this);
                }

                // Checks the box if the value's name is among the selected values.
                private void setCheckBoxState(List<CatalogChoiceValue> selectedValues,
                                              CatalogChoiceValue choiceOptionParam) {
                    int index = CatalogHelper.indexOfValue(selectedValues,
                                                           choiceOptionParam.getName());
                    // indexOfValue gives -1 when no selected value has this name, which leaves the
                    // box unchecked.
                    holder.mCheckBox.setChecked(index != -1);
                }
            });

        // Tapping area for check box is the parent layout views.
        holder.mCheckBoxTapArea.setOnClickListener(
            v -> onCheckBoxClicked(choiceTitle, holder, choiceOption, v));

        return view;
    }

    /**
     * Process on Tap event for check box.
     * Toggles the check box and stores the selection.
     *
     * @param choiceTitle  index of the catalog choice.
     * @param holder       views of the tapped row.
     * @param choiceOption index of the value within the choice.
     */
    private void onCheckBoxClicked(final int choiceTitle, final CheckBoxRowHolder holder,
                                   final int choiceOption, final View v) {

        trackClick(AppEffectClickPointEnum.ITEM_CATALOG_OPTION_MULTI_SELECTOR,
                   new String[]{String.valueOf(choiceTitle)});
        // Switch the CheckBox on or off.
        holder.mCheckBox.toggle();
        // Any tap marks the choice complete, whether it adds a value or removes one.
        catalogHelper.setChoiceComplete(choiceTitle, true);
        // Store the value as selected or not selected.
        CatalogChoiceValue choiceValue = catalogHelper.getChoiceValues(choiceTitle).get(choiceOption);

        // isChecked reads the state after the toggle: an unchecked box that is tapped becomes
        // checked and adds the value by name, and a second tap removes it.
        if (holder.mCheckBox.isChecked()) {
            // Selected
            catalogHelper.selectChoiceValue(choiceTitle, choiceValue.getName(), choiceValue);
        } else {
            // not selected
            catalogHelper.removeChoiceValue(choiceTitle, choiceValue.getName());
        }
    }

    /**
     * Shows a single-choice dialog for the catalog option in case of Single Choice style.
     */
    private void showSpinnerDialog(final int choiceTitle, final SpinnerListRowHolder holder) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        OptionSelectorListAdapter spinnerItemList =
            new OptionSelectorListAdapter(getActivity(),
                                          R.layout.item_selector_list_row,
                                          catalogHelper.getChoiceValues(choiceTitle));
        // Position 0 is always pre-checked, whatever value is currently selected.
        alert.setSingleChoiceItems(
            spinnerItemList, 0, // default selection
            (dialog, which) ->
                onSpinnerItemSelected(choiceTitle, holder, dialog, which));

        alert.setTitle(
            getActivity().getString(R.string.item_selector_dialog_title,
                                    catalogHelper.getChoiceName(choiceTitle)));
        alert.create().show();
    }

    /**
     * Triggered when an item is selected in the dialog.
     * Stores the selection and updates the displayed text.
     */
    private void onSpinnerItemSelected(final int choiceTitle, final SpinnerListRowHolder holder,
                                       final DialogInterface dialog, final int which) {
        // The value at the tapped position.
        CatalogChoiceValue choiceValue = catalogHelper.getChoiceValues(choiceTitle)
            .get(which);
        // which is the tapped position in the same value list the adapter was built from.
        catalogHelper.selectChoiceValue(choiceTitle,
                                        choiceValue.getName(),
                                        choiceValue);

        // Show the selected value in the choice area.
        holder.mSelectedText.setText(catalogHelper.getSelectedValues(choiceTitle).get(0).getValue());

        dialog.dismiss();
    }

    private void openSkuOptionActivity() {
        // Only the two parent activities checked here launch the picker; with any other parent, or
        // none, the tap does nothing.
        Activity parent = getActivity();
        if (parent != null) {
            if (parent instanceof ItemDetailActivity) {
                ItemDetailActivity itemDetailActivity = (ItemDetailActivity) getActivity();
                // The result comes back through onActivityResult.
                itemDetailActivity.getCurrentFragment()
                    .startActivityForResult(
                        SkuOptionActivity.createIntent(getActivity(), itemDetail.get(),
                                                       horizontalSelectedId, verticalSelectedId),
                        129);
            } else if (parent instanceof OverlayPurchaseOptionActivity) {
                // If path from PurchaseOption in Overlay.
                OverlayPurchaseOptionActivity overlayPurchaseActivity =
                    (OverlayPurchaseOptionActivity) parent;
                // From the overlay, the current ids come from that fragment rather than from this
                // controller's fields.
                OverlayPurchaseOptionFragment fragment = overlayPurchaseActivity.getFragment();
                fragment.startActivityForResult(
                    SkuOptionActivity.createIntent(getActivity(), itemDetail.get(),
                                                   fragment.getSelectedHorizontalId(),
                                                   fragment.getSelectedVerticalId()),
                    129);
            }
        }
    }

    /**
     * Expects a controller that passed callbackFilter, so the cast holds.
     */
    private void notifyCallback(UiController controller) {
        ((InventoryControllerCallback) controller)
            .onInventoryChanged(inventoryModel);
    }

    /**
     * Makes sure that anybody listening is informed in case of state changes.
     */
    private void observeCallbacks() {
        // Sends the current model to each matching controller; call it only after inventoryModel
        // is built.
        getRootViewController().applyToMatching(callbackFilter, o -> notifyCallback((UiController) o));
    }

    private void setVisible(boolean visible) {
        // Does nothing while there is no view.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void updateVisibility() {
        // Visible only with an inventory or option and a fitting cart type
        CartType cartType = helperProvider.getUIHelper().getCartType(
            itemDetail.isPresent() ? itemDetail.get() : null,
            searchItem.isPresent() ? searchItem.get() : null,
            itemId);
        // Each flag is true when its area is GONE.
        boolean inventoryVisible = mInventoryParent.getVisibility() == View.GONE;
        boolean optionVisible = mOptionArea.getVisibility() == View.GONE;
        // Hides the controller when both areas are gone, or when the cart type is none of
        // ADD_TO_WEB_CART, ADD_TO_NATIVE_CART, SOLD_OUT and OUT_OF_SALES_PERIOD. For example, a
        // sold-out item that shows only an option area stays visible.
        if ((inventoryVisible && optionVisible) ||
            (cartType != CartType.ADD_TO_WEB_CART &&
             cartType != CartType.ADD_TO_NATIVE_CART &&
             cartType != CartType.SOLD_OUT &&
             cartType != CartType.OUT_OF_SALES_PERIOD)) {
            setVisible(false);
        } else {
            setVisible(true);
        }

    }

    /**
     * Holder for options and inventory.
     */
    static class InventorySelectorHolder {
        @InjectView(R.id.icon_img)
        ImageView mIconImage;
        @InjectView(R.id.spinner_selected_text)
        TextView mSelectedText;
        @InjectView(R.id.stock_text)
        TextView mStockText;
        @InjectView(R.id.icon_arrow)
        ImageView mIconArrow;

        /**
         * Binds all four fields from the row view at once, so a layout missing any of the ids
         * fails here.
         */
        public InventorySelectorHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for options and select.
     */
    static class SpinnerListRowHolder {
        @InjectView(R.id.spinner_selected_text)
        TextView mSelectedText;
        @InjectView(R.id.icon_arrow)
        ImageView mIconArrow;

        /**
         * Binds both fields from the spinner row view on construction.
         */
        public SpinnerListRowHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for options and CheckBox.
     */
    static class CheckBoxRowHolder {
        @InjectView(R.id.option_name)
        TextView mOptionName;
        @InjectView(R.id.checkbox_container)
        LinearLayout mCheckBoxTapArea;
        @InjectView(R.id.option_checkbox)
        CheckBox mCheckBox;

        /**
         * Binds the three fields from the checkbox row view on construction.
         */
        public CheckBoxRowHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
