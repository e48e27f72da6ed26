package jp.co.valvilio.mobile.oneclicksdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int close = 2131427661;
        public static final int loader = 2131428455;
        public static final int logo = 2131428472;
        public static final int webview = 2131429605;
        public static final int webview_frame = 2131429607;

        private id() {
        }
    }

    public static final class layout {
        public static final int webview_layout = 2131624799;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int close = 2131231099;
        public static final int rakuten_small_dark = 2131231749;

        private drawable() {
        }
    }
}
