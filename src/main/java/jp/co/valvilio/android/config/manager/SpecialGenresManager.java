/*
 * Contract for keeping special genres: getGenres returns the held value, fetchGenres loads new
 * data and declares a main-thread blocking exception, and freshness comes from the last update
 * time.
 */
package jp.co.valvilio.android.config.manager;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;

public interface SpecialGenresManager
{
    SpecialGenres getGenres();

    SpecialGenres fetchGenres() throws Exception, BlockingOperationOnMainThreadException;

    long getLastUpdateTime();

    boolean isCacheFresh();
}
