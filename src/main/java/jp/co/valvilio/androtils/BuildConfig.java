package jp.co.valvilio.androtils;

public final class BuildConfig {
}
