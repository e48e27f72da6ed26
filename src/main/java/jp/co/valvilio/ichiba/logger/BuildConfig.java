package jp.co.valvilio.ichiba.logger;

public final class BuildConfig {
}
