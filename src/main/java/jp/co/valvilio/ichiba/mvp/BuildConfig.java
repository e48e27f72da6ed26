package jp.co.valvilio.ichiba.mvp;

public final class BuildConfig {}
