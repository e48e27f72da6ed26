/*
 * Holds four collaborators received through its injectable constructor and exposes them as public
 * fields. It declares no behavior beyond storing them.
 */
package jp.co.valvilio.android.mock;

import javax.inject.Inject;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.sdtd.user.LoginService;

public class MockConfigureEnvironmentServiceImpl implements MockConfigureEnvironmentService {

    public ConfigManager configManager;
    public LoginService loginService;
    public PushSdkClient pushSdkClient;
    public ClientCredentialServiceImpl clientCredentialService;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null collaborator only
     * shows up when its field is used.
     */
    @Inject
    public MockConfigureEnvironmentServiceImpl(ConfigManager configManager,
            LoginService loginService,
            PushSdkClient pushSdkClient,
            ClientCredentialServiceImpl clientCredentialService) {
        this.configManager = configManager;
        this.loginService = loginService;
        this.pushSdkClient = pushSdkClient;
        this.clientCredentialService = clientCredentialService;
    }
}
