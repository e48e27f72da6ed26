/*
 * RankingService that serves items held in memory instead of calling the API. fetchRanking slices
 * the stored list into pages of pageSize (30) by the requested page number and attaches the stored
 * title and parsed build date. It reads only the page from RankingParam; the genre, real-time flag
 * and filters do not affect the result.
 */
package jp.co.valvilio.android.ranking.service;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;

public class RankingServiceMock implements RankingService {

    List<IchibaRankingItem> items = new ArrayList<>();
    String title;
    String lastBuildDate;
    int pageSize = 30;

    @Inject
    RankingServiceMock() {
    }

    /**
     * Copies the list, so later changes to the caller's list do not alter the items served.
     */
    public void setItems(List<IchibaRankingItem> items) {
        this.items = new ArrayList<IchibaRankingItem>(items);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastBuildDate(String date) {
        lastBuildDate = date;
    }

    @Override
    public ItemRankingResponse fetchRanking(RankingParam rankingParam) {
        Async.assertNotOnMainThread();

        ItemRankingResponse response = new ItemRankingResponse();

        response.setItems(paginate(items, rankingParam.getPage(), pageSize));
        response.setTitle(title);
        response.setLastBuildDate(IchibaDateUtils.parseDate(lastBuildDate));

        return response;
    }

    /**
     * Pages are 1-based, and callers must pass page 1 or higher. For example, page 2 with size 30
     * covers indexes 30 to 59. A page past the end of the list returns an empty list, and the last
     * page may be shorter.
     */
    private <T extends Parcelable> List<T> paginate(List<T> items, int page, int pageSize) {

        final List<T> paginatedItems = new ArrayList<T>();
        final int startIndex = (page - 1) * pageSize;
        final int endIndex = page * pageSize;
        for (int i = startIndex; i < items.size(); ++i) {
            if (i >= endIndex) {
                break;
            }
            paginatedItems.add(items.get(i));
        }

        return paginatedItems;
    }
}
