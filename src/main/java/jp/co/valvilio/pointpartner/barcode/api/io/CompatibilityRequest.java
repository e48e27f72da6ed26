/*
 * Builds and sends a device compatibility check. Builder reads the telephony service and the
 * default display's metrics from a Context. build() gathers Build, OS, carrier, display and client
 * details into nested objects, serializes them to a JSON string with Gson and passes that string
 * to the private constructor. The request posts the string as its body with a JSON content type
 * and maps the reply into a CompatibilityResponse with a plain Gson. The nested classes give the
 * JSON its key names through @SerializedName, and their private accessors are reachable from the
 * enclosing Builder.
 */
package jp.co.valvilio.pointpartner.barcode.api.io;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.pointpartner.barcode.utility.BarcodeUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;

class CompatibilityRequest extends BarcodeBaseRequest<CompatibilityResponse>{
    /**
     * JSON text produced by the Builder; getBody returns its bytes and nothing else sets it.
     */
    private String mPostParams;
    /**
     * Written into the body as deviceType on every request.
     */
    private static final String DEVICE_TYPE = "android";
    private static final String BODY_CONTENT_TYPE = "application/json;charset=utf-8";
    /**
     * Private, so in the shown code an instance comes only from Builder.build, which always
     * supplies a serialized body.
     */
    private CompatibilityRequest(BarcodeClient client, String postParameterString,Response.Listener<CompatibilityResponse> listener, Response.ErrorListener errorListener){
        super(client, listener, errorListener);
        setMethod(Method.POST);
        mPostParams = postParameterString;
        setUrlPath("engine/api/PointPartner/CompatibilityCheck/20150525");
    }

    @Override
    public CompatibilityResponse parseResponse(String rawJson) {
        // Unlike BarcodeRequest, no JSON error check runs here. Gson fills whichever
        // CompatibilityResponse fields match the reply and leaves the others at their defaults; a
        // null rawJson yields null.
        Gson gson = new Gson();
        return gson.fromJson(rawJson, CompatibilityResponse.class);
    }

