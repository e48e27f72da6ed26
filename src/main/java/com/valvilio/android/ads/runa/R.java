package com.valvilio.android.ads.runa;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int adSpotCode = 0x7f04002b;
        public static final int adSpotId = 0x7f04002c;
        public static final int adSpotIds = 0x7f04002d;
        public static final int adSpotSize = 0x7f04002e;
        public static final int adsOverhangWidth = 0x7f040033;
        public static final int adsSeparatorWidth = 0x7f040034;
        public static final int indicatorBackground = 0x7f0402e2;
        public static final int indicatorEnabled = 0x7f0402e6;
        public static final int nestedAdsCustomHeight = 0x7f04044a;
        public static final int nestedAdsCustomWidth = 0x7f04044b;
        public static final int nestedAdsSize = 0x7f04044c;
        public static final int offsetEnd = 0x7f040454;
        public static final int offsetStart = 0x7f040455;
        public static final int pagerSnapEnabled = 0x7f04046a;

        private attr() {
        }
    }

    public static final class color {
        public static final int indicator_dot_default = 0x7f0601f2;
        public static final int indicator_dot_selected = 0x7f0601f3;
        public static final int transparent = 0x7f0605a8;

        private color() {
        }
    }

    public static final class dimen {
        public static final int runa_indicator_default_height = 0x7f0705b5;
        public static final int runa_indicator_dot_size = 0x7f0705b6;
        public static final int runa_indicator_margin_top = 0x7f0705b7;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int close_ad = 0x7f08017c;
        public static final int runa_ad_indicator_default_dot = 0x7f080407;
        public static final int runa_ad_indicator_selected_dot = 0x7f080408;
        public static final int runa_ad_indicator_selector = 0x7f080409;

        private drawable() {
        }
    }

    public static final class id {
        public static final int AspectFit = 0x7f0b0001;
        public static final int Custom = 0x7f0b0005;
        public static final int Default = 0x7f0b0006;
        public static final int UnsafeCustom = 0x7f0b0011;
        public static final int fill_parent = 0x7f0b030d;
        public static final int match_parent = 0x7f0b0490;
        public static final int wrap_content = 0x7f0b0934;

        private id() {
        }
    }

    public static final class styleable {
        public static final int AdView_Layout_adSpotCode = 0x00000000;
        public static final int AdView_Layout_adSpotId = 0x00000001;
        public static final int AdView_Layout_adSpotSize = 0x00000002;
        public static final int CarouselAdView_Layout_adSpotIds = 0x00000000;
        public static final int CarouselAdView_Layout_adsOverhangWidth = 0x00000001;
        public static final int CarouselAdView_Layout_adsSeparatorWidth = 0x00000002;
        public static final int CarouselAdView_Layout_indicatorBackground = 0x00000003;
        public static final int CarouselAdView_Layout_indicatorEnabled = 0x00000004;
        public static final int CarouselAdView_Layout_nestedAdsCustomHeight = 0x00000005;
        public static final int CarouselAdView_Layout_nestedAdsCustomWidth = 0x00000006;
        public static final int CarouselAdView_Layout_nestedAdsSize = 0x00000007;
        public static final int CarouselAdView_Layout_offsetEnd = 0x00000008;
        public static final int CarouselAdView_Layout_offsetStart = 0x00000009;
        public static final int CarouselAdView_Layout_pagerSnapEnabled = 0x0000000a;
        public static final int[] AdView_Layout = {
                0x7f04002b, 0x7f04002c, 0x7f04002e
        };
        public static final int[] CarouselAdView_Layout = {
                0x7f04002d, 0x7f040033, 0x7f040034, 0x7f0402e2, 0x7f0402e6, 0x7f04044a, 0x7f04044b,
                0x7f04044c, 0x7f040454, 0x7f040455, 0x7f04046a
        };
        public static final int[] RunaAdViewGroup_Layout = {};

        private styleable() {
        }
    }
}
