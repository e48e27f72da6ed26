package jp.co.valvilio.uc.sdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int uc_sdk_black = 2131101098;
        public static final int uc_sdk_button_border = 2131101099;
        public static final int uc_sdk_button_primary = 2131101100;
        public static final int uc_sdk_close_button = 2131101101;
        public static final int uc_sdk_cobalt_blue = 2131101102;
        public static final int uc_sdk_input_background = 2131101103;
        public static final int uc_sdk_input_border = 2131101104;
        public static final int uc_sdk_input_border_focused = 2131101105;
        public static final int uc_sdk_input_cursor = 2131101106;
        public static final int uc_sdk_input_text = 2131101107;
        public static final int uc_sdk_loading_overlay_background = 2131101108;
        public static final int uc_sdk_offline_background = 2131101109;
        public static final int uc_sdk_placeholder_text = 2131101110;
        public static final int uc_sdk_rakuten_gray_2 = 2131101111;
        public static final int uc_sdk_rakuten_gray_300 = 2131101112;
        public static final int uc_sdk_rakuten_gray_400 = 2131101113;
        public static final int uc_sdk_rakuten_gray_500 = 2131101114;
        public static final int uc_sdk_rakuten_gray_7 = 2131101115;
        public static final int uc_sdk_rakuten_gray_800 = 2131101116;
        public static final int uc_sdk_rakuten_gray_900 = 2131101117;
        public static final int uc_sdk_rakuten_red_700 = 2131101118;
        public static final int uc_sdk_rakuten_red_800 = 2131101119;
        public static final int uc_sdk_subtitle_text = 2131101120;
        public static final int uc_sdk_text_disabled = 2131101121;
        public static final int uc_sdk_text_primary = 2131101122;
        public static final int uc_sdk_text_secondary = 2131101123;
        public static final int uc_sdk_white = 2131101124;

        private color() {
        }
    }

    public static final class dimen {
        public static final int uc_sdk_confirmation_message_text_size = 2131166944;
        public static final int uc_sdk_dialog_button_height = 2131166945;
        public static final int uc_sdk_dialog_button_margin_end = 2131166946;
        public static final int uc_sdk_dialog_button_padding_horizontal = 2131166947;
        public static final int uc_sdk_dialog_confirmation_padding = 2131166948;
        public static final int uc_sdk_dialog_input_button_height = 2131166949;
        public static final int uc_sdk_dialog_input_button_padding_bottom = 2131166950;
        public static final int uc_sdk_dialog_input_button_padding_top = 2131166951;
        public static final int uc_sdk_dialog_input_container_padding_bottom = 2131166952;
        public static final int uc_sdk_dialog_input_container_padding_top = 2131166953;
        public static final int uc_sdk_dialog_input_field_height = 2131166954;
        public static final int uc_sdk_dialog_input_field_padding_bottom = 2131166955;
        public static final int uc_sdk_dialog_input_field_padding_horizontal = 2131166956;
        public static final int uc_sdk_dialog_input_field_padding_top = 2131166957;
        public static final int uc_sdk_dialog_message_letter_spacing = 2131166958;
        public static final int uc_sdk_dialog_message_line_spacing = 2131166959;
        public static final int uc_sdk_dialog_message_line_spacing_extra = 2131166960;
        public static final int uc_sdk_dialog_message_line_spacing_multiplier = 2131166961;
        public static final int uc_sdk_dialog_padding_bottom = 2131166962;
        public static final int uc_sdk_dialog_padding_horizontal = 2131166963;
        public static final int uc_sdk_dialog_padding_top = 2131166964;
        public static final int uc_sdk_size_16dp = 2131166965;
        public static final int uc_sdk_size_24dp = 2131166966;
        public static final int uc_sdk_spacing_12dp = 2131166967;
        public static final int uc_sdk_spacing_14dp = 2131166968;
        public static final int uc_sdk_spacing_16dp = 2131166969;
        public static final int uc_sdk_spacing_20dp = 2131166970;
        public static final int uc_sdk_spacing_24dp = 2131166971;
        public static final int uc_sdk_spacing_28dp = 2131166972;
        public static final int uc_sdk_spacing_4dp = 2131166973;
        public static final int uc_sdk_spacing_5dp = 2131166974;
        public static final int uc_sdk_spacing_6dp = 2131166975;
        public static final int uc_sdk_spacing_8dp = 2131166976;
        public static final int uc_sdk_spacing_9dp = 2131166977;
        public static final int uc_sdk_text_size_13sp = 2131166978;
        public static final int uc_sdk_text_size_15sp = 2131166979;
        public static final int uc_sdk_text_size_16sp = 2131166980;
        public static final int uc_sdk_text_size_17sp = 2131166981;
        public static final int uc_sdk_text_size_18sp = 2131166982;
        public static final int uc_sdk_text_size_20sp = 2131166983;
        public static final int uc_sdk_text_size_22sp = 2131166984;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int uc_sdk_button_outline = 2131231797;
        public static final int uc_sdk_button_primary_background = 2131231798;
        public static final int uc_sdk_button_primary_red = 2131231799;
        public static final int uc_sdk_button_ripple = 2131231800;
        public static final int uc_sdk_dialog_background = 2131231801;
        public static final int uc_sdk_dialog_rounded_background = 2131231802;
        public static final int uc_sdk_ic_refresh = 2131231803;
        public static final int uc_sdk_ic_warn = 2131231804;
        public static final int uc_sdk_input_cursor = 2131231805;
        public static final int uc_sdk_input_field_background = 2131231806;
        public static final int uc_sdk_outline_arrow_back_24 = 2131231807;

        private drawable() {
        }
    }

    public static final class font {
        public static final int m_1r_bold = 2131296256;
        public static final int m_1r_light = 2131296257;
        public static final int m_1r_medium = 2131296258;
        public static final int m_1r_regular = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int button_accept = 2131427562;
        public static final int button_decline = 2131427569;
        public static final int button_negative = 2131427572;
        public static final int button_positive = 2131427574;
        public static final int close_button = 2131427663;
        public static final int custom_header = 2131427858;
        public static final int dialog_input = 2131427918;
        public static final int dialog_message = 2131427919;
        public static final int dialog_subtitle = 2131427923;
        public static final int dialog_title = 2131427926;
        public static final int error_content = 2131428006;
        public static final int error_description = 2131428007;
        public static final int error_icon = 2131428009;
        public static final int error_title = 2131428016;
        public static final int header_title = 2131428241;
        public static final int loading_indicator = 2131428459;
        public static final int offline_container = 2131428684;
        public static final int retry_button = 2131428997;

        private id() {
        }
    }

    public static final class string {
        public static final int uc_sdk_action_cancel = 2132018835;
        public static final int uc_sdk_action_dismiss = 2132018836;
        public static final int uc_sdk_action_settings = 2132018837;
        public static final int uc_sdk_app_name = 2132018838;
        public static final int uc_sdk_error_camera_permission_denied_msg = 2132018839;
        public static final int uc_sdk_error_camera_permission_denied_title = 2132018840;
        public static final int uc_sdk_error_microphone_denied_title = 2132018841;
        public static final int uc_sdk_error_microphone_permission_denied_msg = 2132018842;
        public static final int uc_sdk_offline_close_button = 2132018843;
        public static final int uc_sdk_offline_description = 2132018844;
        public static final int uc_sdk_offline_retry_button = 2132018845;
        public static final int uc_sdk_offline_title = 2132018846;
        public static final int uc_sdk_rakuten_ai = 2132018847;

        private string() {
        }
    }

    public static final class layout {
        public static final int uc_sdk_dialog_confirmation = 2131624760;
        public static final int uc_sdk_dialog_input = 2131624761;
        public static final int uc_sdk_dialog_standard = 2131624762;
        public static final int uc_sdk_loading_or_error_layout = 2131624763;

        private layout() {
        }
    }

    public static final class style {
        public static final int UCSDKAlertDialogStyle = 2132083922;
        public static final int UCSDKBaseButton = 2132083923;
        public static final int UCSDKBaseDialogStyle = 2132083924;
        public static final int UCSDKBaseText = 2132083925;
        public static final int UCSDKBaseTitleText = 2132083926;
        public static final int UCSDKButtonPrimary = 2132083927;
        public static final int UCSDKConfirmationAcceptButton = 2132083928;
        public static final int UCSDKConfirmationDeclineButton = 2132083929;
        public static final int UCSDKConfirmationDialogMessageText = 2132083930;
        public static final int UCSDKConfirmationDialogStyle = 2132083931;
        public static final int UCSDKConfirmationDialogTitleText = 2132083932;
        public static final int UCSDKDialogButton = 2132083933;
        public static final int UCSDKDialogButtonStyle = 2132083934;
        public static final int UCSDKDialogInputButton = 2132083935;
        public static final int UCSDKDialogInputField = 2132083936;
        public static final int UCSDKDialogMessageText = 2132083937;
        public static final int UCSDKDialogTitleText = 2132083938;
        public static final int UCSDKInputDialogSubtitleText = 2132083939;
        public static final int UCSDKInputDialogTitleText = 2132083940;
        public static final int UCSDKNegativeButtonStyle = 2132083941;
        public static final int UCSDKPositiveButtonStyle = 2132083942;
        public static final int UcSdkTheme = 2132083943;
        public static final int uc_sdk_DefaultTheme = 2132084376;

        private style() {
        }
    }
}
