/*
 * Turns local broadcasts from elsewhere in the app into analytics events and stored user state.
 * One shared receiver is registered with LocalBroadcastManager for a fixed set of action strings.
 * onReceive maps each incoming action string to an Action constant. It then records login details
 * in a private SharedPreferences file, dispatches a named event with optional parameters to
 * AnalyticsManager, or does both. The package-level getters read back what the login, logout and
 * easy-id broadcasts wrote, and register must run before any of them because it is the only place
 * the Context is set.
 */
package jp.co.valvilio.sdtd.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Kept as one shared instance: registration, unregistration and every preference read go through
 * INSTANCE and its single context field, so a second register call replaces the context used by
 * all later calls.
 */
class ExternalCollector extends BroadcastReceiver {
    private static final String TAG = ExternalCollector.class.getSimpleName();
    /**
     * Created eagerly when the class loads; this is the object handed to LocalBroadcastManager, so
     * matching broadcasts arrive at its onReceive.
     */
    public static final ExternalCollector INSTANCE = new ExternalCollector();

    /**
     * Null until register is called; getPreferences, the getters and unregisterReceiver all
     * dereference it, so calling any of them first throws a NullPointerException.
     */
    private Context context;

    /**
     * Stores the context on the shared instance before registering, because registerReceiver looks
     * up LocalBroadcastManager from that field. Returns the same INSTANCE on every call rather
     * than a new collector.
     */
    public static ExternalCollector register(Context context) {
        INSTANCE.context = context;
        INSTANCE.registerReceiver();
        return INSTANCE;
    }

    /**
     * Detaches the shared receiver from the LocalBroadcastManager of the context given to the last
     * register call; values already written to preferences are left as they are.
     */
    public void unregister() {
        unregisterReceiver();
    }

