package jp.co.valvilio.api.rae.globalmemberinformation;

public final class BuildConfig {
}
