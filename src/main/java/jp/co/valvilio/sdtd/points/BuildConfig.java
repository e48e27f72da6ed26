package jp.co.valvilio.sdtd.points;

public final class BuildConfig {
}
