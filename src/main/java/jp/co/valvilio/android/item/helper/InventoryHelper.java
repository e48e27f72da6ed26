/*
 * Turns one item detail's inventory into choice lists, a lookup table and view models for picking
 * a variation along a horizontal axis and an optional vertical axis. The constructor reads the
 * detail once into ascending, de-duplicated choice id lists and a map keyed by
 * "horizontal:vertical", then sets the initial selection. Every later row or display build reads
 * that state. selectChoice moves the selected ids and entry, and the row builders look cells up by
 * key, giving a placeholder row where no entry exists. buildDisplayModel combines the selection
 * with the sale-button, time-sale, back-order and order-message flags to decide what the purchase
 * area shows.
 */
package jp.co.valvilio.android.item.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.item.model.InventoryDisplayContentsModel;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.type.IconDescriptionDisplayType;
import jp.co.valvilio.android.item.type.InventoryStatusIconType;
import jp.co.valvilio.android.item.type.OrderMessageType;
import jp.co.valvilio.api.app.ichiba.model.IchibaInventoryInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemInventory;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryAxisType;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryDispType;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryFlagType;

public class InventoryHelper {

    /**
     * Orders choice ids numerically ascending, so ids 10, 2 and 7 sort as 2, 7, 10. It is applied
     * before distinct() in loadDetail.
     */
    private static final Comparator<Integer> integerComparator =
            (idLeft, idRight) -> compareChoiceIds(idLeft, idRight);

    /**
     * Returns -1, 1 or 0 from direct comparisons of the unboxed values, so no subtraction can
     * overflow, even for ids near Integer.MIN_VALUE or MAX_VALUE.
     */
    private static int compareChoiceIds(Integer idLeft, Integer idRight) {
        if (idLeft < idRight) {
            return -1;
        } else if (idLeft > idRight) {
            return 1;
        }
        return 0;
    }

    private Context context;
    /**
     * Set in loadDetail for non-selectable inventories with ids on both axes, and later by
     * selectChoice; otherwise null. The stock, delivery and order getters read it.
     */
    private IchibaInventoryInfo selectedInventory;

    /**
     * Maps "horizontalId:verticalId" strings, as built by makeChoiceKey, to their entries. Every
     * row builder and every selection looks cells up here.
     */
    private Map<String, IchibaInventoryInfo> inventoryByChoiceKey;

    private List<Integer> horizontalChoiceIds;
    private List<Integer> verticalChoiceIds;
    /**
     * -3 stays when the inventory has no ids on that axis. -2 marks a selectable inventory where
     * nothing is chosen yet. The vertical id below uses the same sentinels.
     */
    private int selectedHorizontalId = -3;
    private int selectedVerticalId = -3;

    private InventoryAxisType axisType = InventoryAxisType.UNKNOWN;
    private InventoryFlagType flagType = InventoryFlagType.UNKNOWN;
    /**
     * Held as an int id. It is compared with InventoryDispType ids to pick the display mode, and
     * in buildRowModel it is also compared against stock counts as the few-stock threshold.
     */
    private int dispType = InventoryDispType.UNKNOWN.getId();
    private boolean saleButtonOn = false;
    private boolean timeSale = false;
    private long timeSaleStartTime;
    private long timeSaleEndTime;
    private String verticalName = null;
    private String horizontalName = null;
    /**
     * Taken from getNokori(). buildDisplayModel requires it to be above zero before setting the
     * sold-out flag.
     */
    private int remainingCount = 0;

    /**
     * select choice type
     */
    public static enum InventoryRowType {
        /**
         * ROW_CROSS names an entry by both choice names; ROW_HORIZONTAL and ROW_VERTICAL name it
         * by one axis only. buildRowModel switches on this.
         */
        ROW_CROSS,
        ROW_HORIZONTAL,
        ROW_VERTICAL
    }

