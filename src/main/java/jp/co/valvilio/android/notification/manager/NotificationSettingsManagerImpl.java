/*
 * Keeps the push-type filter settings in step among the settings service, the push SDK client and
 * local preferences. fetchConfigs takes labels from the settings service and filter states from
 * the SDK, then merges them into PushTypeConfig objects. saveConfigs pushes those objects to the
 * SDK and broadcasts them locally when they differ from the stored copy, then stores them. The
 * public entry points run their work on background tasks. initialize chooses a full bootstrap or a
 * bare registration by the stored settings version. Both save and fetch assert they are off the
 * main thread.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.notification.NotificationPreferences;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.api.rae.pnp.PnpException;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.api.settings.pushtype.PushTypeSettingsInfo;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.sdtd.user.LoginService;

public class NotificationSettingsManagerImpl implements NotificationSettingsManager {

    public Context context;

    public PushSdkClient pushSdkClient;

    public LoginService loginService;

    public PushTypeSettingsService pushTypeSettingsService;

    public NotificationPreferences preferences;

    /**
     * Holds the result of the most recent fetchConfigs call.
     */
    public List<PushTypeConfig> pushTypeConfigs = new ArrayList<>();

    /**
     * Created lazily by registerConfigReceiver and guarded by this instance's lock.
     */
    private AppboyBroadcastReceiver configReceiver;

    @Inject
    public NotificationSettingsManagerImpl(Context context, PushSdkClient pushSdkClient,
            LoginService loginService, PushTypeSettingsService pushTypeSettingsService,
            NotificationPreferences preferences) {
        this.context = context;
        this.pushSdkClient = pushSdkClient;
        this.loginService = loginService;
        this.pushTypeSettingsService = pushTypeSettingsService;
        this.preferences = preferences;
    }

    private void bootstrapSettings() throws Exception {
        // A failed fetch leaves this null. saveConfigs then returns false, but the version is
        // still stored and the registration still runs.
        List<PushTypeConfig> pushConfigs = null;
        try {
            pushConfigs = fetchConfigs();
        } catch (Exception e) {
            // Push refresh failed. No action.
        }
        // The version is written before registration. If register throws, later initialize calls
        // take the register-only path.
        preferences.setSettingsVersion(194);
        pushSdkClient.register();
        saveConfigs(pushConfigs);
    }

    private void registerOnly() throws Exception {
        pushSdkClient.register();
    }

    private void registerAndFetch() throws Exception {
        // Every failure is swallowed. Configs are fetched and saved only for a logged-in user.
        try {
            pushSdkClient.register();
            if (loginService.isLoggedIn()) {
                saveConfigs(fetchConfigs());
            }
        } catch (Exception e) {
            // FireAndForget
        }
    }

    private Boolean fetchAndSave() throws Exception {
        return saveConfigs(fetchConfigs());
    }

    @Override
    public boolean saveConfigs(@Nullable List<PushTypeConfig> configs) throws Exception {
        Async.assertNotOnMainThread();
        // Null or empty input returns false before the SDK is touched.
        if (configs == null || configs.isEmpty()) {
            return false;
        }

        pushSdkClient.updatePushTypes(toFilterMap(configs));

        // The comparison must come before setPushTypeConfigs below. Otherwise the stored copy
        // would always match and no broadcast would be sent.
        if (!configs.equals(preferences.getPushTypeConfigs())) {
            Intent pushConfigUpdatedIntent = new Intent(
                    "jp.co.valvilio.android.BROADCAST_PUSH_TYPE_CONFIG_UPDATED");
            // The extra API needs an ArrayList, so the list is copied.
            pushConfigUpdatedIntent.putParcelableArrayListExtra("push_type_config",
                    new ArrayList<>(configs));
            registerConfigReceiver(context).sendBroadcast(pushConfigUpdatedIntent);
        }

        preferences.setPushTypeConfigs(configs);

        return true;
    }

    @Override
    public List<PushTypeConfig> fetchConfigs() throws Exception {
        Async.assertNotOnMainThread();

        // Each service call runs when its future is created. A failure surfaces from get() as an
        // exception whose cause is inspected below.
        Future<List<PushTypeSettingsInfo>> typeInfoSettings = Single
                .fromCallable(pushTypeSettingsService::getPushTypeSettings)
                .toFuture();

        Future<Map<String, FilterType>> dynamicTypeSettings = Single
                .fromCallable(pushSdkClient::getPushTypes)
                .toFuture();

        Map<String, FilterType> pushTypes;
        try {
            pushTypes = dynamicTypeSettings.get();
        } catch (Exception e) {
            // On a PNP 400 error, fall back to the locally stored configs.
            final Throwable cause = e.getCause();
            // Only a PnpException with error code "400" falls back to the stored configs. With
            // none stored, the map is empty and every type merges as ACCEPT. Any other failure is
            // rethrown.
            if (cause instanceof PnpException) {
                PnpException pnpCause = (PnpException) cause;
                if (pnpCause.getErrorCode()
                        .equals(String.valueOf(400))) {
                    List<PushTypeConfig> configs = preferences.getPushTypeConfigs();
                    pushTypes = configs == null ? new HashMap<>() : toFilterMap(configs);
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }

        // map labels + configs to preference configs.
        return pushTypeConfigs = mergeConfigs(typeInfoSettings.get(), pushTypes);
    }

    @Override
    public void registerAndRefresh() {
        FireAndForgetCompletable.fireAndForget(this::registerAndFetch,
                Transformers.defaultAndroidCompletable());
    }

    @Override
    public void initialize() {
        // A version other than 194 triggers the full bootstrap. With 194 stored, the manager only
        // registers.
        if (preferences.getSettingsVersion() != 194) {
            FireAndForgetCompletable.fireAndForget(this::bootstrapSettings,
                    Transformers.defaultAndroidCompletable());
        } else {
            FireAndForgetCompletable.fireAndForget(this::registerOnly,
                    Transformers.defaultAndroidCompletable());
        }

    }

    @Override
    public void syncSettings() {
        // Unlike registerAndRefresh, this does not check login and does not register first.
        FireAndForgetCompletable.fireAndForgetCallable(this::fetchAndSave,
                Transformers.defaultAndroidCompletable());
    }

    @VisibleForTesting
    public Map<String, FilterType> toFilterMap(List<PushTypeConfig> configs) {
        // A later config with the same key overwrites an earlier one.
        Map<String, FilterType> filterTypes = new HashMap<>();
        StreamSupport.stream(configs)
                .forEach(config -> {
                    Map.Entry<String, FilterType> entry = config.toMapEntry();
                    filterTypes.put(entry.getKey(), entry.getValue());
                });
        return filterTypes;
    }

    @VisibleForTesting
    public List<PushTypeConfig> mergeConfigs(List<PushTypeSettingsInfo> typeInfoSettings,
            Map<String, FilterType> pushTypes) {
        // The settings-service list sets the order and membership of the result. For labels A and
        // B with filter states {A: x}, A gets x and B gets ACCEPT. Filter entries without a label
        // are dropped.
        return StreamSupport.stream(typeInfoSettings)
                .map(t -> {
                    String pushType = t.getPushType();
                    return PushTypeConfig.builder()
                            .title(t.getTitle())
                            .description(t.getDescription())
                            .pushType(pushType)
                            .filterType(
                                    pushTypes.containsKey(pushType) ? pushTypes.get(pushType)
                                            : FilterType.ACCEPT)
                            .build();
                })
                .collect(Collectors.toList());
    }

    @VisibleForTesting
    public LocalBroadcastManager registerConfigReceiver(Context context) {
        // Registers the receiver once for the same action the caller is about to broadcast.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // The lock means concurrent saves register only one receiver.
        synchronized (this) {
            if (configReceiver == null) {
                configReceiver = new AppboyBroadcastReceiver();
                manager.registerReceiver(configReceiver,
                        new IntentFilter("jp.co.valvilio.android.BROADCAST_PUSH_TYPE_CONFIG_UPDATED"));
            }
        }

        return manager;
    }
}
