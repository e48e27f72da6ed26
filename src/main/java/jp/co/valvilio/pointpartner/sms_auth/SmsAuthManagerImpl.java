/*
 * Holds the configured SMS auth settings once Configuration.apply() creates it, filling unset
 * values with defaults: a new Volley queue, fixed notice and help URLs, and a default tracker. It
 * overrides every instance method of SmsAuthManager with a working version. The token is the only
 * mutable field. When no DAO was configured, the client is rebuilt on each getAuthDao call, so
 * setToken affects requests made afterwards.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import jp.co.valvilio.pointpartner.sms_auth.tracker.SmsAuthTracker;
import jp.co.valvilio.pointpartner.sms_auth.tracker.SmsAuthTrackerImpl;

public class SmsAuthManagerImpl extends SmsAuthManager {

    /**
     * Always 0, and passed to every client built here.
     */
    public final int environment = 0;

    public final SmsAuthTracker tracker;
    public final RequestQueue requestQueue;
    public final String appId;
    public final String appKey;
    public final String deviceId;
    public final String noticeUrl;
    public final String helpUrl;
    public final boolean enabled;

    public final String domain;
    public final ISmsAuthDao authDao;

    public String token;

    public SmsAuthManagerImpl(Configuration configuration) {
        requestQueue = configuration.requestQueue == null
                ? Volley.newRequestQueue(configuration.context) : configuration.requestQueue;
        domain = configuration.domain;
        appId = configuration.appId;
        appKey = configuration.appKey;
        // The device ID is derived from the context here rather than taken from Configuration.
        deviceId = SmsUtils.getDeviceId(configuration.context);
        enabled = configuration.enabled;
        noticeUrl = configuration.noticeUrl != null ? configuration.noticeUrl : "https://pointcard.example/info/app_notice/";
        helpUrl = configuration.helpUrl != null ? configuration.helpUrl : "https://pointcard.example/link/help/detail/000012345";
        tracker = configuration.tracker != null
                ? configuration.tracker : new SmsAuthTrackerImpl(configuration.context);
        // May be null, in which case getAuthDao builds a Volley DAO on demand.
        authDao = configuration.authDao;
    }

    @Override
    public void checkStatus(ISmsAuthDao.ISmsAuthDaoCallback callback) {
        getAuthDao().checkStatus(callback);
    }

    @Override
    public String getNoticeUrl() {
        return noticeUrl;
    }

    @Override
    public String getHelpUrl() {
        return helpUrl;
    }

    @Override
    public ISmsAuthDao getAuthDao() {
        // Without a configured DAO, each call builds a new client and DAO from the current fields,
        // picking up the latest token. build() throws IllegalArgumentException if the domain, app
        // ID, app key or device ID is null.
        return authDao == null ? new SmsAuthDaoVolleyRAEImpl(buildClient(), requestQueue) : authDao;
    }

    @Override
    public SmsAuthTracker getTracker() {
        return tracker;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public final SmsAuthClient buildClient() {
        SmsAuthClient.Builder clientBuilder = SmsAuthClient.builder()
                .setDomain(domain)
                .setToken(token)
                .setAppId(appId)
                .setAppKey(appKey)
                .setEnvironment(environment)
                .setDeviceId(deviceId);
        return clientBuilder.build();
    }
}
