package com.garvodex;

public final class R {
    private R() {}

    public static final class color {
        public static int ColorPallet_Blue = 2131099648;
        public static int ColorPallet_Green = 2131099649;
        public static int ColorPallet_LightGray = 2131099650;
        public static int ColorPallet_Purple = 2131099651;
        public static int ColorPallet_Yellow = 2131099652;
        public static int Dark_Neutral_Text_Title = 2131099653;
        public static int Neutral_BG_Light = 2131099654;
        public static int Neutral_BG_Main = 2131099655;
        public static int Neutral_Primary_Main = 2131099656;
        public static int Neutral_Text_Caption = 2131099657;
        public static int Neutral_Text_Caption2 = 2131099658;
        public static int Neutral_Text_Title = 2131099659;
        public static int Primary_Dark = 2131099660;
        public static int Primary_Main_Gradient_End = 2131099661;
        public static int Primary_Main_Gradient_Start = 2131099662;
        public static int Semantic_Success_Main = 2131099663;
        public static int irancell = 2131099921;

        private color() {}
    }

    public static final class drawable {
        public static int ic_bill = 2131230917;
        public static int ic_buy_package = 2131230918;
        public static int ic_recharge = 2131230928;
        public static int ic_session_management = 2131230929;
        public static int ic_shared_progressbar = 2131230930;
        public static int ic_splash = 2131230931;
        public static int ic_widget = 2131230932;
        public static int logo = 2131230939;
        public static int garvodex = 2131230978;
        public static int oval_ripple = 2131230992;
        public static int qr_background = 2131231000;
        public static int rectangle_ripple_less_border = 2131231001;
        public static int rectangle_ripple_more_border = 2131231002;
        public static int refresh = 2131231005;
        public static int rn_edit_text_material = 2131231007;
        public static int splash = 2131231027;
        public static int splash_background = 2131231028;
        public static int splash_status = 2131231029;
        public static int warning = 2131231039;
        public static int widget_add_sim_button = 2131231040;
        public static int widget_buy_package_button = 2131231041;
        public static int widget_circle = 2131231042;
        public static int widget_circular_progressbar = 2131231043;
        public static int widget_disabled_refresh_button = 2131231044;
        public static int widget_progressbar_circle_shape = 2131231045;
        public static int widget_refresh_button = 2131231046;
        public static int widget_status_box = 2131231047;
        public static int widget_white_rect = 2131231048;

        private drawable() {}
    }

    public static final class font {
        public static int irancell = 2131296258;
        public static int irancell_bold = 2131296259;
        public static int irancell_extrabold = 2131296260;
        public static int irancell_extralight = 2131296261;
        public static int irancell_light = 2131296262;
        public static int irancell_medium = 2131296263;
        public static int irancell_regular = 2131296264;

        private font() {}
    }

    public static final class id {
        public static int accountStatusLayout = 2131361850;
        public static int addSimButton = 2131361877;
        public static int addSimLinearLayout = 2131361878;
        public static int buyPackageBtn = 2131361928;
        public static int dataProgressBar = 2131361979;
        public static int disabledRefreshBtnImage = 2131362001;
        public static int divider4 = 2131362003;
        public static int divider5 = 2131362004;
        public static int divider6 = 2131362005;
        public static int divider7 = 2131362006;
        public static int divider8 = 2131362007;
        public static int divider9 = 2131362008;
        public static int fdAccountStatus = 2131362040;
        public static int fdData = 2131362041;
        public static int fdDataCircle = 2131362042;
        public static int fdDataLayout = 2131362043;
        public static int fdDataTitle = 2131362044;
        public static int fdDataUnit = 2131362045;
        public static int fdLastUpdate = 2131362046;
        public static int fdLastUpdateDate = 2131362047;
        public static int fdMainLayout = 2131362048;
        public static int fdPhoneNumber = 2131362049;
        public static int fdSMS = 2131362050;
        public static int fdSMSUnit = 2131362051;
        public static int fdShared = 2131362052;
        public static int fdSharedCircle = 2131362053;
        public static int fdSharedLayout = 2131362054;
        public static int fdSharedTitle = 2131362055;
        public static int fdSharedUnit = 2131362056;
        public static int fdSmsCircle = 2131362057;
        public static int fdSmsLayout = 2131362058;
        public static int fdSmsTitle = 2131362059;
        public static int fdTotalAmountUsed = 2131362060;
        public static int fdTotalAmountUsedLayout = 2131362061;
        public static int fdTotalAmountUsedTitle = 2131362062;
        public static int fdTotalAmountUsedUnit = 2131362063;
        public static int fdVoice = 2131362064;
        public static int fdVoiceCircle = 2131362065;
        public static int fdVoiceLayout = 2131362066;
        public static int fdVoiceTitle = 2131362067;
        public static int fdVoiceUnit = 2131362068;
        public static int fdWalletBoxBalance = 2131362069;
        public static int fdWalletBoxBalanceLayout = 2131362070;
        public static int fdWalletBoxBalanceTitle = 2131362071;
        public static int fdWalletBoxBalanceUnit = 2131362072;
        public static int fttxData = 2131362102;
        public static int fttxDataLayout = 2131362103;
        public static int fttxDataProgressBar = 2131362104;
        public static int fttxDataTime = 2131362105;
        public static int fttxDataTimeProgressBar = 2131362106;
        public static int fttxDataTimeUnit = 2131362107;
        public static int fttxDataTitle = 2131362108;
        public static int fttxDataUnit = 2131362109;
        public static int fttxMainLayout = 2131362110;
        public static int fttxReservedData = 2131362111;
        public static int fttxReservedDataProgressBar = 2131362112;
        public static int fttxReservedTitle = 2131362113;
        public static int fttxReservedVoice = 2131362114;
        public static int fttxReservedVoiceProgressBar = 2131362115;
        public static int fttxVoice = 2131362116;
        public static int fttxVoiceProgressBar = 2131362117;
        public static int gl = 2131362120;
        public static int goToApp = 2131362122;
        public static int isLoginLinearLayout = 2131362157;
        public static int mainLayout = 2131362183;
        public static int noDataTitle = 2131362251;
        public static int progressBar = 2131362287;
        public static int refreshBtn = 2131362298;
        public static int refreshBtnImage = 2131362299;
        public static int refreshBtnLayout = 2131362300;
        public static int sharedProgressBar = 2131362345;
        public static int sharedSvg = 2131362346;
        public static int smsProgressBar = 2131362357;
        public static int tdData = 2131362403;
        public static int tdDataCircle = 2131362404;
        public static int tdDataLayout = 2131362405;
        public static int tdDataTitle = 2131362406;
        public static int tdDataUnit = 2131362407;
        public static int tdMainLayout = 2131362408;
        public static int tdProgressBar = 2131362409;
        public static int tdTotalAmountUsed = 2131362410;
        public static int tdTotalAmountUsedLayout = 2131362411;
        public static int tdTotalAmountUsedTitle = 2131362412;
        public static int tdTotalAmountUsedUnit = 2131362413;
        public static int voiceProgressBar = 2131362488;
        public static int vpnButton = 2131362489;
        public static int vpnLinearLayout = 2131362490;
        public static int vpnStatusIcon = 2131362491;
        public static int vpnStatusLayout = 2131362492;
        public static int vpnStatusTitle = 2131362493;
        public static int vpnTitle = 2131362494;