    /**
     * Rejects a null detail with AssertionError. All state is then filled by loadDetail, so rows
     * can be built right after construction.
     */
    public InventoryHelper(Context context, IchibaItemDetail itemDetail) {
        if (itemDetail == null) {
            throw new AssertionError("itemDetail should not be null. At least it should be empty");
        }
        loadDetail(context, itemDetail);
    }

    private void loadDetail(Context context, IchibaItemDetail itemDetail) {
        this.context = context;

        IchibaItemInventory itemInventory = itemDetail.getItemInventory();
        // The sale-button and time-sale values are kept for buildDisplayModel's visibility
        // decisions.
        saleButtonOn = itemDetail.isSaleButtonOn();
        timeSale = itemDetail.isTimeSale();
        timeSaleStartTime = itemDetail.getTimeSaleStartTime();
        timeSaleEndTime = itemDetail.getTimeSaleEndTime();

        List<IchibaInventoryInfo> listOfChoices = itemInventory.getInventoryList();

        axisType = itemInventory.getInventoryAxis();
        flagType = itemInventory.getInventoryFlag();
        dispType = itemInventory.getInventoryDisp();
        verticalName = itemInventory.getVerticalName();
        horizontalName = itemInventory.getHorizontalName();
        remainingCount = itemInventory.getNokori();

        // Sorting comes before distinct, so raw horizontal ids 3, 1, 3, 2 become [1, 2, 3]. The
        // first element is therefore the lowest id, which the default selection below relies on.
        horizontalChoiceIds = StreamSupport.stream(itemInventory.getInventoryList())
                .map(InventoryHelper::getHorizontalChoiceId)
                .sorted(integerComparator)
                .distinct()
                .collect(Collectors.toList());
        verticalChoiceIds = StreamSupport.stream(itemInventory.getInventoryList())
                .map(InventoryHelper::getVerticalChoiceId)
                .sorted(integerComparator)
                .distinct()
                .collect(Collectors.toList());

        // Holds one entry per item, keyed by its horizontal:vertical pair. Collectors.toMap fails
        // with IllegalStateException if two items share a pair.
        inventoryByChoiceKey = StreamSupport.stream(listOfChoices)
                .collect(Collectors.toMap(this::choiceKeyOf, InventoryHelper::identityInfo));

        // selectable inventories start with nothing chosen (-2)
        boolean hasChoicesForHorizontal = !horizontalChoiceIds.isEmpty();
        // Non-selectable inventories start on the lowest id of each axis. Selectable ones start on
        // -2 so that a choice must be made. An empty axis leaves -3.
        if (hasChoicesForHorizontal) {
            selectedHorizontalId =
                    (flagType == InventoryFlagType.SELECTABLE_INVENTORY) ?
                            -2 : horizontalChoiceIds.get(0);
        }
        boolean hasChoicesForVertical = !verticalChoiceIds.isEmpty();
        if (hasChoicesForVertical) {
            selectedVerticalId =
                    (flagType == InventoryFlagType.SELECTABLE_INVENTORY) ?
                            -2 : verticalChoiceIds.get(0);
        }

        // Both ids must differ from -3, meaning both axes had choices. For example, horizontal [1,
        // 2] and vertical [5] give key "1:5". The lookup may still return null if no item has that
        // exact pair, which leaves no selection.
        boolean inventoryHasIDs =
                (selectedHorizontalId != -3) && (selectedVerticalId != -3);
        if (inventoryHasIDs &&
                (flagType != InventoryFlagType.SELECTABLE_INVENTORY)) {
            selectedInventory = inventoryByChoiceKey.get(
                    makeChoiceKey(selectedHorizontalId, selectedVerticalId)
            );
        }
    }

    /**
     * Static accessors used as method references by the streams in loadDetail; identityInfo is the
     * value mapper for toMap.
     */
    static Integer getHorizontalChoiceId(IchibaInventoryInfo info) {
        return info.getChoiceIdHor();
    }

    static Integer getVerticalChoiceId(IchibaInventoryInfo info) {
        return info.getChoiceIdVer();
    }

    static IchibaInventoryInfo identityInfo(IchibaInventoryInfo inventroyInfo) {
        return inventroyInfo;
    }

