/*
 * Loads the data for one item's detail screen over the network into an ItemInfoHolder, blocking
 * the calling background thread until done. Each public entry point seeds a holder with an item
 * code, and optionally a known item or coupon, then calls loadItemDetail. When no search item is
 * held, loadItemDetail first searches by item code and recurses. Once a search item is present, or
 * the caller's item carries a shop id, it starts the item screen, recommendation and (when logged
 * in) point rate requests, then waits on each. Results go into the holder and to an optional
 * listener; failures become error types on the holder rather than exceptions.
 */
package jp.co.valvilio.android.item.repository;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.ItemAvailabilityType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.item.service.ItemScreenService;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.search.service.ItemSearchService;
import jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdapterItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithShopId;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenParam;
import jp.co.valvilio.api.app.ichiba.model.ItemScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;
import jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType;
import jp.co.valvilio.sdtd.user.LoginService;

public class ItemDetailDataManagerNetwork implements ItemDetailDataManager {

    /**
     * Bound to the main looper in the constructor; postToMain uses it so that search callbacks
     * reach the listener on the main thread whichever thread loadItemDetail runs on.
     */
    private Handler handler;
    private ItemSearchService itemSearchService;
    private ItemScreenService itemScreenService;
    private RecommendService recommendService;
    private PointRateService pointRateService;
    private LoginService loginService;
    private SmartCouponSharedPreferences smartCouponSharedPreferences;

