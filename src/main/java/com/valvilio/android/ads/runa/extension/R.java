package com.valvilio.android.ads.runa.extension;

public final class R {
    private R() {
    }
}
