package jp.co.valvilio.pointpartner.barcode;

public final class BuildConfig {
}