    @Override
    public String getBodyContentType() {
        // Labels the posted bytes as UTF-8 JSON, matching the text produced by
        // getDeviceCompatibilityPostParameters.
        return BODY_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {

        // getBytes() with no argument uses the platform default charset, which is UTF-8 on
        // Android, in line with the declared content type.
        return mPostParams.getBytes();
    }

    /**
     * Captures device services once, at construction, and can then build any number of requests.
     * Each build() rereads the Build fields, telephony values and clock, but reuses the display
     * metrics taken here.
     */
    public static class Builder{

        private Context mContext;
        /**
         * Static, so all Builder instances share one reference, and each constructor call replaces
         * it with the service from its own Context.
         */
        private static TelephonyManager telephonyManager;
        /**
         * Snapshot of the default display taken in the constructor; a later rotation does not show
         * up in requests built from this Builder.
         */
        private DisplayMetrics metrics;

        /*******************   Constructor to get device information    ********************/
        public Builder(Context ctx) {
            this.mContext = ctx;

            telephonyManager = (TelephonyManager) mContext.
                    getSystemService(Context.TELEPHONY_SERVICE);
            Display display = ((WindowManager) mContext.
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            metrics = new DisplayMetrics();
            // getMetrics fills the object in place with the display's current pixel size and
            // densities, which depend on the orientation at that moment.
            display.getMetrics(metrics);
        }

        @NonNull
        public CompatibilityRequest build(BarcodeClient client, Response.Listener<CompatibilityResponse> listener, Response.ErrorListener errorListener){
            // Serializing here, before the request exists, fixes clientClock to the moment build()
            // runs rather than when Volley sends the request.
            String postParametersString = getDeviceCompatibilityPostParameters(client);

            return new CompatibilityRequest(client,postParametersString,listener,errorListener);
        }

        public class DeviceModelInfo{
            @SerializedName ("brand")
            private String brand;
            @SerializedName ("device")
            private String device;
            @SerializedName ("display")
            private String display;
            @SerializedName ("manufacturer")
            private String manufacturer;
            @SerializedName ("model")
            private String model;
            @SerializedName ("product")
            private String product;
            /**
             * Private, yet callable from Builder because Java shares private access across one
             * top-level class. Gson only serializes these objects here, so it never needs to
             * construct one.
             */
            private DeviceModelInfo(){
                //private constructor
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

            private String getManufacturer() {
                return manufacturer;
            }

            private void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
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

            @SerializedName("release")
            private String release;
            private String getRelease() {
                return release;
            }

            private void setRelease(String release) {
                this.release = release;
            }

            @SerializedName("sdk")
            private String sdk;
            private String getSdk() {
                return sdk;
            }

            private void setSdk(String sdk) {
                this.sdk = sdk;
            }
        }

        /**
         * OS release name and API level. sdk is an int, so it is written as a JSON number, e.g.
         * {"release":"13","sdk":33}.
         */
        public class DeviceOSInfo{
            @SerializedName ("release")
            private String release;
            @SerializedName ("sdk")
            private int sdk;
            private DeviceOSInfo(){
                //private constructor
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
         * Carrier values come from the Builder's TelephonyManager at the time the body is built.
         */
        public class DeviceCarrierInfo{
            @SerializedName ("mccmnc")
            private String mccmnc;
            /**
             * Filled from getNetworkOperatorName, which names the currently registered network,
             * while mccmnc comes from getSimOperator. The two can name different operators, for
             * example while roaming.
             */
            @SerializedName ("name")
            private String name;
            private DeviceCarrierInfo(){
                //private constructor
            }

            private String getMccmnc() {
                return mccmnc;
            }

            private void setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
            }

            private String getName() {
                return name;
            }

            private void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Pixel size and densities copied from the Builder's DisplayMetrics snapshot.
         */
        public class DeviceDisplayInfo{
            @SerializedName ("densityDpi")
            private int densityDpi;
            /**
             * Height and width follow the orientation at Builder construction. For example, a 1080
             * by 2400 portrait screen gives heightpx 1080 and widthpx 2400 if the Builder was made
             * in landscape.
             */
            @SerializedName ("heightpx")
            private int heightpx;
            @SerializedName ("widthpx")
            private int widthpx;
            /**
             * xdpi and ydpi are the measured physical pixels per inch along each axis, kept as
             * floats, while densityDpi is the density bucket. A screen can therefore report
             * densityDpi 480 with an xdpi near 400.
             */
            @SerializedName ("xdpi")
            private float xdpi;
            @SerializedName ("ydpi")
            private float ydpi;
            private DeviceDisplayInfo(){
                //private constructor
            }
            private int getDensityDpi() {
                return densityDpi;
            }

            private void setDensityDpi(int densityDpi) {
                this.densityDpi = densityDpi;
            }

            private int getHeightpx() {
                return heightpx;
            }

            private void setHeightpx(int heightpx) {
                this.heightpx = heightpx;
            }

            private int getWidthpx() {
                return widthpx;
            }

            private void setWidthpx(int widthpx) {
                this.widthpx = widthpx;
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

        /**
         * Top-level object of the body. It holds the client credentials and flags plus the four
         * device objects, which Gson writes as nested JSON objects under their annotated keys.
         */
        public class AppDetails{
            /**
             * The access token travels here in the body as well as in the Authorization header
             * that the base class sets.
             */
            @SerializedName ("access_token")
            private String access_token;
            @SerializedName ("appId")
            private String appId;
            @SerializedName ("appKey")
            private String appKey;
            /**
             * An int, so appVer is written as a JSON number rather than a string.
             */
            @SerializedName ("appVer")
            private int appVer;
            @SerializedName ("barcodeSdkVersion")
            private String barcodeSdkVersion;
            @SerializedName ("clientAppInstallationId")
            private String clientAppInstallationId;
            /**
             * Timestamp text from BarcodeUtils.formatCurrentTimestamp, taken when the body is
             * built.
             */
            @SerializedName ("clientClock")
            private String clientClock;
            @SerializedName ("deviceCarrierInfo")
            private DeviceCarrierInfo deviceCarrierInfo;
            @SerializedName ("deviceDisplayInfo")
            private DeviceDisplayInfo deviceDisplayInfo;
            @SerializedName ("deviceModelInfo")
            private DeviceModelInfo deviceModelInfo;
            @SerializedName ("deviceOSInfo")
            private DeviceOSInfo deviceOSInfo;
            /**
             * Set from DEVICE_TYPE in getDeviceCompatibilityPostParameters.
             */
            @SerializedName ("deviceType")
            private String deviceType;
            /**
             * Copied from client.getStaging(), so staging clients mark the check as a test.
             */
            @SerializedName ("isTest")
            private boolean isTest;

            private AppDetails(){
                //private constructor
            }

            private String getAccess_token() {
                return access_token;
            }

            private void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            private String getAppId() {
                return appId;
            }

            private void setAppId(String appId) {
                this.appId = appId;
            }

            private String getAppKey() {
                return appKey;
            }

            private void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            private int getAppVer() {
                return appVer;
            }

            private void setAppVer(int appVer) {
                this.appVer = appVer;
            }

            private String getBarcodeSdkVersion() {
                return barcodeSdkVersion;
            }

            private void setBarcodeSdkVersion(String barcodeSdkVersion) {
                this.barcodeSdkVersion = barcodeSdkVersion;
            }

            private String getClientAppInstallationId() {
                return clientAppInstallationId;
            }

            private void setClientAppInstallationId(String clientAppInstallationId) {
                this.clientAppInstallationId = clientAppInstallationId;
            }

            private String getClientClock() {
                return clientClock;
            }

            private void setClientClock(String clientClock) {
                this.clientClock = clientClock;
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

            private String getDeviceType() {
                return deviceType;
            }

            private void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            private boolean getIsTest() {
                return isTest;
            }

            private void setIsTest(boolean isTest) {
                this.isTest = isTest;
            }
        }

        /**
         * Assembles the body in order: model strings from Build, OS release and API level, carrier
         * name and SIM operator, then display metrics. It then combines these with the client
         * fields in AppDetails and serializes the result with a new Gson. Gson omits null fields
         * by default, so a null client value drops its key rather than sending null.
         */
        public String getDeviceCompatibilityPostParameters(BarcodeClient client){

            DeviceModelInfo myDeviceModel = new DeviceModelInfo();
            myDeviceModel.setBrand(Build.BRAND);
            myDeviceModel.setManufacturer(Build.MANUFACTURER);
            myDeviceModel.setDevice(Build.DEVICE);
            myDeviceModel.setDisplay(Build.DISPLAY);
            myDeviceModel.setModel(Build.MODEL);
            myDeviceModel.setProduct(Build.PRODUCT);

            DeviceOSInfo myDeviceOSInfo = new DeviceOSInfo();
            myDeviceOSInfo.setRelease(Build.VERSION.RELEASE);
            myDeviceOSInfo.setSdk(Build.VERSION.SDK_INT);

            DeviceCarrierInfo myDeviceCarrier = new DeviceCarrierInfo();
            // Reads the shared static TelephonyManager, so the values come from whichever Builder
            // was constructed most recently.
            myDeviceCarrier.setName(telephonyManager.getNetworkOperatorName());
            myDeviceCarrier.setMccmnc((telephonyManager.getSimOperator()));

            DeviceDisplayInfo deviceDisplayInfo = new DeviceDisplayInfo();
            deviceDisplayInfo.setWidthpx(metrics.widthPixels);
            deviceDisplayInfo.setHeightpx(metrics.heightPixels);
            deviceDisplayInfo.setDensityDpi(metrics.densityDpi);
            deviceDisplayInfo.setXdpi(metrics.xdpi);
            deviceDisplayInfo.setYdpi(metrics.ydpi);

            AppDetails myAppDetails = new AppDetails();
            myAppDetails.setAccess_token(client.getAccessToken());
            myAppDetails.setAppId(client.getAppId());
            myAppDetails.setAppVer(client.getAppVersion());
            myAppDetails.setAppKey(client.getAppKey());
            myAppDetails.setIsTest(client.getStaging());
            myAppDetails.setDeviceType(DEVICE_TYPE);
            myAppDetails.setClientClock(BarcodeUtils.formatCurrentTimestamp());
            myAppDetails.setClientAppInstallationId(client.getAppInstallationId());
            // The SDK version is a fixed literal in this method, not a value read from any build
            // setting.
            myAppDetails.setBarcodeSdkVersion("1.7.0");

            myAppDetails.setDeviceOSInfo(myDeviceOSInfo);
            myAppDetails.setDeviceModelInfo(myDeviceModel);
            myAppDetails.setDeviceCarrierInfo(myDeviceCarrier);
            myAppDetails.setDeviceDisplayInfo(deviceDisplayInfo);



            //Converting object to string
            return new Gson().toJson(myAppDetails);
        }
    }

}
