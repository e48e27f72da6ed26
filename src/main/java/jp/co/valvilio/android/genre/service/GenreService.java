package jp.co.valvilio.android.genre.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;

/**
 * Provides Genre and Tag information.
 */
public interface GenreService {
    /**
     * Fetches genre and tag information for a given genre ID.
     *
     * <p>Returns the genre and tag information based on the given genreId and loadSpec.
     * This method blocks and must not be called on the main thread.
     *
     * @param genreId  the ID of the genre information to fetch
     * @param loadSpec defines which genre and tag information will be loaded
     * @return genre and tag information
     */
    GenreSearchResponse loadGenre(int genreId, GenreLoadSpec loadSpec) throws BlockingOperationOnMainThreadException, Exception;

    /**
     * Searches and fetches genre and tag information based on the given search and filter configuration.
     *
     * <p>If the search config has no filtering or search query, behaves the same as calling
     * {@link #loadGenre(int, GenreLoadSpec)}.
     *
     * <p>If the search config has search query or filtering, returns genre/tag information based on
     * search and filter configuration.
     * This method will block and must not be called on the main thread.
     *
     * @param searchParam the search and filter configuration
     * @param loadSpec    defines which genre and tag information will be loaded
     * @return genre and tag information
     */
    GenreSearchResponse loadGenre(SearchParam searchParam, GenreLoadSpec loadSpec) throws BlockingOperationOnMainThreadException, Exception;
}
