package jp.co.valvilio.ichiba.viewmodels;

public final class BuildConfig {
}
