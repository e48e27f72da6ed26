package jp.co.valvilio.sdtd.ping;

public final class BuildConfig {
}
