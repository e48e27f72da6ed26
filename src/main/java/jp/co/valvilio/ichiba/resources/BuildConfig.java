package jp.co.valvilio.ichiba.resources;

public final class BuildConfig {
}
