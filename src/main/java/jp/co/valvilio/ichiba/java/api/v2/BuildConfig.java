package jp.co.valvilio.ichiba.java.api.v2;

public final class BuildConfig {
}
