/*
 * Builds a Volley POST whose JSON body describes the app, device model, OS, carrier and display,
 * and maps the reply to a CompatibilityResponse with Gson. A caller first constructs a Builder
 * with a Context. The constructor looks up the telephony and window services and captures the
 * display metrics once. build() then fills a tree of small nested objects from Build fields, those
 * services, SDK constants and the access token, and serializes the tree to a JSON string. The
 * string goes to the private constructor, and the request keeps only that string, which getBody
 * encodes when the body is needed.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.sdtd.pointcard.sdk.RPCConstants;
import jp.co.valvilio.sdtd.pointcard.sdk.RPCUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;

import org.json.JSONException;

/**
 * Keeps the body as finished JSON text rather than as an object, so nothing about the device can
 * change between building and sending.
 */
public class CompatibilityRequest extends BaseRequest<CompatibilityResponse> {

    /**
     * Declares UTF-8, which is the charset getBody produces on Android.
     */
    private static final String BODY_CONTENT_TYPE = "application/json;charset=utf-8";
    /**
     * Holds the JSON text produced by Builder.getDeviceCompatibilityPostParameters; it is set once
     * in the constructor and never reassigned.
     */
    private String mPostParams;

    /**
     * Private, so instances come only from Builder.build, and every request therefore carries a
     * device-description body. The listener and error listener go to BaseRequest, and the URL and
     * HTTP method are set on the request afterwards.
     */
    private CompatibilityRequest(int method, String url, String postParams,
                                final Response.Listener<CompatibilityResponse> listener,
                                final Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setUrl(url);
        setMethod(method);
        mPostParams = postParams;
    }

    @Override
    public byte[] getBody() {
        // String.getBytes() without an argument uses the platform default charset, which is UTF-8
        // on Android. That matches the content type, so a non-ASCII carrier name is encoded as
        // multi-byte UTF-8.
        return mPostParams.getBytes();
    }

    @Override
    public String getBodyContentType() {
        return BODY_CONTENT_TYPE;
    }

    @Override
    public CompatibilityResponse parseResponse(final String rawResponse) throws JsonSyntaxException,
            JSONException, VolleyError {
        // Creates a new Gson for each parse and maps fields by CompatibilityResponse's own names
        // or annotations. Text that is not valid JSON surfaces as the declared
        // JsonSyntaxException.
        return new Gson().fromJson(rawResponse, CompatibilityResponse.class);
    }

    /**
     * Must be constructed before build() because the constructor gathers the telephony handle and
     * display metrics that build() reads.
     */
    public static class Builder {

        /**
         * Static, so every Builder instance shares this one field. Each constructor overwrites it,
         * which means getDeviceCompatibilityPostParameters reads the handle fetched by the most
         * recently constructed Builder.
         */
        private static TelephonyManager telephonyManager;
        /**
         * Snapshot taken in the constructor, and not refreshed by build().
         */
        private DisplayMetrics metrics;
        private Context mContext;

        public Builder(@NonNull final Context context) {
            this.mContext = context;
            telephonyManager = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final WindowManager windowManager = (WindowManager) mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            final Display display = windowManager.getDefaultDisplay();
            metrics = new DisplayMetrics();
            // Fills metrics for the display as it is oriented at this moment. For example, a phone
            // held in portrait at 1080 by 1920 yields widthPixels 1080 and heightPixels 1920, and
            // a build() after rotating to landscape still sends those portrait values.
            display.getMetrics(metrics);
        }

        /**
         * Places the access token inside the JSON body under access_token rather than in a header,
         * and uses the caller-supplied URL with POST. A fresh body is built on each call, so
         * clientClock reflects the time of that call.
         */
        @NonNull
        public CompatibilityRequest build(@NonNull final String accessToken,
                                          final Response.Listener<CompatibilityResponse> listener,
                                          final Response.ErrorListener errorListener,
                                          final String compatibilityUrl) {

            String params = getDeviceCompatibilityPostParameters(mContext, accessToken);
            CompatibilityRequest request = new CompatibilityRequest(Request.Method.POST, compatibilityUrl,
                    params, listener, errorListener);
            return request;
        }

