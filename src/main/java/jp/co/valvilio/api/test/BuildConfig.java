package jp.co.valvilio.api.test;

public final class BuildConfig {
}
