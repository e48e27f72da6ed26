package jp.co.valvilio.sdtd.cache;

public final class BuildConfig {
}
