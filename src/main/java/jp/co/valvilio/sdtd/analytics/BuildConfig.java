package jp.co.valvilio.sdtd.analytics;

public final class BuildConfig {
}