    /**
     * A null entry yields a placeholder row whose only content is an "unselected" label built from
     * the axis names. Otherwise the row carries both choice ids, a name chosen by rowType, a stock
     * status icon, an optional stock count and an optional order message.
     */
    public InventoryRowContentsModel buildRowModel(
            @Nullable IchibaInventoryInfo inventory, InventoryRowType rowType
    ) {
        InventoryRowContentsModel contentsModel = new InventoryRowContentsModel();

        if (inventory == null) {
            String title;
            // When there is a vertical axis name, the label joins both names through the shared
            // title format. Without one, only the horizontal name is used.
            if (!TextUtils.isEmpty(getVerticalName())) {
                title = context.getString(R.string.item_multi_selectable_inventory_title,
                        getHorizontalName(), getVerticalName());
            } else {
                title = getHorizontalName();
            }

            contentsModel.setInventoryName(context.getString(R.string.item_multi_selectable_inventory_unselected, title));

        } else {
            int stockValue = inventory.getInventory();

            contentsModel.setVerticalId(inventory.getChoiceIdVer());
            contentsModel.setHorizontalId(inventory.getChoiceIdHor());

            String choiceName = "";
            switch (rowType) {
                case ROW_CROSS:
                    // In ROW_CROSS, an entry with no vertical choice name falls back to its
                    // horizontal name alone.
                    if (TextUtils.isEmpty(inventory.getChoiceNameVer())) {
                        choiceName = inventory.getChoiceNameHor();
                    } else {
                        choiceName = context.getString(R.string.item_multi_selectable_inventory_title,
                                inventory.getChoiceNameHor(), inventory.getChoiceNameVer());
                    }
                    break;
                case ROW_HORIZONTAL:
                    choiceName = inventory.getChoiceNameHor();
                    break;
                case ROW_VERTICAL:
                    choiceName = inventory.getChoiceNameVer();
                    break;
            }
            contentsModel.setInventoryName(choiceName);

            // Sold out requires zero stock with neither an order message nor a back order. Either
            // flag keeps an empty entry from showing as sold out.
            if (stockValue == 0 && !inventory.isOrderMessage() && !inventory.isBackOrderFlag()) {
                contentsModel.setStatusIconType(InventoryStatusIconType.STATUS_SOLD_OUT);
            } else if (dispType > InventoryDispType.NOT_SHOW_STOCK_NUM.getId()) {
                boolean shouldHighlight = (stockValue <= dispType) && (stockValue > 0);
                if (shouldHighlight) {
                    contentsModel.setStatusIconType(InventoryStatusIconType.STATUS_FEW);
                } else {
                    contentsModel.setStatusIconType(InventoryStatusIconType.STATUS_NORMAL);
                }
            } else {
                contentsModel.setStatusIconType(InventoryStatusIconType.STATUS_NORMAL);
            }

            // The count is set only in SHOW_STOCK_NUM mode and never for zero stock; in every
            // other case setInventoryCount is not called.
            if (dispType == InventoryDispType.SHOW_STOCK_NUM.getId() && stockValue != 0) {
                contentsModel.setInventoryCount(stockValue);
            }

            // ORDER_ENABLE needs the sale button on, zero stock, an order message and no back
            // order.
            boolean shouldOfferOrder = saleButtonOn && (stockValue == 0) &&
                    !inventory.isBackOrderFlag() && inventory.isOrderMessage();
            if (shouldOfferOrder) {
                contentsModel.setOrderMessageType(OrderMessageType.ORDER_ENABLE);
            }
        }

        return contentsModel;
    }

    public boolean isSaleButtonOn() {
        return saleButtonOn;
    }

    public boolean isTimeSale() {
        return timeSale;
    }

    public long getTimeSaleStartTime() {
        return timeSaleStartTime;
    }

    public long getTimeSaleEndTime() {
        return timeSaleEndTime;
    }

    public InventoryFlagType getInventoryFlag() {
        return flagType;
    }

    public InventoryAxisType getInventoryAxis() {
        return axisType;
    }

