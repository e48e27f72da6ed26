package jp.co.valvilio.sdtd.push;

public final class BuildConfig {
}
