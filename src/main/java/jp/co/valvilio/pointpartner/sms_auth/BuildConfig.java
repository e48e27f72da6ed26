package jp.co.valvilio.pointpartner.sms_auth;

public final class BuildConfig {
}