    /**
     * Builds the filter from each Action constant's toString, so every string here must also
     * appear as a case in Action.get. An action added to the enum but not to this filter never
     * reaches onReceive; one added here but not to Action.get arrives and is dropped because get
     * returns null.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Action.ACTION_APP_LOGIN.toString());
        intentFilter.addAction(Action.ACTION_EASY_ID.toString());
        intentFilter.addAction(Action.ACTION_APP_LOGOUT.toString());
        intentFilter.addAction(Action.ACTION_PUSH_NOTIFY.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_VISIT_PREVIEW.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_REDIRECT_PREVIEW.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_SHOWMORE_PREVIEW.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_TAP_PREVIEW.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_VISIT_PAGE.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_REDIRECT_PAGE.toString());
        intentFilter.addAction(Action.ACTION_DISCOVER_TAP_PAGE.toString());

        // Card Info Events
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_NUMBER_SCAN_SUCCESS.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_NUMBER_SCAN_FAILED.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_USER_MANUAL_ENTRY.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_SESSION_END.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_USER_SCAN_START.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_SUCCESS.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_FAILED.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_EXPIRY_SCAN_SUCCESS.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_EXPIRY_SCAN_FAILED.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_TYPE_MODIFIED.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_NUMBER_MODIFIED.toString());
        intentFilter.addAction(Action.ACTION_CARDINFO_CARD_EXPIRY_MODIFIED.toString());

        // LocalBroadcastManager delivers only broadcasts sent through the same manager inside this
        // process, so intents with these actions sent by the system or by other apps do not reach
        // this receiver.
        LocalBroadcastManager.getInstance(INSTANCE.context).registerReceiver(INSTANCE, intentFilter);
    }

    private void unregisterReceiver() {
        // Passes INSTANCE, the object registered above; LocalBroadcastManager ignores a receiver
        // it does not currently hold, so an extra unregister call does nothing.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Action.get returns null for any string without a case, and a null result makes the whole
        // handler a no-op.
        Action action = Action.get(intent.getAction());
        SharedPreferences.Editor editor;
        if (action != null) {
            // An editor is opened for every recognised action, but only the login, logout and
            // easy-id cases write and apply it; the other cases leave it unused, so nothing is
            // stored for them.
            editor = getPreferences().edit();
            switch (action) {
                case ACTION_APP_LOGIN: {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so isLoggedIn and getLoginMethod already return the new values
                    // when the login event is dispatched below. If the broadcast carries no login
                    // method extra, getStringExtra returns null and putString with null removes
                    // the stored key.
                    editor.putBoolean(Keys.IS_LOGGED_IN.toString(), true);
                    editor.putString(Keys.LOGIN_METHOD.toString(), intent.getStringExtra(Keys.LOGIN_METHOD.toString()));
                    editor.apply();
                    // Sent after apply and with no parameters, so the event itself carries no
                    // login method.
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_login", null));
                    break;
                }

                case ACTION_APP_LOGOUT: {
                    editor.putBoolean(Keys.IS_LOGGED_IN.toString(), false);
                    // Writing null removes the key, so getUserId and getLoginMethod fall back to
                    // their null defaults after logout. The logout method is kept until the next
                    // logout overwrites it.
                    editor.putString(Keys.USER_ID.toString(), null);
                    editor.putString(Keys.LOGIN_METHOD.toString(), null);
                    editor.putString(Keys.LOGOUT_METHOD.toString(), intent.getStringExtra(Keys.LOGOUT_METHOD.toString()));
                    editor.apply();
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_logout", null));
                    break;
                }

                case ACTION_EASY_ID: {
                    // The extra name comes from KEY_EASY_ID's text rather than from Keys. Only the
                    // user id is stored, and no analytics event is dispatched for this action.
                    editor.putString(Keys.USER_ID.toString(), intent.getStringExtra(Action.KEY_EASY_ID.toString()));
                    editor.apply();
                    break;
                }

                case ACTION_PUSH_NOTIFY: {
                    // Push broadcasts are counted only when LaunchCollector reports the app in the
                    // foreground; otherwise the case ends with nothing dispatched.
                    if (LaunchCollector.instance.isInForeground()) {
                        Map<String,Object> params = new HashMap<>();
                        // The tracking id comes from the first extra present, in this order: rid,
                        // notification_id, message, title. The first two are sent as given with a
                        // "rid:" or "nid:" prefix, while message and title text is replaced by its
                        // hash. With none of the four extras, the event is still dispatched with
                        // an empty parameter map.
                        if (intent.hasExtra("rid")) {
                             params.put("tracking_id", "rid:" + intent.getStringExtra("rid"));
                        } else if (intent.hasExtra("notification_id")) {
                            params.put("tracking_id", "nid:" + intent.getStringExtra("notification_id"));
                        } else if (intent.hasExtra("message")) {
                            try {
                                // Hashes the message bytes from getBytes, which uses the platform
                                // default charset, into SHA-256's 32 bytes; these become a
                                // 64-character lowercase hex string.
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                byte[] hash = digest.digest(intent.getStringExtra("message").getBytes());

                                StringBuffer hexString = new StringBuffer();

                                for (int i = 0; i < hash.length; i++) {
                                    // Adding 0x100 forces a three-digit hex value whose leading 1
                                    // is then cut off, which keeps leading zeros. Byte 0x0A gives
                                    // 10+256=266, "10a", then "0a"; byte -1 gives 255+256=511,
                                    // "1ff", then "ff".
                                    hexString.append(Integer.toString((0xFF & hash[i]) + 0x100, 16).substring(1));
                                }
                                params.put("tracking_id", "msg:" + hexString.toString());
                            } catch (NoSuchAlgorithmException error) {
                                // If SHA-256 is unavailable, the stack trace is printed, no
                                // tracking_id is added, and the event below is still sent without
                                // it.
                                error.printStackTrace();
                            }
                        } else if (intent.hasExtra("title")) {
                            try {
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                // Same hashing as the message branch, applied to the title text
                                // when no message extra is present.
                                byte[] hash = digest.digest(intent.getStringExtra("title").getBytes());

                                StringBuffer hexString = new StringBuffer();

                                for (int i = 0; i < hash.length; i++) {
                                    hexString.append(Integer.toString((0xFF & hash[i]) + 0x100, 16).substring(1));
                                }
                                // Uses the same "msg:" prefix as the message branch, so the prefix
                                // alone does not show whether the hash came from a message or a
                                // title.
                                params.put("tracking_id", "msg:" + hexString.toString());
                            } catch (NoSuchAlgorithmException error) {
                                error.printStackTrace();
                            }
                        }
                        // Dispatched whether or not a tracking id was found, but only inside the
                        // foreground check above.
                        AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_push_notify", params));
                    }
                    break;
                }

                case ACTION_DISCOVER_VISIT_PREVIEW: {
                    // Events that read no extras pass null parameters, while the cases that read
                    // extras always pass a map, which is empty when none of those extras are
                    // present.
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpreview_visit", null));
                    break;
                }

                case ACTION_DISCOVER_REDIRECT_PREVIEW: {
                    // Each extra is copied only when present, so a missing prApp or prStoreUrl
                    // leaves the key out of the map rather than storing null.
                    Map<String, Object> params = new HashMap<>();
                    if (intent.hasExtra("prApp"))
                        params.put("prApp", intent.getStringExtra("prApp"));
                    if (intent.hasExtra("prStoreUrl"))
                        params.put("prStoreUrl", intent.getStringExtra("prStoreUrl"));
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpreview_redirect", params));
                    break;
                }

                case ACTION_DISCOVER_SHOWMORE_PREVIEW: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpreview_showmore", null));
                    break;
                }

                case ACTION_DISCOVER_TAP_PREVIEW: {
                    // Tap events carry only prApp, with no store URL.
                    Map<String, Object> params = new HashMap<>();
                    if (intent.hasExtra("prApp"))
                        params.put("prApp", intent.getStringExtra("prApp"));
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpreview_tap", params));
                    break;
                }

                case ACTION_DISCOVER_VISIT_PAGE: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpage_visit", null));
                    break;
                }

                case ACTION_DISCOVER_REDIRECT_PAGE: {
                    // Same parameter handling as the preview redirect; only the event name differs
                    // between the preview and page variants.
                    Map<String, Object> params = new HashMap<>();
                    if (intent.hasExtra("prApp"))
                        params.put("prApp", intent.getStringExtra("prApp"));
                    if (intent.hasExtra("prStoreUrl"))
                        params.put("prStoreUrl", intent.getStringExtra("prStoreUrl"));
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpage_redirect", params));
                    break;
                }

                case ACTION_DISCOVER_TAP_PAGE: {
                    Map<String, Object> params = new HashMap<>();
                    if (intent.hasExtra("prApp"))
                        params.put("prApp", intent.getStringExtra("prApp"));
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_discover_discoverpage_tap", params));
                    break;
                }
                case ACTION_CARDINFO_CARD_NUMBER_SCAN_SUCCESS: {
                    // Card number, card type and expiry each report scan success, scan failure and
                    // user correction as separate events; the modified actions map to event names
                    // ending in "incorrect".
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccnumber_scansuccess", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_NUMBER_SCAN_FAILED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccnumber_scanfailed", null));
                    break;
                }

                case ACTION_CARDINFO_USER_MANUAL_ENTRY: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_scanui_manual", null));
                    break;
                }

                case ACTION_CARDINFO_SESSION_END: {
                    // The end-of-session value is forwarded under the same key it arrived with,
                    // and omitted when absent.
                    Map<String, Object> params = new HashMap<>();
                    if (intent.hasExtra("card_info_end_key"))
                        params.put("card_info_end_key", intent.getStringExtra("card_info_end_key"));
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_end", params));
                    break;
                }

                case ACTION_CARDINFO_USER_SCAN_START: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_scanui_scan", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_SUCCESS: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_cctype_identificationsuccess", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_FAILED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_cctype_identificationfailed", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_EXPIRY_SCAN_SUCCESS: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccexpiry_scansuccess", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_EXPIRY_SCAN_FAILED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccexpiry_scanfailed", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_TYPE_MODIFIED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_cctype_identificationincorrect", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_NUMBER_MODIFIED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccnumber_scanincorrect", null));
                    break;
                }

                case ACTION_CARDINFO_CARD_EXPIRY_MODIFIED: {
                    AnalyticsManager.INSTANCE.dispatchEvent(new AnalyticsManager.Event("_rem_cardinfo_confirmui_ccexpiry_scanincorrect", null));
                    break;
                }
            }
        }
    }

    /**
     * Every read and write goes through this one private preferences file, looked up on each call
     * from the stored context. Android returns the same SharedPreferences object for the same name
     * within a process, so edits applied in onReceive are visible here.
     */
    SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.valvilio.esd.sdk.analytics.externalInformation", context.MODE_PRIVATE);
    }

    /**
     * False until a login broadcast has been handled, and false again after a logout broadcast.
     */
    boolean isLoggedIn() {
        return getPreferences().getBoolean(Keys.IS_LOGGED_IN.toString(), false);
    }

    /**
     * Set by the easy-id broadcast and cleared by logout, but not touched by login, so it stays
     * null after a login that is not followed by an easy-id broadcast.
     */
    String getUserId() {
        return getPreferences().getString(Keys.USER_ID.toString(), null);
    }

    /**
     * Holds the method string sent with the last login; null if that login carried none, or after
     * a logout.
     */
    String getLoginMethod() {
        return getPreferences().getString(Keys.LOGIN_METHOD.toString(), null);
    }

    /**
     * Unlike the other values, this one is not cleared by login, so it still reports the last
     * logout method after the user logs back in.
     */
    String getLogoutMethod() {
        return getPreferences().getString(Keys.LOGOUT_METHOD.toString(), null);
    }

    /**
     * Groups actions by feature; each constant's text matches the segment right after the events
     * prefix in the action strings of that group, for example "user" in the login action.
     */
    enum Module {
        USER("user"),
        PUSH("push"),
        DISCOVER("discover"),
        CARDINFO("cardinfo");

        private final String text;

        Module(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Exact, case-sensitive lookup by text; any other string gives null. The argument must not
         * be null, because switching on a null String throws a NullPointerException.
         */
        public static Module get(String moduleString) {
            Module module = null;

            switch (moduleString) {
                case "user":
                    module = USER;
                    break;
                case "push":
                    module = PUSH;
                    break;
                case "discover":
                    module = DISCOVER;
                    break;
                case "cardinfo":
                    module = CARDINFO;
                    break;
            }

            return module;
        }
    }

    /**
     * Broadcast action strings mapped to handled events. Every broadcast action here lives under
     * the "com.valvilio.esd.sdk.events." prefix, and toString returns the full string used in the
     * intent filter.
     */
    enum Action {
        // User Module
        ACTION_APP_LOGIN("com.valvilio.esd.sdk.events.user.login", Module.USER),
        ACTION_APP_LOGOUT("com.valvilio.esd.sdk.events.user.logout", Module.USER),
        ACTION_EASY_ID("com.valvilio.esd.sdk.events.user.easyid", Module.USER),

        ACTION_PUSH_NOTIFY("com.valvilio.esd.sdk.events.push.notify", Module.PUSH),

        /**
         * Not a broadcast action: its text is the intent extra name read by the easy-id case, and
         * the filter never registers it.
         */
        KEY_EASY_ID("easyid", Module.USER),

        ACTION_DISCOVER_VISIT_PREVIEW("com.valvilio.esd.sdk.events.discover.visitpreview", Module.DISCOVER),
        ACTION_DISCOVER_REDIRECT_PREVIEW("com.valvilio.esd.sdk.events.discover.redirectpreview", Module.DISCOVER),
        ACTION_DISCOVER_SHOWMORE_PREVIEW("com.valvilio.esd.sdk.events.discover.showmorepreview", Module.DISCOVER),
        ACTION_DISCOVER_TAP_PREVIEW("com.valvilio.esd.sdk.events.discover.tappreview", Module.DISCOVER),

        ACTION_DISCOVER_VISIT_PAGE("com.valvilio.esd.sdk.events.discover.visitpage", Module.DISCOVER),
        ACTION_DISCOVER_REDIRECT_PAGE("com.valvilio.esd.sdk.events.discover.redirectpage", Module.DISCOVER),
        ACTION_DISCOVER_TAP_PAGE("com.valvilio.esd.sdk.events.discover.tappage", Module.DISCOVER),

        // Card Info Events
        ACTION_CARDINFO_CARD_NUMBER_SCAN_SUCCESS("com.valvilio.esd.sdk.events.cardinfo.number.scanned", Module.CARDINFO),
        ACTION_CARDINFO_CARD_NUMBER_SCAN_FAILED("com.valvilio.esd.sdk.events.cardinfo.number.scan.failed", Module.CARDINFO),
        ACTION_CARDINFO_USER_MANUAL_ENTRY("com.valvilio.esd.sdk.events.cardinfo.scanui.user.manual", Module.CARDINFO),
        ACTION_CARDINFO_SESSION_END("com.valvilio.esd.sdk.events.cardinfo.session.end", Module.CARDINFO),
        ACTION_CARDINFO_USER_SCAN_START("com.valvilio.esd.sdk.events.cardinfo.scanui.user.scan", Module.CARDINFO),
        ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_SUCCESS("com.valvilio.esd.sdk.events.cardinfo.cardtype.identified", Module.CARDINFO),
        ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_FAILED("com.valvilio.esd.sdk.events.cardinfo.cardtype.identify.failed", Module.CARDINFO),
        ACTION_CARDINFO_CARD_EXPIRY_SCAN_SUCCESS("com.valvilio.esd.sdk.events.cardinfo.expiry.scanned", Module.CARDINFO),
        ACTION_CARDINFO_CARD_EXPIRY_SCAN_FAILED("com.valvilio.esd.sdk.events.cardinfo.expiry.scan.failed", Module.CARDINFO),
        ACTION_CARDINFO_CARD_TYPE_MODIFIED("com.valvilio.esd.sdk.events.cardinfo.cardtype.modified", Module.CARDINFO),
        ACTION_CARDINFO_CARD_NUMBER_MODIFIED("com.valvilio.esd.sdk.events.cardinfo.number.modified", Module.CARDINFO),
        ACTION_CARDINFO_CARD_EXPIRY_MODIFIED("com.valvilio.esd.sdk.events.cardinfo.expiry.modified", Module.CARDINFO);

        private final String text;
        private final Module module;

        Action(final String text, final Module module) {
            this.text = text;
            this.module = module;
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Each case string equals the toString of the constant it returns, so a new constant needs
         * a matching case here, as well as a filter entry and an onReceive case. Unmatched
         * strings, including KEY_EASY_ID's text, return null, and a null argument throws when the
         * switch runs.
         */
        @Nullable
        public static Action get(String action) {
            Action actionMatch = null;

            switch (action) {
                case "com.valvilio.esd.sdk.events.user.login":
                    actionMatch = ACTION_APP_LOGIN;
                    break;
                case "com.valvilio.esd.sdk.events.user.logout":
                    actionMatch = ACTION_APP_LOGOUT;
                    break;
                case "com.valvilio.esd.sdk.events.user.easyid":
                    actionMatch = ACTION_EASY_ID;
                    break;

                case "com.valvilio.esd.sdk.events.push.notify":
                    actionMatch = ACTION_PUSH_NOTIFY;
                    break;

                case "com.valvilio.esd.sdk.events.discover.visitpreview":
                    actionMatch = ACTION_DISCOVER_VISIT_PREVIEW;
                    break;
                case "com.valvilio.esd.sdk.events.discover.redirectpreview":
                    actionMatch = ACTION_DISCOVER_REDIRECT_PREVIEW;
                    break;
                case "com.valvilio.esd.sdk.events.discover.showmorepreview":
                    actionMatch = ACTION_DISCOVER_SHOWMORE_PREVIEW;
                    break;
                case "com.valvilio.esd.sdk.events.discover.tappreview":
                    actionMatch = ACTION_DISCOVER_TAP_PREVIEW;
                    break;

                case "com.valvilio.esd.sdk.events.discover.visitpage":
                    actionMatch = ACTION_DISCOVER_VISIT_PAGE;
                    break;
                case "com.valvilio.esd.sdk.events.discover.redirectpage":
                    actionMatch = ACTION_DISCOVER_REDIRECT_PAGE;
                    break;
                case "com.valvilio.esd.sdk.events.discover.tappage":
                    actionMatch = ACTION_DISCOVER_TAP_PAGE;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.number.scanned":
                    actionMatch = ACTION_CARDINFO_CARD_NUMBER_SCAN_SUCCESS;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.number.scan.failed":
                    actionMatch = ACTION_CARDINFO_CARD_NUMBER_SCAN_FAILED;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.scanui.user.manual":
                    actionMatch = ACTION_CARDINFO_USER_MANUAL_ENTRY;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.session.end":
                    actionMatch = ACTION_CARDINFO_SESSION_END;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.scanui.user.scan":
                    actionMatch = ACTION_CARDINFO_USER_SCAN_START;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.cardtype.identified":
                    actionMatch = ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_SUCCESS;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.cardtype.identify.failed":
                    actionMatch = ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_FAILED;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.expiry.scanned":
                    actionMatch = ACTION_CARDINFO_CARD_EXPIRY_SCAN_SUCCESS;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.expiry.scan.failed":
                    actionMatch = ACTION_CARDINFO_CARD_EXPIRY_SCAN_FAILED;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.cardtype.modified":
                    actionMatch = ACTION_CARDINFO_CARD_TYPE_MODIFIED;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.number.modified":
                    actionMatch = ACTION_CARDINFO_CARD_NUMBER_MODIFIED;
                    break;

                case "com.valvilio.esd.sdk.events.cardinfo.expiry.modified":
                    actionMatch = ACTION_CARDINFO_CARD_EXPIRY_MODIFIED;
                    break;
            }

            return actionMatch;
        }

        /**
         * Returns an action's module by switching on the constant. For every constant listed, it
         * gives the same module that was passed to the constructor, and it returns null for
         * KEY_EASY_ID, which has no case.
         */
        @Nullable
        public static Module get(Action action) {
            Module module = null;

            switch (action) {
                case ACTION_APP_LOGIN:
                    module = Module.USER;
                    break;

                case ACTION_APP_LOGOUT:
                    module = Module.USER;
                    break;

                case ACTION_EASY_ID:
                    module = Module.USER;
                    break;

                case ACTION_PUSH_NOTIFY:
                    module = Module.PUSH;
                    break;

                case ACTION_DISCOVER_REDIRECT_PAGE:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_REDIRECT_PREVIEW:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_SHOWMORE_PREVIEW:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_TAP_PAGE:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_TAP_PREVIEW:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_VISIT_PAGE:
                    module = Module.DISCOVER;
                    break;

                case ACTION_DISCOVER_VISIT_PREVIEW:
                    module = Module.DISCOVER;
                    break;

                case ACTION_CARDINFO_CARD_NUMBER_SCAN_SUCCESS:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_NUMBER_SCAN_FAILED:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_USER_MANUAL_ENTRY:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_SESSION_END:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_USER_SCAN_START:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_SUCCESS:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_TYPE_IDENTIFICATION_FAILED:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_EXPIRY_SCAN_SUCCESS:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_EXPIRY_SCAN_FAILED:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_TYPE_MODIFIED:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_NUMBER_MODIFIED:
                    module = Module.CARDINFO;
                    break;

                case ACTION_CARDINFO_CARD_EXPIRY_MODIFIED:
                    module = Module.CARDINFO;
                    break;
            }

            return module;
        }
    }

    /**
     * The texts serve as SharedPreferences keys and, for LOGIN_METHOD and LOGOUT_METHOD, also as
     * the intent extra names read from login and logout broadcasts. Changing a text changes both,
     * and values stored under the old key are no longer read.
     */
    enum Keys {
        IS_LOGGED_IN("isLoggedIn"),
        USER_ID("userId"),
        LOGIN_METHOD("loginMethod"),
        LOGOUT_METHOD("logoutMethod");

        private final String text;

        Keys(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
