package com.orange.bluu.jazztel;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099682;
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        public static int ic_launcher_background = 2131099790;
        public static int pushIconColor = 2131099901;
        public static int transparent = 2131099928;
        public static int white = 2131099934;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_action_next_item = 2131230963;
        public static int ic_action_previous_item = 2131230964;
        public static int ic_action_remove = 2131230965;
        public static int ic_notifications = 2131231020;
        public static int push_notification_icon = 2131231115;
        public static int push_notification_icon_color = 2131231116;
        public static int screen = 2131231130;
        public static int splash = 2131231153;
    }

    public static final class id {
        private id() {}

        public static int notification_body = 2131296551;
        public static int notification_image = 2131296552;
        public static int notification_subtitle = 2131296555;
        public static int notification_text = 2131296556;
        public static int notification_thumbnail = 2131296557;
        public static int notification_title = 2131296558;
        public static int webview = 2131296734;
    }

    public static final class layout {
        private layout() {}

        public static int bridge_layout_main = 2131492912;
        public static int custom_notification_layout_large = 2131492915;
        public static int custom_notification_layout_small = 2131492916;

    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
    }

    public static final class string {
        private string() {}

        public static int activity_name = 2131820572;
        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131820573;
        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820574;
        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820575;
        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820576;
        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820577;
        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820578;
        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820579;
        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820580;
        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131820581;
        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820582;
        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131820583;
        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131820584;
        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820585;
        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820586;
        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131820587;
        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820588;
        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820589;
        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820590;
        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131820591;
        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131820592;
        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131820593;
        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820594;
        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820595;
        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820596;
        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131820597;
        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820598;
        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820599;
        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820600;
        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820601;
        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131820602;
        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820603;
        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131820604;
        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820605;
        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131820606;
        public static int app_name = 2131820613;
        public static int cancel = 2131820645;
        public static int close = 2131820651;
        public static int com_crashlytics_android_build_id = 2131820652;
        public static int default_web_client_id = 2131820678;
        public static int directUpdateDownloadingMessage = 2131820691;
        public static int downloadingWebResourcesMessage = 2131820692;
        public static int error = 2131820694;
        public static int firebase_database_url = 2131820701;
        public static int gcm_defaultSenderId = 2131820702;
        public static int google_api_key = 2131820704;
        public static int google_app_id = 2131820705;
        public static int google_crash_reporting_api_key = 2131820706;
        public static int google_storage_bucket = 2131820707;
        public static int kb = 2131820752;
        public static int launcher_name = 2131820753;
        public static int project_id = 2131820891;
        public static int pushButtonColor = 2131820892;
        public static int unpackingWebResourcesMessage = 2131820998;
        public static int wlAppIdTitle = 2131821004;
        public static int wlAppVersionTitle = 2131821005;
        public static int wlWebResourcesCategory = 2131821006;
        public static int worklightInitInternalError = 2131821007;
        public static int worklightInitNotEnoughSpace = 2131821008;
    }

    public static final class style {
        private style() {}

        public static int CustomAlertDialogStyle = 2131886312;
        public static int SpinnerPluginTransparentDialog = 2131886384;
        public static int SplashTheme = 2131886385;
    }

    public static final class xml {
        private xml() {}

        public static int config = 2132017152;
        public static int mfp_backup_rules = 2132017153;
        public static int network_security_config = 2132017154;
        public static int opener_paths = 2132017155;
        public static int sharing_paths = 2132017158;
    }
}
