/*
 * Decides whether a calling package may read authenticator data by looking its name up in a set of
 * allowed package names. The set starts from the copy cached in shared preferences, or from the
 * bundled resource array when nothing is cached. Each checkAccess call first fetches a fresh list
 * over the network. On success the list replaces the set and is cached; on any failure the
 * previous set is kept and a failure event is broadcast. The cache holds the names joined by '#':
 * saveWhitelist writes that string and readCachedWhitelist splits it.
 */
package jp.co.valvilio.lib.usersdk.v496.authenticator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.android.R;
import jp.co.valvilio.sdtd.analytics.EventBroadcaster;

/**
 * Checks if app is in the authenticator whitelist.
 */
@Deprecated
public final class AccessCheckerWhitelist implements AccessChecker
{
    public Set<String> whitelist;
    public final SharedPreferences preferences;

    public final RequestQueue requestQueue;
    public final EventBroadcaster eventBroadcaster;

    /**
     * Creates a whitelist checker.
     * @param context App context
     */
    public AccessCheckerWhitelist(final Context context)
    {
        this(context, AuthenticatorUtils.createRequestQueue(context, true));
    }

    /**
     * Creates a whitelist checker using the given request queue.
     * @param context App context
     * @param queue Request queue
     */
    public AccessCheckerWhitelist(final Context context, final RequestQueue queue)
    {
        super();

        requestQueue = queue;
        preferences = context.getSharedPreferences(
                "jp.co.valvilio.sdtd.user.app_whitelist", Context.MODE_PRIVATE);
        eventBroadcaster = new EventBroadcaster(context);

        // A cached list always wins over the bundled one; the resource array is used only while
        // the "appList" key has never been written.
        whitelist = readCachedWhitelist();
        if (whitelist == null)
        {
            whitelist = new HashSet<>(Arrays.asList(context.getResources()
                    .getStringArray(R.array.user__allowed_applications)));
        }
    }

    @Nullable
    public final Set<String> readCachedWhitelist()
    {
        final String cachedWhitelist = preferences.getString("appList", null);
        if (cachedWhitelist == null)
        {
            return null;
        }
        // Reverses saveWhitelist's join, e.g. "a.b#c.d" becomes {"a.b", "c.d"}.
        return new HashSet<>(Arrays.asList(cachedWhitelist.split("#")));
    }

    @SuppressLint("CommitPrefEdits")
    public final void saveWhitelist(final Set<String> whitelist)
    {
        final StringBuilder builder = new StringBuilder();
        for (final String item : whitelist)
        {
            // The separator is added only between items, so the stored string has no leading or
            // trailing '#'.
            if (builder.length() != 0)
            {
                builder.append('#');
            }
            builder.append(item);
        }
        // commit() writes synchronously, so the cache is on disk before checkAccess goes on to the
        // membership test.
        preferences.edit().putString("appList", builder.toString()).commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void checkAccess(final String packageName) throws AccessException
    {
        // One future serves as both success and error listener, so get() either returns the parsed
        // list or throws. Because the method is synchronized, concurrent checks cannot interleave
        // their fetch and set replacement.
        final RequestFuture<List<String>> future = RequestFuture.newFuture();
        new GetAppWhitelistRequest(future, future).queue(requestQueue);
        try
        {
            // Waits at most 10 seconds. A timeout, a network error, or a null list (new HashSet
            // rejects null) all end in the catch below.
            final List<String> permittedClients
                    = future.get(10, TimeUnit.SECONDS);
            whitelist = new HashSet<>(permittedClients);
            saveWhitelist(whitelist);
        }
        catch (final Exception exception)
        {
            // The whitelist is left unchanged here, so the check below still runs against the
            // cached, bundled or previously fetched names.
            eventBroadcaster.sendEvent("_rem_sso_whitelist_update_failure",
                    createParams("error", exception.getMessage()));
            Log.print(" > error while updating whitelist", exception);
        }

        // The match is exact and case-sensitive against whichever set survived the update step.
        if (!whitelist.contains(packageName))
        {
            final AccessException exception = new AccessException(
                    "Application '" + packageName + "' not allowed to access account information.");
            Log.print(" > access denied", exception);
            eventBroadcaster.sendEvent("_rem_sso_whitelist_permission_denied",
                    createParams("package", packageName));
            throw exception;
        }
    }

    /**
     * Wraps one key and value in a mutable map, the parameter shape the event broadcaster takes.
     */
    @NonNull
    public final Map<String, Object> createParams(@NonNull final String key,
                                                  @NonNull final Object value)
    {
        final Map<String, Object> param = new HashMap<>();
        param.put(key, value);
        return param;
    }
}