        /**
         * Public, so it can also be called alone to obtain the JSON text. The context argument is
         * used only for the installation id, while carrier and display data come from the fields
         * set up by the constructor. The result is one JSON object with scalar app fields plus
         * four nested objects: deviceModelInfo, deviceOSInfo, deviceCarrierInfo and
         * deviceDisplayInfo.
         */
        public String getDeviceCompatibilityPostParameters(final Context context,
                                                           final String accessToken) {


            DeviceModelInfo deviceModelInfo = new DeviceModelInfo();
            deviceModelInfo.setBrand(Build.BRAND);
            deviceModelInfo.setManufacturer(Build.MANUFACTURER);
            deviceModelInfo.setDevice(Build.DEVICE);
            deviceModelInfo.setDisplay(Build.DISPLAY);
            deviceModelInfo.setModel(Build.MODEL);
            deviceModelInfo.setProduct(Build.PRODUCT);

            DeviceOSInfo deviceOSInfo = new DeviceOSInfo();
            deviceOSInfo.setRelease(Build.VERSION.RELEASE);
            deviceOSInfo.setSdk(Build.VERSION.SDK_INT);

            DeviceCarrierInfo deviceCarrierInfo = new DeviceCarrierInfo();
            // Returns the name of the network the device is registered on, and can be empty when
            // there is no registration.
            deviceCarrierInfo.setName(telephonyManager.getNetworkOperatorName());
            // Returns the SIM's MCC followed by its MNC as one string; for example, MCC 440 with
            // MNC 10 gives "44010", and the result is empty when the SIM is not ready. Because the
            // name comes from the network and this value from the SIM, the two can disagree while
            // roaming.
            deviceCarrierInfo.setMccmnc(telephonyManager.getSimOperator());

            DeviceDisplayInfo deviceDisplayInfo = new DeviceDisplayInfo();
            deviceDisplayInfo.setWidthpx(metrics.widthPixels);
            deviceDisplayInfo.setHeightpx(metrics.heightPixels);
            // densityDpi is the integer density class, while xdpi and ydpi are measured physical
            // floats, so a value such as 480 can sit beside 473.5 in the same payload.
            deviceDisplayInfo.setDensityDpi(metrics.densityDpi);
            deviceDisplayInfo.setXdpi(metrics.xdpi);
            deviceDisplayInfo.setYdpi(metrics.ydpi);

            AppDetails appDetails = new AppDetails();
            appDetails.setAccess_token(accessToken);
            appDetails.setAppId(RPCConstants.g());
            appDetails.setAppVer(0);
            appDetails.setAppKey(RPCConstants.f());
            appDetails.setIsTest(RPCConstants.h());
            appDetails.setDeviceType("android");
            // The clock is read now, during serialization, not when the Builder was created.
            appDetails.setClientClock(RPCUtils.getCurrentDateTime());
            appDetails.setClientAppInstallationId(RPCUtils.getAppInstallationId(context));
            appDetails.setBarcodeSdkVersion("2.2.3");
            appDetails.setDeviceModelInfo(deviceModelInfo);
            appDetails.setDeviceOSInfo(deviceOSInfo);
            appDetails.setDeviceCarrierInfo(deviceCarrierInfo);
            appDetails.setDeviceDisplayInfo(deviceDisplayInfo);
            // Gson reads the private fields directly by reflection, so the getters play no part in
            // the output. Fields left null are omitted by default, while the primitives appVer and
            // isTest are always written.
            Gson gson = new Gson();
            return gson.toJson(appDetails);

        }

        class AppDetails {

            @SerializedName(value = "appId")
            private String appId;

            @SerializedName(value = "appVer")
            private int appVer;

            @SerializedName(value = "appKey")
            private String appKey;

            @SerializedName(value = "isTest")
            private boolean isTest;

            @SerializedName(value = "deviceType")
            private String deviceType;

            @SerializedName(value = "clientClock")
            private String clientClock;

            @SerializedName(value = "clientAppInstallationId")
            private String clientAppInstallationId;

            @SerializedName(value = "barcodeSdkVersion")
            private String barcodeSdkVersion;

            @SerializedName(value = "deviceModelInfo")
            private DeviceModelInfo deviceModelInfo;

            @SerializedName(value = "deviceOSInfo")
            private DeviceOSInfo deviceOSInfo;

            @SerializedName(value = "deviceCarrierInfo")
            private DeviceCarrierInfo deviceCarrierInfo;

            @SerializedName(value = "deviceDisplayInfo")
            private DeviceDisplayInfo deviceDisplayInfo;

            /**
             * The only snake_case key in the body; the server-side name must be kept exactly as
             * written.
             */
            @SerializedName(value = "access_token")
            private String access_token;

            private AppDetails() {
            }

            private String getAppId() {
                return appId;
            }

            private void setAppId(String appId) {
                this.appId = appId;
            }

            private int getAppVer() {
                return appVer;
            }

            private void setAppVer(int appVer) {
                this.appVer = appVer;
            }

            private String getAppKey() {
                return appKey;
            }

            private void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            private boolean getIsTest() {
                return isTest;
            }

            private void setIsTest(boolean isTest) {
                this.isTest = isTest;
            }

            private String getDeviceType() {
                return deviceType;
            }

            private void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            private String getClientClock() {
                return clientClock;
            }

            private void setClientClock(String clientClock) {
                this.clientClock = clientClock;
            }

            private String getClientAppInstallationId() {
                return clientAppInstallationId;
            }

            private void setClientAppInstallationId(String clientAppInstallationId) {
                this.clientAppInstallationId = clientAppInstallationId;
            }

            private String getBarcodeSdkVersion() {
                return barcodeSdkVersion;
            }

            private void setBarcodeSdkVersion(String barcodeSdkVersion) {
                this.barcodeSdkVersion = barcodeSdkVersion;
            }

