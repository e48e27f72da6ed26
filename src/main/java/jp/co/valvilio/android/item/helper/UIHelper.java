package jp.co.valvilio.android.item.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Locale;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.bean.GenreType;
import jp.co.valvilio.android.common.bean.SalesPeriodStatusType;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.item.type.CouponAcqMessageType;
import jp.co.valvilio.android.item.type.ViewArrangeType;
import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.type.AvailabilityType;
import jp.co.valvilio.api.app.ichiba.model.type.CouponAcquisitionStatusType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemSellType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemServerItemType;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

/**
 * Helper class for item page UI decisions.
 */
public class UIHelper {
    private Context context;
    private ConfigManager configManager;
    private SpecialGenresManager specialGenresManager;

    UIHelper(Context context, ConfigManager configManager, SpecialGenresManager specialGenresManager) {
        this.context = context;
        this.configManager = configManager;
        this.specialGenresManager = specialGenresManager;
    }

    /**
     * Evaluates cart type based on item detail info.
     * <p>
     * {@link CartType#ADD_TO_NATIVE_CART} depends on GENRES to decide cart type
     *
     * @param ichibaItemDetail item detail.
     * @param ichibaItem       item info.
     * @param userId           The user id.
     * @return the cart type.
     */
    public CartType getCartType(IchibaItemDetail ichibaItemDetail, IchibaSearchItem ichibaItem, String userId) {
        // Any missing input or an empty userId falls back to the web item page before any rule
        // runs.
        if (ichibaItemDetail == null || ichibaItem == null || TextUtils.isEmpty(userId)) {
            return CartType.WEB_ITEM_PAGE;
        }

        CartType cartType = CartType.WEB_ITEM_PAGE;
        // The do/while(false) lets each rule break out with its result, so the first matching rule
        // wins.
        do {
            // モバイル非対応商品
            if (!ichibaItemDetail.isAvailableForMobile()) {
                cartType = CartType.DISABLE_FOR_MOBILE;
                break;
            }

            boolean inStock = ichibaItem.getAvailability() == AvailabilityType.AVAILABLE;
            // The shop's configured cart type is the starting point, and the rules below may
            // replace it.
            // The native cart needs an app version that the in-app basket supports and a shop that
            // is not among the config's unused basket shops (isActiveAtTime).
            cartType = configManager.getConfig().isSupported(context)
                    && !configManager.getConfig().isActiveAtTime(ichibaItemDetail.getShopId())
                    ? CartType.ADD_TO_NATIVE_CART : CartType.ADD_TO_WEB_CART;

            // The catalog is dereferenced only when the configured type is the native cart, so the
            // catalog must be non-null in that case.
            boolean hasDifferentGenre = cartType == CartType.ADD_TO_NATIVE_CART &&
                    GenreType.genreTypeOf(specialGenresManager.getGenres(), ichibaItemDetail.getCatalog().getGenreId()) != GenreType.NORMAL;

            // 特殊ジャンルの場合はネイティブカートを使わずWeb遷移へ
            if (cartType == CartType.ADD_TO_NATIVE_CART
                    && hasDifferentGenre) {
                cartType = CartType.WEB_ITEM_PAGE;
                break;
            }

            // アイテムの種類が「通常商品」以外の場合はWeb遷移へ
            // 商品カテゴリ区分が「通常商品」「予約商品」以外の場合はWeb遷移へ
            // 限定商品の場合はWeb遷移へ
            if (ichibaItemDetail.getType() != ItemServerItemType.NORMAL
                    || ichibaItemDetail.isLimited()
                    || (ichibaItemDetail.getDetailSellType() != ItemServerItemSellType.NORMAL
                    && ichibaItemDetail.getDetailSellType() != ItemServerItemSellType.PREORDER)) {
                cartType = CartType.WEB_ITEM_PAGE;
                break;
            }

            // Only the two cart types are refined further. Any other configured type is returned
            // unchanged.
            if ((cartType == CartType.ADD_TO_NATIVE_CART) || (cartType == CartType.ADD_TO_WEB_CART)) {
                // Preorder is checked first, so a preorder item never falls through to the
                // document-request or stock branches.
                if (ichibaItemDetail.getDetailSellType() == ItemServerItemSellType.PREORDER) {
                    // 予約商品は予約ボタン表示
                    cartType = CartType.PRE_ORDER;
                } else if (ichibaItemDetail.isPanfButtonOn() && !(ichibaItemDetail.isSaleButtonOn() && inStock)) {
                    // パンフレットボタンON かつ（販売ボタンOFF または 在庫がない）
                    cartType = CartType.DOCUMENT_REQUEST;
                } else if (inStock && (SalesPeriodStatusType.IN_SALES_PERIOD == getSalesPeriodStatus(
                        ichibaItemDetail))) {
                    // 在庫あり カートボタン表示
                } else if (!inStock) {
                    // An item reaching this point with stock but outside its sale period, whether
                    // before or after, becomes OUT_OF_SALES_PERIOD.
                    cartType = CartType.SOLD_OUT;
                } else {
                    cartType = CartType.OUT_OF_SALES_PERIOD;
                }
            }
        } while (false);

        return cartType;
    }

