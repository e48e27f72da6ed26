package jp.co.valvilio.ichiba.common;

public final class BuildConfig {
}
