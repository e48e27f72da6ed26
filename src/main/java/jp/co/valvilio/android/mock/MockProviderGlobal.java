/*
 * Declares each debug override setting offered on the mock screen as a MockDefinition. All of them
 * are built once, in the constructor, into a single list that getMockDefinitions returns. The
 * fixed entries cover campaign and notification sources, tracking toggles, token and cookie
 * lifetimes, Volley caching, the cart badge source, a campaign delay, the ping check and the RMP
 * tracking API environment. After them, one entry is added for each API mock in AllMocks. Where a
 * null option exists, its label names the production, network or enabled choice. setDefaultValue
 * receives one of four recurring strings (Environment, Authentication, Network, Service), never an
 * option key.
 */
package jp.co.valvilio.android.mock;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.applinks.RMPAPI;
import jp.co.valvilio.android.common.di.module.CartBadgeModule;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.mocks.AllMocks;
import jp.co.valvilio.api.mocks.ApiMock;
import jp.co.valvilio.sdtd.mock.MockDefinition;
import jp.co.valvilio.sdtd.mock.MockProvider;

public class MockProviderGlobal implements MockProvider {

    /**
     * The list is public and mutable, and getMockDefinitions returns this same list, so a change
     * made by any caller is seen by every later caller.
     */
    public final List<MockDefinition> mockDefinitions = new ArrayList<MockDefinition>();