    /**
     * Determines view arrangement based on item detail info.
     * <p>
     * {@link ViewArrangeType#MEDICINE} depends on the medicine genre and the cart type;
     * {@link ViewArrangeType#NORMAL} otherwise.
     *
     * @param itemDetail item detail.
     * @param searchItem item info.
     * @param userId     The user id.
     * @return {@link ViewArrangeType}
     */
    public ViewArrangeType getViewArrangeType(@Nullable IchibaItemDetail itemDetail,
                                              @Nullable IchibaSearchItem searchItem,
                                              String userId) {
        // Short-circuit if the specialGenresManager cache isn't fresh
        if (itemDetail != null
                && itemDetail.getCatalog() != null
                && specialGenresManager.isCacheFresh()
                && isMedicineGenre(itemDetail.getCatalog().getGenreId())) {

            // getCartType falls back to WEB_ITEM_PAGE when searchItem is null, so the medicine
            // layout needs both inputs plus a cart-capable type.
            CartType cartType = getCartType(itemDetail, searchItem, userId);
            if (cartType == CartType.ADD_TO_WEB_CART ||
                    cartType == CartType.ADD_TO_NATIVE_CART) {
                return ViewArrangeType.MEDICINE;
            }
        }

        return ViewArrangeType.NORMAL;
    }

    public SalesPeriodStatusType getSalesPeriodStatus(IchibaItemDetail ichibaItemDetail) {
        SalesPeriodStatusType periodStatus = SalesPeriodStatusType.IN_SALES_PERIOD;
        // Items without a time sale are always reported as in their sales period.
        if (ichibaItemDetail.isTimeSale()) {
            long startTime = ichibaItemDetail.getTimeSaleStartTime();
            long endTime = ichibaItemDetail.getTimeSaleEndTime();
            long now = System.currentTimeMillis();
            // The start is inclusive and the end exclusive. When now equals endTime, the result is
            // AFTER_SALES_PERIOD.
            if (startTime <= now && now < endTime) {
                // 販売期間中
                periodStatus = SalesPeriodStatusType.IN_SALES_PERIOD;
            } else {
                if (startTime > now) {
                    // 販売期間前
                    periodStatus = SalesPeriodStatusType.BEFORE_SALES_PERIOD;
                } else {
                    // 販売期間外
                    periodStatus = SalesPeriodStatusType.AFTER_SALES_PERIOD;
                }
            }
        }

        return periodStatus;
    }

    /**
     * @param genreId The genre id.
     * @return whether the genre is a medicine genre (薬).
     */
    public boolean isMedicineGenre(int genreId) {
        // The manager's genres must be non-null for this lookup.
        return specialGenresManager.getGenres().getMedicineGenres().contains(genreId);
    }

    /**
     * @return whether the medicine view is enabled.
     */
    public boolean isMedicineViewEnabled() {
        // Short-circuit if the specialGenresManager cache isn't fresh
        return configManager.getConfig().isMedicineEnabled()
                && specialGenresManager.isCacheFresh();
    }

    /**
     * Gets Sale Period Date Text.
     *
     * @param inventoryHelper           InventoryHelper to get sale period data.
     * @param ichibaItemDetail          Item detail info.
     * @param ichibaItemWithShopPortion IchibaItemWithShopPortion.
     * @return String formatted related to sale period for the item.
     */
    public Optional<String> getSalePeriodText(InventoryHelper inventoryHelper,
                                              IchibaItemDetail ichibaItemDetail,
                                              IchibaItem ichibaItemWithShopPortion) {
        // The time-sale flag and times come from inventoryHelper, which must not be null.
        // ichibaItemDetail is only null-checked here.
        if (ichibaItemDetail == null || !inventoryHelper.isTimeSale()) {
            return Optional.empty();
        }
        // Both ends use the same 24-hour year/month/day hour:minute pattern in the Japan locale.
        String startDateText = IchibaJapanDateUtils.formatMillis("yyyy/MM/dd HH:mm", inventoryHelper.getTimeSaleStartTime(), Locale.JAPAN);
        String endDateText = IchibaJapanDateUtils.formatMillis("yyyy/MM/dd HH:mm", inventoryHelper.getTimeSaleEndTime(), Locale.JAPAN);

        return Optional.ofNullable(context.getString(R.string.item_price_sale_period_format,
                startDateText, endDateText));
    }

    public CouponAcqMessageType getCouponAcqMessageType(@Nullable CouponAcquisitionInfo couponAcqInfo) {
        CouponAcqMessageType messageType;

        if (couponAcqInfo == null) {
            messageType = CouponAcqMessageType.DO_NOT_SHOW;
        } else {
            // Any status other than OK is a failure, whatever the acquisition result says. The
            // result is read only after an OK status.
            if (couponAcqInfo.getStatus() != CouponAcquisitionStatusType.OK) {
                messageType = CouponAcqMessageType.ACQUISITION_FAILURE;
            } else {
                // The result must not be null here, because a switch on a null enum throws
                // NullPointerException. Results not listed below are not shown.
                switch (couponAcqInfo.getAcqResult()) {
                    case SUCCESS:
                        messageType = CouponAcqMessageType.ACQUISITION_SUCCESS;
                        break;
                    case ALREADY_HAVE:
                        messageType = CouponAcqMessageType.ALREADY_HAVING;
                        break;
                    case EXPIRED:
                        messageType = CouponAcqMessageType.EXPIRED;
                        break;
                    case ERROR:
                        messageType = CouponAcqMessageType.ACQUISITION_FAILURE;
                        break;
                    default:
                        messageType = CouponAcqMessageType.DO_NOT_SHOW;
                        break;
                }
            }
        }

        return messageType;
    }
}
