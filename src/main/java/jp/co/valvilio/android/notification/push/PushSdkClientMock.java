/*
 * Implements PushSdkClient entirely in memory: register() sets a flag, and the push-type methods
 * read or replace one shared map, with no network. Each method first asserts it is off the main
 * thread, then calls maybeThrow, so a single queued failure can be injected by setting
 * pendingFailure to a method key and an exception.
 */
package jp.co.valvilio.android.notification.push;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.rae.pnp.model.FilterType;

@Deprecated
public class PushSdkClientMock implements PushSdkClient {
    public boolean registered = false;
    public Map<String, FilterType> pushTypeMap = new HashMap<>();
    @Nullable
    public Pair<String, Exception>  pendingFailure = null;

    @Override
    public void updatePushTypes(Map<String, FilterType> denyTypes) throws Exception {
        Async.assertNotOnMainThread();
        maybeThrow("updatePushType");

        // Mutates the caller's map by adding an ACCEPT entry, then keeps that same map object, so
        // later edits by the caller show through getPushTypes.
        denyTypes.put("updated_push_type", FilterType.ACCEPT);
        pushTypeMap = denyTypes;
    }

    @Override
    public Map<String, FilterType> getPushTypes() throws Exception {
        Async.assertNotOnMainThread();
        maybeThrow("getPushTypeMap");

        return pushTypeMap;
    }

    public final void maybeThrow(String method) throws Exception {
        if (pendingFailure == null) {
            return;
        }
        // A failure queued under another key stays pending; a match is cleared before throwing, so
        // it fires only once.
        if (method.equals(pendingFailure.first)) {
            final Exception exceptionToThrow = pendingFailure.second;
            pendingFailure = null;
            throw exceptionToThrow;
        }
    }

    @Override
    public void register() throws Exception {
        Async.assertNotOnMainThread();
        maybeThrow("register");

        registered = true;
    }
}