    public int getInventoryDisp() {
        return dispType;
    }

    public String getVerticalName() {
        return verticalName;
    }

    public String getHorizontalName() {
        return horizontalName;
    }

    public int getNokori() {
        return remainingCount;
    }

    /**
     * Parameters come vertical first, but the key is always built horizontal first, so
     * getVerticalRow(5, 1) looks up "1:5".
     */
    public InventoryRowContentsModel getVerticalRow(int verticalValue, int horizontalValue) {
        return buildRowModel(
                inventoryByChoiceKey.get(makeChoiceKey(horizontalValue, verticalValue)),
                InventoryRowType.ROW_VERTICAL);
    }

    public InventoryRowContentsModel getHorizontalRow(int horizontalValue, int verticalValue) {
        return buildRowModel(
                inventoryByChoiceKey.get(makeChoiceKey(horizontalValue, verticalValue)),
                InventoryRowType.ROW_HORIZONTAL);
    }

    /**
     * Pairs the given horizontal id with the stored selected vertical id. While that id is -2 or
     * -3, the lookup finds an entry only if the map holds such a key; otherwise the placeholder
     * row comes back.
     */
    final InventoryRowContentsModel horizontalRowForSelectedVertical(Integer choiceIdHor) {
        return buildRowModel(
                inventoryByChoiceKey.get(makeChoiceKey(choiceIdHor, selectedVerticalId)),
                InventoryRowType.ROW_HORIZONTAL);
    }

    /**
     * Returns one row per vertical id in ascending order, all for the given horizontal id. Pairs
     * with no entry become placeholder rows.
     */
    public List<InventoryRowContentsModel> getVerticalRows(int choiceIdHor) {
        return StreamSupport.stream(verticalChoiceIds)
                .map(v -> buildVerticalRow(choiceIdHor, v))
                .collect(Collectors.toList());
    }

    private InventoryRowContentsModel buildVerticalRow(int choiceIdHor, Integer v) {
        return buildRowModel(inventoryByChoiceKey.get(makeChoiceKey(choiceIdHor, v)),
                InventoryRowType.ROW_VERTICAL);
    }

    /**
     * Vertical ids form the outer loop and horizontal ids the inner one. Verticals [1, 2] with
     * horizontals [10, 20] yield keys 10:1, 20:1, 10:2, 20:2, so the list always holds vertical
     * count times horizontal count rows.
     */
    public List<InventoryRowContentsModel> getCrossRows() {
        return StreamSupport.stream(verticalChoiceIds)
                .flatMap(this::crossStreamForVertical)
                .collect(Collectors.toList());
    }

    private Stream<InventoryRowContentsModel> crossStreamForVertical(Integer choiceIdVer) {
        return StreamSupport.stream(horizontalChoiceIds)
                    .map(h -> buildCrossRow(choiceIdVer, h));
    }

    private InventoryRowContentsModel buildCrossRow(Integer choiceIdVer, Integer h) {
        return buildRowModel(inventoryByChoiceKey.get(makeChoiceKey(h, choiceIdVer)),
                InventoryRowType.ROW_CROSS);
    }

    /**
     * Mirror of horizontalRowForSelectedVertical, using the stored horizontal id.
     */
    final InventoryRowContentsModel verticalRowForSelectedHorizontal(Integer choiceIdVer) {
        return buildRowModel(
                inventoryByChoiceKey.get(makeChoiceKey(selectedHorizontalId, choiceIdVer)),
                InventoryRowType.ROW_VERTICAL);
    }

    public IchibaInventoryInfo getSelectedInventory() {
        return selectedInventory;
    }

    /**
     * Returns -3, the same no-value sentinel used for choice ids, when nothing is selected.
     */
    public int getSelectedInventoryId() {
        return (selectedInventory == null) ? -3 : selectedInventory.getInventoryId();
    }

    /**
     * With no selection, the stock reads as zero.
     */
    public int getSelectedStock() {
        return (selectedInventory == null) ? 0 : selectedInventory.getInventory();
    }

