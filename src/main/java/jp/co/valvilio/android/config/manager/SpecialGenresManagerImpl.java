/*
 * Keeps one in-memory SpecialGenres, seeded at construction from preferences and replaced by
 * fetchGenres. fetchGenres blocks on a network request, stores the result with a timestamp and
 * broadcasts a refresh intent. The last update time and freshness both read that stored timestamp.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;

@Singleton
public class SpecialGenresManagerImpl implements SpecialGenresManager
{
    @Inject
    RequestQueue requestQueue;

    @Inject
    IchibaClient ichibaClient;

    /**
     * Starts as an empty object so getGenres returns a non-null value when nothing is cached yet.
     */
    SpecialGenres genres = new SpecialGenres();

    final Context context;

    final SpecialGenresPreferences preferences;

    @Inject
    SpecialGenresManagerImpl(
            Context context,
            SpecialGenresPreferences preferences)
    {
        this.context = context;
        this.preferences = preferences;
        loadCachedGenres();
    }

    final void loadCachedGenres()
    {
        SpecialGenres genres = preferences.readGenres();
        // A null read keeps the empty default instead of overwriting the field with null.
        if (genres != null)
        {
            this.genres = genres;
        }
    }

    @Override
    public SpecialGenres getGenres()
    {
        return genres;
    }

    @Override
    public SpecialGenres fetchGenres() throws ExecutionException, InterruptedException
    {
        RequestFuture<SpecialGenres> requestFuture = RequestFuture.newFuture();
        ichibaClient.createSpecialGenresRequest(requestFuture, requestFuture).queue(requestQueue);
        // Blocks the calling thread until the response arrives or the request fails; a failure
        // surfaces as ExecutionException, leaving the held genres and the stored cache unchanged.
        SpecialGenres genres = requestFuture.get();

        this.genres = genres;
        preferences.saveGenres(genres, System.currentTimeMillis());

        Intent intent = new Intent("BROADCAST_SPECIAL_GENRES_REFRESH");
        context.sendBroadcast(intent);

        return genres;
    }

    @Override public long getLastUpdateTime()
    {
        return preferences.getGenresTime();
    }

    @Override public boolean isCacheFresh()
    {
        // True only when the data was saved within the last 24 hours; with no saved time the
        // default of 0 makes it false.
        return preferences.getGenresTime() > System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS;
    }
}
