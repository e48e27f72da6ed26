package jp.co.valvilio.sdtd.user.authenticator;

public final class BuildConfig {
}