    /**
     * Zero stock picks the second caption and positive stock the first. The result is empty when
     * the chosen caption is empty or the stock is negative. A selected entry must exist before
     * calling, which buildDisplayModel checks.
     */
    public Optional<String> getDeliveryCaption() {
        if (getSelectedStock() == 0 &&
            !TextUtils.isEmpty(selectedInventory.getDelvdateCaption2())) {
            return Optional.ofNullable(selectedInventory.getDelvdateCaption2());
        } else if (getSelectedStock() > 0 &&
            !TextUtils.isEmpty(selectedInventory.getDelvdateCaption1())) {
            return Optional.ofNullable(selectedInventory.getDelvdateCaption1());
        } else {
            return Optional.empty();
        }
    }

    /**
     * Both flag getters delegate to the selected entry, so a selection must exist before they are
     * called.
     */
    public boolean isOrderMessage() {
        return selectedInventory.isOrderMessage();
    }

    public boolean isBackOrderFlag() {
        return selectedInventory.isBackOrderFlag();
    }

    /**
     * Stores both ids even when one is -2. Only a complete pair triggers a lookup, and selectByKey
     * then throws if no entry has that pair. While either id is -2, the previously selected entry
     * is kept.
     */
    public void selectChoice(int choiceIdHor, int choiceIdVer) {
        selectedVerticalId = choiceIdVer;
        selectedHorizontalId = choiceIdHor;
        if ((selectedVerticalId != -2) &&
                (selectedHorizontalId != -2)) {
            selectByKey(makeChoiceKey(selectedHorizontalId, selectedVerticalId));
        }
    }

    /**
     * Returns the list built in loadDetail itself, in ascending order; the row builders iterate
     * these same lists.
     */
    public List<Integer> getHorizontalIds() {
        return horizontalChoiceIds;
    }

    public List<Integer> getVerticalIds() {
        return verticalChoiceIds;
    }

    public int getSelectedHorizontalId() {
        return selectedHorizontalId;
    }

    public int getSelectedVerticalId() {
        return selectedVerticalId;
    }

