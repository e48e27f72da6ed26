package jp.co.valvilio.ichiba.views;

public final class BuildConfig {
}
