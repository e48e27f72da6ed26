package jp.co.valvilio.sdtd.mock;

public final class BuildConfig {
}
