package jp.co.valvilio.android.item.sku;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.model.InventoryRowContentsModel;
import jp.co.valvilio.android.item.type.InventoryStatusIconType;

/**
 * Represents a list of SKU options.
 *
 */
public class SkuOptionSectionItem implements SkuRecyclerItem {

    /**
     * These keys must match between writeToParcel and the Parcel constructor.
     */
    private static final String SKU_SECTION_STATUS = "sku_section_status";
    private static final String OPTION_CONTENTS = "option_contents";
    private static final String HEADER_CONTENT = "header_content";
    private static final String SINGLE_MODEL_FLAG = "single_model_flag";

    private List<InventoryRowContentsModel> options;
    private InventoryRowContentsModel header;

    private boolean singleModel;

    private SkuSectionStatus status = SkuSectionStatus.UNKNOWN;

    /**
     * Initialize an empty SKU item.
     */
    private SkuOptionSectionItem() {
        // The options list must exist before addOption runs in the full constructor.
        options = new ArrayList<>();
        status = SkuSectionStatus.UNKNOWN;
    }

    /**
     * Creates a new section of rows -- such as "Small", "Medium", etc. sizes -- based on item inventory and a header row.
     *
     * @param helper inventory helper
     * @param model row stored as header when options are loaded from the inventory
     * @param header single row used when this is a single model
     * @param index index in inventory model
     * @param skipSoldOut if sold out rows are removed
     * @param singleModel if this section holds a single model
     */
    private SkuOptionSectionItem(final InventoryHelper helper, final InventoryRowContentsModel model, final InventoryRowContentsModel header,
                                 final int index, final boolean skipSoldOut, final boolean singleModel) {
        // When singleModel is true, only the header row is added. The inventory is not read, and
        // the header field stays null.
        this();

        if (singleModel) {
            addOption(header);
        } else {
            // Here the model row is stored as the header, while the options come from the
            // inventory at the given index.
            loadOptions(helper, index, model, skipSoldOut);
        }
    }

    /**
     * Fields are read back by key from one Bundle, using this class's loader so the parcelable
     * rows can be rebuilt.
     */
    SkuOptionSectionItem(final Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        status = (SkuSectionStatus) bundle.getSerializable(SKU_SECTION_STATUS);
        options = bundle.getParcelableArrayList(OPTION_CONTENTS);
        header = bundle.getParcelable(HEADER_CONTENT);
        singleModel = bundle.getBoolean(SINGLE_MODEL_FLAG);
    }

    @Override
    public SkuRecyclerItemType getItemType() {
        return SkuRecyclerItemType.OPTION_SECTION;
    }

    public static final Creator<SkuOptionSectionItem> CREATOR =
            new Creator<SkuOptionSectionItem>() {
                @Override
                public SkuOptionSectionItem createFromParcel(final Parcel in) {
                    return createItem(in);
                }

                @Override
                public SkuOptionSectionItem[] newArray(final int size) {
                    return createItemArray(size);
                }

                public SkuOptionSectionItem createItem(final Parcel in) {
                    return new SkuOptionSectionItem(in);
                }

                public SkuOptionSectionItem[] createItemArray(final int size) {
                    return new SkuOptionSectionItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SKU_SECTION_STATUS, status);
        // The options are copied into an ArrayList because the Bundle only accepts ArrayList.
        bundle.putParcelableArrayList(OPTION_CONTENTS, new ArrayList<Parcelable>(options));
        bundle.putParcelable(HEADER_CONTENT, header);
        bundle.putBoolean(SINGLE_MODEL_FLAG, singleModel);
        dest.writeBundle(bundle);

    }

    public boolean isSingleModel() {
        return singleModel;
    }

    public void setSingleModel(boolean singleModel) {
        this.singleModel = singleModel;
    }

    private void loadOptions(final InventoryHelper helper, final int index, final InventoryRowContentsModel header, final boolean skipSoldOut) {
        this.header = header;
        // Rows keep the helper's order; the filter only drops rows.
        options = (List<InventoryRowContentsModel>) StreamSupport.stream(helper.getVerticalRows(index))
                .filter(content -> {
                    return isAvailable(skipSoldOut, (InventoryRowContentsModel) content);
                })
                .collect(Collectors.toList());
    }

    /**
     * Null rows are always dropped. Sold-out rows are dropped only when skipSoldOut is true.
     */
    static boolean isAvailable(final boolean skipSoldOut, final InventoryRowContentsModel content) {
        boolean isAvailable = true;
        if (skipSoldOut) {

            if (content == null
                    || content.getStatusIconType() == InventoryStatusIconType.STATUS_SOLD_OUT) {

                isAvailable = false;
            }
        } else {

            if (content == null) {
                isAvailable = false;
            }
        }
        return isAvailable;
    }


    private void addOption(final InventoryRowContentsModel rowContent) {
        options.add(rowContent);
    }

    public List<InventoryRowContentsModel> getOptions() {
        return options;
    }

    public InventoryRowContentsModel getHeader() {
        return header;
    }

    /**
     * UNKNOWN is the state until a caller sets one, including for a new item.
     */
    public enum SkuSectionStatus {
        UNKNOWN,
        EXPAND,
        COLLAPSE
    }

    public SkuSectionStatus getStatus() {
        return status;
    }

    public void setStatus(final SkuSectionStatus status) {
        this.status = status;
    }

    /**
     * Builder for SKU Option Section
     *
     */
    public static class Builder {
        private InventoryHelper helper;
        private InventoryRowContentsModel header;
        private InventoryRowContentsModel model;
        private int index;
        private boolean skipSoldOut;
        private boolean singleModel;

        /**
         * Constructor for SkuOptionSectionBuilder
         *
         * @param helper InventoryHelper
         */
        public Builder(final InventoryHelper helper) {
            this.helper = helper;
        }

        /**
         * Sets model
         *
         * @param model row model
         * @return Builder
         */
        public Builder setModel(final InventoryRowContentsModel model) {
            this.model = model;
            return this;
        }

        /**
         * Sets index
         *
         * @param index Index in inventory model
         * @return Builder
         */
        public Builder setIndex(final int index) {
            this.index = index;
            return this;
        }

        /**
         * Sets skip sold out
         *
         * @param skipSoldOut If we should remove sold out items
         * @return Builder
         */
        public Builder setSkipSoldOut(final boolean skipSoldOut) {
            this.skipSoldOut = skipSoldOut;
            return this;
        }

        /**
         * set single model
         *
         * @param singleModel isSingleModel
         * @return Builder
         */
        public Builder setSingleModel(final boolean singleModel) {
            this.singleModel = singleModel;
            return this;
        }

        /**
         * Sets header
         *
         * @param header header row
         * @return Builder
         */
        public Builder setHeader(final InventoryRowContentsModel header) {
            this.header = header;
            return this;
        }

        /**
         * Builds a SkuOptionSectionItem object
         *
         * @return SkuOptionSectionItem
         */
        public SkuOptionSectionItem build() {
            // The constructor uses singleModel only to choose where the rows come from and never
            // stores it, so the flag is set afterwards.
            SkuOptionSectionItem skuOptionSectionItem = new SkuOptionSectionItem(helper, model, header, index, skipSoldOut, singleModel);
            // Without this, isSingleModel() would return false even for a single-model section.
            skuOptionSectionItem.setSingleModel(singleModel);
            return skuOptionSectionItem;
        }
    }


}
