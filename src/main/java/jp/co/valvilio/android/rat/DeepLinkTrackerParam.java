/*
 * Turns a deep-link Uri into a tracking param for a page-view style event. Builder.build walks
 * every query parameter once: "acc" and "aid" become the account and app ids, "pgn" becomes the
 * event name, and "etype" becomes the event type. Keys starting with "cp." are collected into a
 * nested JSON object, and all other keys not in the ignored list are copied into params as
 * strings. Any value that is missing, empty or fails to parse leaves the field defaults in place,
 * and the referrer and full url are always added to params.
 */
package jp.co.valvilio.android.rat;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepLinkTrackerParam implements RatTrackerParam {
    /**
     * Defaults that the built param keeps unless build finds a usable override in the Uri.
     */
    private long accountId = 101;
    private long appId = 5;
    private String eventType = "pv";
    private String eventName = "event_webview";
    private Map<String, Object> params = new HashMap<>();

    private DeepLinkTrackerParam() {
    }

    @Override
    public long getAccountId() {
        return accountId;
    }

    @Override
    public long getAppId() {
        return appId;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getPageName() {
        // The page name is always null for deep links; only the event name carries the "pgn"
        // value.
        return null;
    }

    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public RatTrackingEventType getType() {
        return RatTrackingEventType.DEEP_LINK;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    private void setParams(Map<String, Object> params) {
        this.params = params;
    }

    private void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    private void setAppId(long appId) {
        this.appId = appId;
    }

    private void setEventType(String eventType) {
        this.eventType = eventType;
    }

    private void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public static class Builder {
        /**
         * These keys are dropped from params; "cp."-prefixed keys are checked first, so a key such
         * as "cp.R2" still lands in the cp object.
         */
        private String[] ignoredKeys = {"R2", "type", "service"};
        private Uri url;
        private Uri referrer;

        public Builder setUrl(@NonNull Uri url) {
            this.url = url;
            return this;
        }

        public Builder setReferrer(@Nullable Uri referrer) {
            this.referrer = referrer;
            return this;
        }

        /**
         * The url must be set before build; calling getQueryParameterNames on a null url throws a
         * NullPointerException.
         */
        public DeepLinkTrackerParam build() {
            DeepLinkTrackerParam param = new DeepLinkTrackerParam();

            Map<String, Object> params = new HashMap<>();
            // -1 marks "not supplied", so a literal acc=-1 in the Uri also leaves the default of
            // 101 in place.
            long accountId = -1;
            long appId = -1;
            String eventType = null;
            String eventName = null;

            JsonObject cp = new JsonObject();

            List<String> ignoredKeys = Arrays.asList(this.ignoredKeys);

            for (String key : url.getQueryParameterNames()) {
                if ("acc".equals(key)) {
                    try {
                        // Integer.valueOf throws NumberFormatException for text, for an empty
                        // string and for values outside int range, so acc=abc keeps the default
                        // 101. For a repeated key, getQueryParameter returns only the first value.
                        accountId = Integer.valueOf(url.getQueryParameter(key));
                    } catch (NumberFormatException nfe) {
                        // ignoring
                    }
                } else if ("aid".equals(key)) {
                    try {
                        appId = Integer.valueOf(url.getQueryParameter(key));
                    } catch (NumberFormatException nfe) {
                        // ignoring
                    }
                } else if ("pgn".equals(key)) {
                    String pageName = url.getQueryParameter(key);
                    // For example, pgn=search gives "event_search"; an empty pgn keeps the
                    // previous value, which is null unless set earlier, so the default
                    // "event_webview" survives.
                    eventName = !TextUtils.isEmpty(pageName) ? "event_" + pageName : eventName;
                } else if ("etype".equals(key)) {
                    // An empty etype resets the type to "pv", which is the same as the field
                    // default.
                    if (!TextUtils.isEmpty(url.getQueryParameter(key))) {
                        eventType = url.getQueryParameter(key);
                    } else {
                        eventType = "pv";
                    }
                } else if (!TextUtils.isEmpty(key)) {
                    if (key.startsWith("cp.")) {
                        // Only the leading "cp." is stripped, so cp.foo=1 becomes {"foo":"1"}
                        // inside cp; values are always stored as strings.
                        cp.addProperty(key.replaceFirst("^cp\\.", ""), url.getQueryParameter(key));
                    } else if (!ignoredKeys.contains(key)) {
                        params.put(key, url.getQueryParameter(key));
                    }
                }
            }

            // These puts run after the loop, so they overwrite any query parameters that were
            // themselves named "ref" or "url".
            params.put("ref", referrer == null ? "DeepLink:NoReferrer" : referrer.toString());
            params.put("url", url.toString());
            // The cp entry is added only when at least one "cp." key was present.
            if (cp.size() != 0) {
                params.put("cp", cp);
            }

            if (accountId != -1) {
                param.setAccountId(accountId);
            }

            if (appId != -1) {
                param.setAppId(appId);
            }

            // The empty checks guard against null, so the defaults remain when the Uri gave no
            // value.
            if (!TextUtils.isEmpty(eventType)) {
                param.setEventType(eventType);
            }

            if (!TextUtils.isEmpty(eventName)) {
                param.setEventName(eventName);
            }

            param.setParams(params);

            return param;
        }
    }
}