            private DeviceModelInfo getDeviceModelInfo() {
                return deviceModelInfo;
            }

            private void setDeviceModelInfo(DeviceModelInfo deviceModelInfo) {
                this.deviceModelInfo = deviceModelInfo;
            }

            private DeviceOSInfo getDeviceOSInfo() {
                return deviceOSInfo;
            }

            private void setDeviceOSInfo(DeviceOSInfo deviceOSInfo) {
                this.deviceOSInfo = deviceOSInfo;
            }

            private DeviceCarrierInfo getDeviceCarrierInfo() {
                return deviceCarrierInfo;
            }

            private void setDeviceCarrierInfo(DeviceCarrierInfo deviceCarrierInfo) {
                this.deviceCarrierInfo = deviceCarrierInfo;
            }

            private DeviceDisplayInfo getDeviceDisplayInfo() {
                return deviceDisplayInfo;
            }

            private void setDeviceDisplayInfo(DeviceDisplayInfo deviceDisplayInfo) {
                this.deviceDisplayInfo = deviceDisplayInfo;
            }

            private String getAccess_token() {
                return access_token;
            }

            private void setAccess_token(String access_token) {
                this.access_token = access_token;
            }
        }


        /**
         * Model identification taken from android.os.Build; each String field becomes a JSON
         * string.
         */
        class DeviceModelInfo {

            @SerializedName(value = "brand")
            private String brand;

            @SerializedName(value = "manufacturer")
            private String manufacturer;

            @SerializedName(value = "device")
            private String device;

            @SerializedName(value = "display")
            private String display;

            @SerializedName(value = "model")
            private String model;

            @SerializedName(value = "product")
            private String product;

            @SerializedName(value = "release")
            private String release;

            @SerializedName(value = "sdk")
            private String sdk;

            private DeviceModelInfo() {
            }

            private String getBrand() {
                return brand;
            }

            private void setBrand(String brand) {
                this.brand = brand;
            }

            private String getDevice() {
                return device;
            }

            private void setDevice(String device) {
                this.device = device;
            }

            private String getDisplay() {
                return display;
            }

            private void setDisplay(String display) {
                this.display = display;
            }

            private String getModel() {
                return model;
            }

            private void setModel(String model) {
                this.model = model;
            }

            private String getProduct() {
                return product;
            }

            private void setProduct(String product) {
                this.product = product;
            }

            private String getManufacturer() {
                return manufacturer;
            }

            private void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            private String getRelease() {
                return release;
            }

            private void setRelease(String release) {
                this.release = release;
            }

            private String getSdk() {
                return sdk;
            }

            private void setSdk(String sdk) {
                this.sdk = sdk;
            }

        }

        /**
         * Carries the release as a string and the SDK level as a number; for example, SDK_INT 28
         * is written as "sdk":28.
         */
        class DeviceOSInfo {

            @SerializedName(value = "release")
            private String release;

            @SerializedName(value = "sdk")
            private int sdk;

            private DeviceOSInfo() {
            }

            private String getRelease() {
                return release;
            }

            private void setRelease(String release) {
                this.release = release;
            }

            private int getSdk() {
                return sdk;
            }

            private void setSdk(int sdk) {
                this.sdk = sdk;
            }

        }

        /**
         * Carrier name and the combined MCC+MNC string, both as read from TelephonyManager.
         */
        class DeviceCarrierInfo {

            @SerializedName(value = "name")
            private String name;

            @SerializedName(value = "mccmnc")
            private String mccmnc;

            private DeviceCarrierInfo() {
            }

            private String getName() {
                return name;
            }

            private void setName(String name) {
                this.name = name;
            }

            private String getMccmnc() {
                return mccmnc;
            }

            private void setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
            }

        }

        /**
         * Pixel sizes and density as ints, plus physical dpi as floats, which Gson writes as JSON
         * numbers such as 420.0.
         */
        class DeviceDisplayInfo {

            @SerializedName(value = "widthpx")
            private int widthpx;

            @SerializedName(value = "heightpx")
            private int heightpx;

            @SerializedName(value = "densityDpi")
            private int densityDpi;

            @SerializedName(value = "xdpi")
            private float xdpi;

            @SerializedName(value = "ydpi")
            private float ydpi;

            private DeviceDisplayInfo() {
            }

            private int getWidthpx() {
                return widthpx;
            }

            private void setWidthpx(int widthpx) {
                this.widthpx = widthpx;
            }

            private int getHeightpx() {
                return heightpx;
            }

            private void setHeightpx(int heightpx) {
                this.heightpx = heightpx;
            }

            private int getDensityDpi() {
                return densityDpi;
            }

            private void setDensityDpi(int densityDpi) {
                this.densityDpi = densityDpi;
            }

            private float getXdpi() {
                return xdpi;
            }

            private void setXdpi(float xdpi) {
                this.xdpi = xdpi;
            }

            private float getYdpi() {
                return ydpi;
            }

            private void setYdpi(float ydpi) {
                this.ydpi = ydpi;
            }

        }
    }
}
