package jp.co.valvilio.api;

public final class BuildConfig {
}
