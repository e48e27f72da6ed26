package jp.co.valvilio.sdtd.deviceinformation;

/**
 * The source of the legacy device id, in the order PlatformHelpers tries them.
 */
public enum DeviceInformationType {
    IMEI,
    SUBSCRIBER_ID,
    SIM_SERIAL,
    GINGERBREAD_SERIAL,
    WIFI_MAC,
    BLUETOOTH_MAC,
    ANDROID_ID
}
