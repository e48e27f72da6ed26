/*
 * Serves purchase history from an in-memory order list and a fixed latest-order date, both
 * replaceable through setters. fetchPurchaseHistory slices the stored list with paginate using the
 * query's page and hits, and ignores every date and text filter. Both service methods still assert
 * they are off the main thread, as the network service does.
 */
package jp.co.valvilio.android.purchasehistory.service;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryOrder;

/**
 * PurchaseHistoryService that stays local and serves its orders from memory.
 */
public class PurchaseHistoryServiceMock implements PurchaseHistoryService {
    List<PurchaseHistoryOrder> orders;
    Date date;

    @Inject
    PurchaseHistoryServiceMock() {
        orders = new ArrayList<>();
        date = new Date();
    }

    /**
     * Copies the given list, so later changes to the caller's list do not alter the served orders.
     */
    public void setOrders(List<PurchaseHistoryOrder> orders) {
        this.orders = new ArrayList<>(orders);
    }

    /**
     * Stored as given; getLatestOrderDate returns it unchanged, null included.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public IchibaPaginatedResult<PurchaseHistoryOrder> fetchPurchaseHistory(
            PurchaseHistoryParam params) {
        Async.assertNotOnMainThread();

        return paginate(orders, params.getPage(), params.getHits());
    }

    @Override
    public Date getLatestOrderDate() {
        Async.assertNotOnMainThread();

        return date;
    }

    /**
     * Obtains one page of the given list as a paginated result.
     *
     * @param list    entire list
     * @param page    page #
     * @param perPage number per page
     * @param <T>     object type
     * @return page
     */
    private <T extends Parcelable> IchibaPaginatedResult<T> paginate(
            List<T> list, int page, int perPage) {
        // Example: 25 orders at 10 per page give totalPages (24 / 10) + 1 = 3. Page 3 then starts
        // at index 20 and stops at 24, holding 5 items. An empty list still reports 1 page, and a
        // perPage of 0 throws ArithmeticException.
        IchibaPaginatedResult<T> result = new IchibaPaginatedResult<>();
        result.setTotalItems(list.size());
        result.setTotalPages(Math.max(
                1,
                (list.size() - 1) / perPage + 1));
        result.setPage(page);
        result.setItemsPerPage(perPage);
        List<T> items = new ArrayList<>();
        int end = page * perPage;
        // A page past the end yields an empty item list. A page of 0 or below starts at a negative
        // index, and list.get throws.
        for (int i = (page - 1) * perPage; i < list.size() && i < end; i++) {
            items.add(list.get(i));
        }
        result.setItems(items);
        return result;
    }
}