    /**
     * The order of the buildAndAdd calls fixes the order of the list; the API mocks always come
     * last.
     */
    @Inject
    public MockProviderGlobal() {
        // This entry and the next two URL entries accept either a listed option or free text,
        // since both ENUMERATION and FREEINPUT are allowed.
        MockDefinition.builder("campaign_eagles_xml_url")
                .setTitle("Eagles RaceCampaignInfo XML Url")
                .setDescription("Choose Eagles RaceCampaignInfo XML Location")
                .setDefaultValue("Environment")
                .addOption(null, "Production campaign url")
                .addOption("http://event.shop.example/smart/app/test/banner/addaplbanner.xml",
                        "Test campaign url")
                .addInputTypes(MockDefinition.InputType.ENUMERATION,
                        MockDefinition.InputType.FREEINPUT)
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("campaign_emergency_xml_url")
                .setTitle("Emergency RaceCampaignInfo XML Url")
                .setDescription("Choose Emergency RaceCampaignInfo XML Location")
                .setDefaultValue("Environment")
                .addOption(null, "Production campaign url")
                .addOption("http://event.shop.example/smart/app/test/banner/addaplbanner02.xml",
                        "Test campaign url")
                .addInputTypes(MockDefinition.InputType.ENUMERATION,
                        MockDefinition.InputType.FREEINPUT)
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("campaign_html_url")
                .setTitle("RaceCampaignInfo HTML Url")
                .setDescription("Choose RaceCampaignInfo Location")
                .setDefaultValue("Environment")
                .addOption(null, "Production campaign url")
                .addOption("http://event.shop.example/smart/app/test/banner/index.html",
                        "Test campaign url")
                .addInputTypes(MockDefinition.InputType.ENUMERATION,
                        MockDefinition.InputType.FREEINPUT)
                .buildAndAdd(mockDefinitions);

        // Only this entry sets a request matcher, and it also offers a JSON file bundled as an app
        // asset, using the asset scheme.
        MockDefinition.builder("notification_url")
                .setTitle("Notification Json Url")
                .setDescription("Choose Notification Location")
                .setDefaultValue("Environment")
                .addOption(null, "Production notification url")
                .addOption("asset://json/ichiba_notification_get.json",
                        "APK-internal cached notification json file")
                .setRequestMatcher(new MockDefinition.RequestMatcher() {
                    @Override
                    public boolean matches(final Request<?> request) {
                        // Requests that are not a BaseRequest never match. For a BaseRequest, the
                        // origin URL must contain one of the two Notifier paths anywhere in it.
                        // For example, a URL that holds engine/api/Notifier/GetGuest/20140922
                        // matches.
                        if (request instanceof BaseRequest) {
                            final String originUrl = ((BaseRequest) request).getOriginUrl();
                            return originUrl.contains("engine/api/Notifier/Get/20170522")
                                    || originUrl.contains("engine/api/Notifier/GetGuest/20140922");
                        }
                        return false;
                    }
                })
                .addInputTypes(MockDefinition.InputType.ENUMERATION,
                        MockDefinition.InputType.FREEINPUT)
                .buildAndAdd(mockDefinitions);

        // This toggle and the next three share one shape: null labelled Enable and the string
        // false labelled Disable, with no input types and no validator.
        MockDefinition.builder("adjust_tracking")
                .setTitle("Adjust Config")
                .setDescription("turn on or turn off adjust tracking environment")
                .setDefaultValue("Environment")
                .addOption(null, "Enable")
                .addOption("false", "Disable")
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("firebase_tracking")
                .setTitle("Firebase Config")
                .setDescription("turn on or turn off firebase tracking environment")
                .setDefaultValue("Environment")
                .addOption(null, "Enable")
                .addOption("false", "Disable")
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("appboy_running")
                .setTitle("AppBoy Config")
                .setDescription("turn on or turn off AppBoy reporting environment")
                .setDefaultValue("Environment")
                .addOption(null, "Enable")
                .addOption("false", "Disable")
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("rat_tracking")
                .setTitle("RAT Config")
                .setDescription("turn on or turn off RAT tracking environment")
                .setDefaultValue("Environment")
                .addOption(null, "Enable")
                .addOption("false", "Disable")
                .buildAndAdd(mockDefinitions);

        // RangeValidator(1, 3600) limits the entered lifetime to the range 1 to 3600 seconds, one
        // hour at most. This entry adds no options; the cookie entry below is built the same way.
        MockDefinition.builder("auth_token_validity")
                .setTitle("Token Validity [sec]")
                .setDescription("Enter validity [sec]")
                .setDefaultValue("Authentication")
                .setInputValidator(new MockDefinition.RangeValidator(1, 3600))
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("auth_cookie_validity")
                .setTitle("Cookie Validity [sec]")
                .setDescription("Enter validity [sec]")
                .setDefaultValue("Authentication")
                .setInputValidator(new MockDefinition.RangeValidator(1, 3600))
                .buildAndAdd(mockDefinitions);

        // The three Volley switches follow the same pattern as the tracking toggles: null for
        // enabled, the string false for disabled.
        MockDefinition.builder("volley_disccache_enabled")
                .setTitle("Volley Disc-Cache")
                .setDescription("Disc-Cache Setting")
                .setDefaultValue("Network")
                .addOption(null, "Enabled")
                .addOption("false", "Disabled")
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("volley_memoryimagecache_enabled")
                .setTitle("Volley Memory Image-Cache")
                .setDescription("Memory Image-Cache Setting")
                .setDefaultValue("Network")
                .addOption(null, "Enabled")
                .addOption("false", "Disabled")
                .buildAndAdd(mockDefinitions);

        MockDefinition.builder("volley_imageloader_enabled")
                .setTitle("Volley Image-Loader")
                .setDescription("Image-Loader Setting")
                .setDefaultValue("Network")
                .addOption(null, "Enabled")
                .addOption("false", "Disabled")
                .buildAndAdd(mockDefinitions);

        // The option keys are the names of CartBadgeModule.CartBadgeMockType constants, so
        // renaming a constant changes its key. Null is labelled as the network cart API.
        MockDefinition.builder("mock_cartbadgemanager_service")
                .setTitle("Cartbadge Service")
                .setDescription("Choose Service Implementation")
                .setDefaultValue("Service")
                .addOption(null, "Cart API (Network)")
                .addOption(CartBadgeModule.CartBadgeMockType.FIXED_0ITEMS.name(), "Fixed: 0 item")
                .addOption(CartBadgeModule.CartBadgeMockType.FIXED_10ITEMS.name(), "Fixed: 10 items")
                .addOption(CartBadgeModule.CartBadgeMockType.FIXED_100ITEMS.name(), "Fixed: 100 items")
                .addOption(CartBadgeModule.CartBadgeMockType.FIXED_1000ITEMS.name(), "Fixed: 1000 items")
                .buildAndAdd(mockDefinitions);

        // 60 * 60 * 1000 is 3,600,000 milliseconds, so the delay may range from 0 up to one hour.
        MockDefinition.builder("campaign_delay")
                .setTitle("RaceCampaignInfo XML Time Delay [millsec]")
                .setDescription("Set delay [millsec]")
                .setDefaultValue("Environment")
                .setInputValidator(new MockDefinition.RangeValidator(0, 60 * 60 * 1000))
                .buildAndAdd(mockDefinitions);

        // MOCK is the only non-null option; null is labelled Network.
        MockDefinition.builder("ping")
                .setTitle("Ping App Config")
                .setDescription("Mock application is too old - 15 seconds interval")
                .setDefaultValue("Environment")
                .addOption(null, "Network")
                .addOption("MOCK", "Mock - Old")
                .buildAndAdd(mockDefinitions);

        // This entry has no null option. Both option keys and labels come from RMPAPI.
        // setNullLabel reuses the PROD label, so the unset state carries the same label as the
        // PROD option.
        MockDefinition.builder("mock_rmp_api_id")
                .setTitle("RMP TRACKING API")
                .setDescription("Choose RMP API Environment")
                .setDefaultValue("Environment")
                .addOption(RMPAPI.STG.getValue(), RMPAPI.STG.getLabel())
                .addOption(RMPAPI.PROD.getValue(), RMPAPI.PROD.getLabel())
                .setNullLabel(RMPAPI.PROD.getLabel())
                .buildAndAdd(mockDefinitions);

        // Adds one entry per mock in AllMocks. The mock's id becomes the key and its name the
        // title, null is labelled Network, and each key of its responses map is added as an option
        // whose key and label are the same string. For example, a mock whose responses hold keys a
        // and b yields options null, a and b, with a and b in the map's key order.
        for (final ApiMock apiMock : AllMocks.INSTANCE.getMocks()) {
            final MockDefinition.Builder builder = MockDefinition.builder(apiMock.getId())
                    .setTitle(apiMock.getName())
                    .setDescription("Choose Service Implementation")
                    .setDefaultValue("Service")
                    .addOption(null, "Network");
            for (final String key : apiMock.getResponses().keySet()) {
                builder.addOption(key, key);
            }
            builder.buildAndAdd(mockDefinitions);
        }
    }

    /**
     * Returns the live list built in the constructor, not a copy.
     */
    @Override
    public List<MockDefinition> getMockDefinitions() {
        return mockDefinitions;
    }

}
