package jp.co.valvilio.api.core;

public final class R {

    public static final class string {
        public static final int core__version = 2132017486;

        private string() {
        }
    }

    private R() {
    }
}
