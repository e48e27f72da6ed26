/*
 * Blocking GenreService that turns each call into a Volley request through IchibaClient and waits
 * on a RequestFuture for the reply. Genre-ID calls send a genre search built from the
 * GenreLoadSpec. Search calls first check the SearchParam against app resources: a valid search
 * sends a search-screen request and copies its genre and tag information into a
 * GenreSearchResponse, and any other search falls back to the genre-ID lookup. Both request types
 * use manual caching with the same TTL.
 */
package jp.co.valvilio.android.genre.service;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.SearchScreenParam;
import jp.co.valvilio.api.app.ichiba.SearchScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.core.BaseRequest;

/**
 * A blocking implementation of {@link GenreService} that loads Genre and Tag information from
 * the network.
 *
 */
public class GenreServiceNetwork implements GenreService {
    /**
     * Filled by the inject adapter; all three must be set before any load call.
     */
    @Inject
    IchibaClient ichibaClient;
    @Inject
    Context context;
    @Inject
    RequestQueue requestQueue;

    @Override
    public GenreSearchResponse loadGenre(int genreId, GenreLoadSpec loadSpec) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        return fetchGenre(genreId, loadSpec);
    }

    @Override
    public GenreSearchResponse loadGenre(SearchParam searchParam, GenreLoadSpec loadSpec) throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();
        return fetchGenre(searchParam, loadSpec);
    }

    private GenreSearchResponse fetchGenre(int genreId, GenreLoadSpec loadSpec) throws ExecutionException, InterruptedException {
        // The future serves as both success and error listener; get blocks until the queue
        // delivers, and request errors surface as ExecutionException.
        RequestFuture<GenreSearchResponse> future = RequestFuture.newFuture();
        ichibaClient.createGenreSearchRequest(loadSpec.toGenreSearchParam(genreId).build(), future, future)
                .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                .setCachingTtl(300L)
                .queue(requestQueue);
        return future.get();
    }

    private GenreSearchResponse fetchGenre(SearchParam searchParam, GenreLoadSpec loadSpec) throws ExecutionException, InterruptedException {
        GenreSearchResponse response;
        if (isValidSearch(searchParam)) {
            RequestFuture<SearchScreenResponse> future = RequestFuture.newFuture();
            // toItemSearchParam asks for a single hit, since only the genre and tag parts of the
            // result are used.
            ItemSearchParam searchScreenParam = loadSpec.toItemSearchParam(searchParam);
            SearchScreenParam param = SearchScreenParam.builder()
                    .setItemSearchParam(searchScreenParam)
                    .build();

            ichibaClient.createSearchScreenRequest(param, future, future)
                    .setCachingStrategy(BaseRequest.CachingStrategy.MANUAL)
                    .setCachingTtl(300L)
                    .queue(requestQueue);
            SearchScreenResponse response1 = future.get();

            ItemSearchResult result = response1.getItemSearchResult();
            response = new GenreSearchResponse();
            response.setGenreInformation(result.getGenreInformation());
            response.setTagInformation(result.getTagInformation());
        } else {
            // A search that fails the check only uses its genre ID and ignores its query and
            // filters.
            response = fetchGenre(searchParam.getGenreId(), loadSpec);
        }

        return response;
    }

    private boolean isValidSearch(SearchParam searchParam) {
        // A null from checkInvalidSearchConfig means the config is usable; any other value counts
        // as invalid.
        return searchParam.checkInvalidSearchConfig(context.getResources()) == null;
    }
}