    /**
     * shouldSelectSoldOut matters only for a selectable inventory whose selected entry has zero
     * stock, no order message and no back order. In that case it picks SELECT_SOLD_OUT over
     * SOLD_OUT.
     */
    public InventoryDisplayContentsModel buildDisplayModel(boolean shouldSelectSoldOut) {
        InventoryDisplayContentsModel displayModel = new InventoryDisplayContentsModel();

        // The sold-out flag is set only for normal inventories with a positive getNokori() and
        // positive stock on the selected entry.
        boolean showSoldOut = (getInventoryFlag() == InventoryFlagType.NORMAL_INVENTORY) &&
                (getNokori() > 0) && (getSelectedStock() > 0);
        if (showSoldOut) {
            displayModel.setSoldOut(true);
        }

        // Selectable inventories get an icon, an icon legend type, a title and a cross row for the
        // current selection. All other inventories only get IconDescriptionDisplayType.NONE.
        boolean showAvailability = getInventoryFlag() == InventoryFlagType.SELECTABLE_INVENTORY;
        if (showAvailability) {
            displayModel.setShowIcon(true);
            IconDescriptionDisplayType displayType =
                    (getInventoryDisp() > InventoryDispType.NOT_SHOW_STOCK_NUM.getId()) ?
                    IconDescriptionDisplayType.SOLD_OUT_AND_FEW_STOCK :
                    IconDescriptionDisplayType.SOLD_OUT_ONLY;
            displayModel.setIconDisplayType(displayType);

            String titleText;
            if (getInventoryAxis() == InventoryAxisType.VERTICAL_HORIZONTAL) {
                if (TextUtils.isEmpty(getVerticalName())) {
                    titleText = getHorizontalName();
                } else {
                    titleText = context.getString(R.string.item_multi_selectable_inventory_title,
                            getHorizontalName(), getVerticalName());
                }
            } else {
                titleText = getHorizontalName();
            }
            displayModel.setInventoryText(titleText);

            // A null selection gives the placeholder "unselected" row. The row's own order message
            // is cleared because the display model carries the order message separately.
            InventoryRowContentsModel rowModel = buildRowModel(getSelectedInventory(),
                    InventoryRowType.ROW_CROSS);
            rowModel.setOrderMessageType(OrderMessageType.NONE);
            displayModel.setRowContents(rowModel);
        } else {
            displayModel.setIconDisplayType(IconDescriptionDisplayType.NONE);
        }

        // The sale starts as open. For a time sale it is open only in the half-open window start
        // <= now < end, so with start 1000 and end 2000, now 2000 counts as closed.
        if (isSaleButtonOn()) {
            boolean isOpenForSale = true;
            if (isTimeSale()) {
                long start = getTimeSaleStartTime();
                long end = getTimeSaleEndTime();
                long time = System.currentTimeMillis();
                isOpenForSale = (start <= time) && (time < end);
            }

            // The null check comes first, so isBackOrderFlag, which reads the selected entry, only
            // runs when there is a selection.
            boolean showOrderButton = (getSelectedInventory() != null) && (getSelectedStock() == 0) &&
                    !isBackOrderFlag();
            if (showOrderButton) {
                displayModel.setVisible(true);

                // An order message takes priority. Otherwise SELECT_SOLD_OUT needs a selectable
                // inventory plus the caller's flag; any other case gets SOLD_OUT.
                if (isOrderMessage()) {
                    displayModel.setOrderMessageType(OrderMessageType.ORDER_ENABLE);
                } else if ((getInventoryFlag() == InventoryFlagType.SELECTABLE_INVENTORY) && shouldSelectSoldOut) {
                    displayModel.setOrderMessageType(OrderMessageType.SELECT_SOLD_OUT);
                } else {
                    displayModel.setOrderMessageType(OrderMessageType.SOLD_OUT);
                }
            } else {
                // Without the order button, the area is hidden while the sale is open and shown
                // when a time sale is outside its window.
                if (isOpenForSale) {
                    displayModel.setVisible(false);
                } else {
                    displayModel.setVisible(true);
                }
            }

            String delivery = null;
            // A caption is read only when there is a selection, since getDeliveryCaption
            // dereferences the selected entry.
            if ((getSelectedInventory() != null) && getDeliveryCaption().isPresent()) {
                delivery = getDeliveryCaption().get();
            }

            // isBackOrderFlag is reached only when delivery is non-null, which implies a
            // selection. A back-ordered caption is wrapped in the back-order description format.
            if ((delivery != null) && isBackOrderFlag()) {
                delivery = context.getString(R.string.item_back_order_delivery_description, delivery);
            }
            displayModel.setDescriptionText(delivery);
        } else {
            // With the sale button off, the area is always shown with ordering disabled, and no
            // description text is set.
            displayModel.setVisible(true);
            displayModel.setOrderMessageType(OrderMessageType.DISABLE);
        }

        return displayModel;
    }

    /**
     * Builds an entry's map key from its own ids, in the same horizontal-first order as
     * makeChoiceKey.
     */
    final String choiceKeyOf(IchibaInventoryInfo inventroyInfo) {
        return makeChoiceKey(inventroyInfo.getChoiceIdHor(), inventroyInfo.getChoiceIdVer());
    }

    /**
     * Horizontal id, colon, vertical id: ids 3 and 7 give "3:7". A -2 id gives keys such as
     * "3:-2", which match only if an entry has that id.
     */
    private String makeChoiceKey(int choiceIdHor, int choiceIdVer) {
        return choiceIdHor + ":" + choiceIdVer;
    }

    /**
     * Unlike the plain lookups elsewhere, an unknown pair throws IllegalStateException here.
     * selectedInventory has already been overwritten with null when it throws.
     */
    private void selectByKey(String key) {
        selectedInventory = inventoryByChoiceKey.get(key);
        if (selectedInventory == null) {
            throw new IllegalStateException("An inventory should be found by selected horizontal/vertical choice ID");
        }
    }
}