    public ItemDetailDataManagerNetwork(ItemSearchService itemSearchService,
            ItemScreenService itemScreenService,
            RecommendService recommendService,
            PointRateService pointRateService,
            LoginService loginService,
            SmartCouponSharedPreferences smartCouponSharedPreferences) {
        this.itemSearchService = itemSearchService;
        this.itemScreenService = itemScreenService;
        this.recommendService = recommendService;
        this.pointRateService = pointRateService;
        this.smartCouponSharedPreferences = smartCouponSharedPreferences;
        this.loginService = loginService;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public ItemInfoHolder fetchItemInfo(String itemCode,
            ItemDetailDataManagerListener listener) {
        // Only the code is known, so loadItemDetail always performs the search step first.
        ItemInfoHolder itemInfoHolder = new ItemInfoHolder();
        itemInfoHolder.setItemCode(itemCode);
        return loadItemDetail(itemInfoHolder, listener);
    }

    @Override
    public ItemInfoHolder fetchItemInfoForItem(IchibaItem ichibaItem,
            ItemDetailDataManagerListener listener) {
        ItemInfoHolder holder = new ItemInfoHolder();
        holder.setItemCode(ichibaItem.getItemCode());
        holder.setIchibaItem(ichibaItem);
        // A search item skips the search step entirely. Any other item is still searched, but it
        // is kept as a fallback source of shop and item ids if that search fails.
        if (ichibaItem instanceof IchibaSearchItem) {
            holder.setSearchItem((IchibaSearchItem) ichibaItem);
        }

        return loadItemDetail(holder, listener);
    }

    @Override
    public ItemInfoHolder fetchItemInfoForCoupon(SmartCoupon smartCoupon,
            ItemDetailDataManagerListener listener) {
        ItemInfoHolder holder = new ItemInfoHolder();
        // Keeping the coupon makes fetchItemScreen add its coupon identifiers to the item screen
        // request.
        holder.setSmartCoupon(smartCoupon);
        holder.setItemCode(smartCoupon.getItemCode());
        return loadItemDetail(holder, listener);
    }

    /**
     * Blocks until loading is done. Without a search item the item is searched first and
     * the method calls itself again to load the details, recommendations and point rates.
     */
    private ItemInfoHolder loadItemDetail(ItemInfoHolder holder,
            @Nullable ItemDetailDataManagerListener listener) {
        // Checked first because the method waits on futures with get(), which would freeze the UI
        // thread.
        Async.assertNotOnMainThread();

        // The SEARCH_ERROR check is what ends the recursion: after a failed search the fallback
        // call at the catch block skips this branch and goes straight to the detail requests
        // instead of searching again.
        if (!holder.getSearchItem().isPresent() && !holder.getErrorTypes()
                .contains(ItemDetailDataManager.ErrorType.SEARCH_ERROR)) {
            Async.Future<ItemSearchResult> searchFuture = searchItem(holder, listener);

            try {
                ItemSearchResult result = searchFuture.get();
                // An empty result is turned into an exception so it follows the same catch path as
                // a failed request and records SEARCH_ERROR.
                if (result.getItemResult().getItems().isEmpty()) {
                    throw new Exception("Search response is empty");
                }

                // A first item that is not an IchibaSearchItem throws ClassCastException, which is
                // also handled by the catch below.
                IchibaSearchItem item = (IchibaSearchItem) result.getItemResult().getItems().get(0);
                if (listener != null) {
                    // Runs before setSearchItem; for a holder built from an item code alone it
                    // also stores the found item as the holder's IchibaItem.
                    notifySearchResult(holder, result, listener);
                }
                holder.setSearchItem(item);
                // With the search item now set, this call takes the detail branch.
                holder = loadItemDetail(holder, listener);
            } catch (Exception error) {
                if (listener != null) {
                    // Posted, because this method runs off the main thread while listener
                    // callbacks are delivered on it.
                    postToMain(() -> reportError(listener, error));
                }
                holder.addErrorType(ItemDetailDataManager.ErrorType.SEARCH_ERROR);
                // Without an item carrying a shop id there is nothing to request details with, so
                // the holder is returned holding only SEARCH_ERROR.
                if (holder.getIchibaItem().isPresent()
                        && holder.getIchibaItem().get() instanceof IchibaItemWithShopId) {
                    holder = loadItemDetail(holder, listener);
                }
            }
        } else {
            // All three requests are started before any get() below, so they overlap; the get()
            // order only decides which result is waited for first.
            Async.Future<ItemScreenResponse> itemScreenFuture = fetchItemScreen(holder, listener);
            Async.Future<List<RecommendedItem>> recommendedItems = fetchRecommendations(holder,
                    listener);
            // Stays null when logged out, which the check further down treats as a point rate
            // error.
            Async.Future<List<PointRateSection>> pointRateResult = null;
            if (loginService.isLoggedIn()) {
                pointRateResult = fetchPointRates(holder, listener);
            }

            try {
                // A failed request surfaces here as ExecutionException; listener notification
                // happens separately through the task listeners set up in fetchItemScreen.
                ItemScreenResponse result = itemScreenFuture.get();
                holder.setItemDetail(result.getItemDetail());
                holder.setCartDomain(result.getCartDomain());
                holder.setCouponAcquisitionInfo(result.getCouponAcq());
            } catch (InterruptedException | ExecutionException e) {
                holder.addErrorType(ItemDetailDataManager.ErrorType.ITEM_DETAIL_ERROR);
            }

            if (pointRateResult != null) {
                try {
                    List<PointRateSection> pointRateSections = pointRateResult.get();
                    holder.setPointRateSections(pointRateSections);
                } catch (InterruptedException | ExecutionException e) {
                    holder.addErrorType(ErrorType.POINT_RATE_ERROR);
                }
            } else {
                // Logged-out users get POINT_RATE_ERROR too, so the holder alone cannot tell a
                // skipped request from a failed one.
                holder.addErrorType(ErrorType.POINT_RATE_ERROR);
            }

            try {
                List<RecommendedItem> recommendedItemsResult = recommendedItems.get();
                holder.setRecommendedItems(recommendedItemsResult);
            } catch (InterruptedException | ExecutionException e) {
                holder.addErrorType(ErrorType.RECOMMEND_ERROR);
            }
        }

        // Every path, including the recursive ones, returns the same holder instance that was
        // passed in.
        return holder;
    }

    /**
     * Called only through postToMain, so onSearchError runs on the main thread.
     */
    private static void reportError(ItemDetailDataManagerListener listener, Exception error) {
        listener.onSearchError(error);
    }

    private Async.Future<ItemSearchResult> searchItem(
            ItemInfoHolder itemInfo, @Nullable ItemDetailDataManagerListener listener) {
        // The search is narrowed to the single item code; availability, purchase types and the
        // hybrid flag are set explicitly instead of relying on SearchParam defaults.
        SearchParam searchParam = new SearchParam();
        searchParam.setAvailability(ItemAvailabilityType.NONE);
        searchParam.setPurchaseTypes(EnumSet.of(PurchaseType.ALL));
        searchParam.setItemCodes(Collections.singletonList(itemInfo.getItemCode()));
        searchParam.setHybridForceOff(true);

        // The returned future is awaited by loadItemDetail; search results reach the listener
        // through notifySearchResult, not through this task.
        return Async.submit(() -> searchItems(searchParam));
    }

    private ItemSearchResult searchItems(SearchParam searchParam) throws Exception {
        return itemSearchService.searchItems(searchParam);
    }

    private Async.Future<ItemScreenResponse> fetchItemScreen(
            ItemInfoHolder holder, ItemDetailDataManagerListener listener) {
        IchibaItemWithShopId ichibaItem = resolveItemId(holder);

        String scMcid = null;
        SmartCoupon smartCoupon = null;
        // Without a coupon, the four coupon identifiers in the request below are all null.
        if (holder.getSmartCoupon().isPresent()) {
            smartCoupon = (SmartCoupon) holder.getSmartCoupon().get();
        }

        ItemScreenParam request =
                ItemScreenParam.builder()
                        .setShopId(ichibaItem.getShopId())
                        .setItemId(ichibaItem.getItemId())
                        .setFetchSuperDeals(true)
                        .setScPgId(smartCoupon != null ? smartCoupon.getScPgId().getId() : null)
                        .setVId(smartCoupon != null ? smartCoupon.getVid() : null)
                        .setScClId(smartCoupon != null ? smartCoupon.getScClId() : null)
                        .setScMcId(smartCoupon != null ? smartCoupon.getScMcid() : scMcid)
                        .build();

        // The listener may be null here; each notify helper checks for that before calling it.
        return Async.task(() -> requestItemScreen(request))
                .listener(itemScreenResponse -> notifyItemScreen(listener,
                        itemScreenResponse))
                .errorListener(error -> notifyError(listener, error))
                .start();
    }

    private ItemScreenResponse requestItemScreen(ItemScreenParam request) throws Exception {
        return itemScreenService.getItemScreen(request);
    }

    private void notifyItemScreen(ItemDetailDataManagerListener listener,
            ItemScreenResponse itemScreenResponse) {
        // Listener calls follow a fixed order: coupon acquisition info (only when present), then
        // cart domain, then item detail.
        if (itemScreenResponse.getCouponAcq() != null && listener != null) {
            listener.onCouponAcquisitionInfoLoaded(itemScreenResponse.getCouponAcq());
        }

        // The coupon cache is invalidated on every successful response, even when no listener is
        // attached.
        smartCouponSharedPreferences.invalidateCache();

        if (listener != null) {
            listener.onItemDetailMessage(itemScreenResponse.getCartDomain());
        }

        if (listener != null) {
            listener.onItemDetailLoaded(itemScreenResponse.getItemDetail());
        }
    }

    private static void notifyError(ItemDetailDataManagerListener listener, Exception error) {
        if (listener != null) {
            listener.onItemDetailError(error);
        }
    }

    private Async.Future<List<PointRateSection>> fetchPointRates(
            ItemInfoHolder holder, ItemDetailDataManagerListener listener) {
        IchibaItemWithShopId ichibaItem = resolveItemId(holder);
        // Only started for logged-in users; the resolved ids are captured before the task starts.
        return Async.task(() -> fetchPointRateSections(ichibaItem))
                .listener(pointRates -> notifyPointRates(listener, pointRates))
                .errorListener(error -> notifyPointRateError(listener, error))
                .start();
    }

    private List<PointRateSection> fetchPointRateSections(IchibaItemWithShopId ichibaItemId) throws Exception {
        // Arguments go as item id, then shop id, the reverse of the shop-then-item order used for
        // recommendations.
        return pointRateService.fetchPointRatesFor(
                (int) ichibaItemId.getItemId(), (int) ichibaItemId.getShopId());
    }

    private static void notifyPointRates(ItemDetailDataManagerListener listener,
            List<PointRateSection> pointRateSections) {
        if (listener != null) {
            listener.onPointRatesLoaded(pointRateSections);
        }
    }

    private static void notifyPointRateError(ItemDetailDataManagerListener listener, Exception e) {
        if (listener != null) {
            listener.onPointRateError(e);
        }
    }

    /**
     * Fetch recommendations from the server
     *
     * @param listener Listener to notify when the request completes
     * @return Reference to the Future
     */
    private Async.Future<List<RecommendedItem>> fetchRecommendations(
            ItemInfoHolder holder, ItemDetailDataManagerListener listener) {
        IchibaItemWithShopId ichibaItem = resolveItemId(holder);
        // Unlike the point rates, recommendations are requested whether or not the user is logged
        // in.
        return Async.task(
                () -> fetchRecommendedItems(ichibaItem.getShopId(),
                        ichibaItem.getItemId(),
                        RecommendItemMediaType.ITEM_DETAIL))
                .listener(searchItem -> notifyRecommendations(listener,
                        searchItem))
                .errorListener(error -> notifyRecommendError(listener, error))
                .start();
    }

    private List<RecommendedItem> fetchRecommendedItems(long shopId,
            long itemId,
            RecommendItemMediaType mediaType) throws Exception {
        return recommendService.fetchRecommendedItems(shopId, itemId, 0L, mediaType);
    }

    private static void notifyRecommendations(ItemDetailDataManagerListener listener,
            List<RecommendedItem> recommendedItems) {
        if (listener != null) {
            listener.onRecommendedItemsLoaded(recommendedItems);
        }
    }

    private static void notifyRecommendError(ItemDetailDataManagerListener listener, Exception e) {
        if (listener != null) {
            listener.onRecommendError(e);
        }
    }

    /**
     * The caller only invokes this with a non-null listener, so the posted callbacks call it
     * without checking. Callbacks posted to one Handler run in posting order, so onItemLoaded,
     * when sent, arrives before onSearchItemLoaded.
     */
    private void notifySearchResult(
            final ItemInfoHolder holder,
            final ItemSearchResult result,
            final ItemDetailDataManagerListener listener) {
        if (result.getItemResult() == null) {
            postToMain(() -> notifyEmptySearch(listener));
        } else {
            final List<IchibaAdapterItem> items = result.getItemResult().getItems();
            if (items == null || items.isEmpty()) {
                postToMain(() -> notifyItemNotFound(listener));
            } else {
                // An item supplied by the caller is kept; only a holder without one takes the
                // first search result as its IchibaItem.
                if (!holder.getIchibaItem().isPresent()) {
                    IchibaSearchItem item = (IchibaSearchItem) items.get(0);
                    postToMain(() -> notifyItemFound(listener, item));
                    // Set right away on the calling thread, while the posted onItemLoaded runs
                    // later on the main thread.
                    holder.setIchibaItem(item);
                }
                postToMain(() -> notifyFirstItem(listener, items));
            }
        }
    }

    private static void notifyEmptySearch(ItemDetailDataManagerListener listener) {
        listener.onSearchError(new Exception("Item not found"));
    }

    private static void notifyItemNotFound(ItemDetailDataManagerListener listener) {
        listener.onSearchError(new Exception("Item not found"));
    }

    private static void notifyItemFound(final ItemDetailDataManagerListener listener,
            final IchibaSearchItem ichibaItem) {
        listener.onItemLoaded(ichibaItem);
    }

    private static void notifyFirstItem(ItemDetailDataManagerListener listener,
            List<IchibaAdapterItem> items) {
        listener.onSearchItemLoaded((IchibaSearchItem) items.get(0));
    }

    /**
     * Prefers the search item; otherwise uses the caller's item only if it carries a shop id. For
     * example, a holder from fetchItemInfoForItem whose search failed resolves to the caller's
     * item. loadItemDetail only calls the detail requests in those two cases, so the
     * AssertionError is not reached from its paths.
     */
    private IchibaItemWithShopId resolveItemId(ItemInfoHolder holder) {
        IchibaItemWithShopId ichibaItem = null;
        if (holder.getSearchItem().isPresent()) {
            ichibaItem = (IchibaItemWithShopId) holder.getSearchItem().get();
        } else if (holder.getIchibaItem().isPresent()
                && holder.getIchibaItem().get() instanceof IchibaItemWithShopId) {
            ichibaItem = (IchibaItemWithShopId) holder.getIchibaItem().get();
        } else {
            throw new AssertionError("holder should contain IchibaItemWithShopId");
        }
        return ichibaItem;
    }

    private void postToMain(Runnable runnable) {
        // Runs the runnable later on the main looper; the caller does not wait for it.
        handler.post(runnable);
    }
}