        private id() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port = 2131427374;
        public static int react_native_inspector_proxy_port = 2131427375;

        private integer() {}
    }

    public static final class layout {
        public static int custom_splash = 2131558435;
        public static int custom_widget = 2131558436;
        public static int widget_fttx = 2131558550;
        public static int widget_td = 2131558551;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class string {
        public static int CODE_PUSH_APK_BUILD_TIME = 2131820544;
        public static int CodePushDeploymentKey = 2131820545;
        public static int CodePushServerUrl = 2131820546;
        public static int app_name = 2131820616;
        public static int com_crashlytics_android_build_id = 2131820658;
        public static int default_web_client_id = 2131820683;
        public static int gcm_defaultSenderId = 2131820715;
        public static int google_api_key = 2131820720;
        public static int google_app_id = 2131820721;
        public static int google_crash_reporting_api_key = 2131820722;
        public static int google_storage_bucket = 2131820723;
        public static int project_id = 2131820840;
        public static int shortcut_bill = 2131820848;
        public static int shortcut_buyPackage = 2131820849;
        public static int shortcut_increaseCredit = 2131820850;
        public static int shortcut_recharge = 2131820851;
        public static int shortcut_sessionManagement = 2131820852;
        public static int vpn_call_failed = 2131820868;
        public static int vpn_tryAgain = 2131820869;
        public static int vpn_turnOffVpn = 2131820870;
        public static int vpn_turnOffVpn_title = 2131820871;
        public static int widget_account_status = 2131820872;
        public static int widget_active_package = 2131820873;
        public static int widget_add_sim = 2131820874;
        public static int widget_buy_package = 2131820875;
        public static int widget_currency = 2131820876;
        public static int widget_data = 2131820877;
        public static int widget_data_subUnit_title = 2131820878;
        public static int widget_data_unit_title = 2131820879;
        public static int widget_dayCount_unit_title = 2131820880;
        public static int widget_day_unit_title = 2131820881;
        public static int widget_go_to_app = 2131820882;
        public static int widget_last_update = 2131820883;
        public static int widget_no_data = 2131820884;
        public static int widget_package = 2131820885;
        public static int widget_reserved_package = 2131820886;
        public static int widget_shared = 2131820887;
        public static int widget_sms = 2131820888;
        public static int widget_sms_unit_title = 2131820889;
        public static int widget_total_amount_used = 2131820890;
        public static int widget_total_balance = 2131820891;
        public static int widget_voice = 2131820892;
        public static int widget_voice_unit_title = 2131820893;
        public static int widget_wallet = 2131820894;
        public static int widget_wallet_balance = 2131820895;
        public static int widget_wallet_suspend = 2131820896;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886090;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2132017153;
        public static int shortcuts = 2132017155;
        public static int widget_provider = 2132017161;

        private xml() {}
    }
}
