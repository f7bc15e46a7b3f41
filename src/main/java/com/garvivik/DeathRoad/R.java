package com.garvivik.DeathRoad;

public final class R {
    private R() {
    }

    public static final class id {
        public static int image = 2131362012;
        public static int text = 2131362311;

        private id() {
        }
    }

    public static final class integer {
        public static int wedo1_callback_interval = 2131427336;
        public static int wedo1_callback_msg_amount = 2131427337;

        private integer() {
        }
    }

    public static final class layout {
        public static int icz_notification = 2131558446;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int icon = 2131689472;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_id = 2131886168;
        public static int achievement_1 = 2131886108;
        public static int achievement_2 = 2131886109;
        public static int achievement_3 = 2131886110;
        public static int achievement_4 = 2131886111;
        public static int achievement_5 = 2131886112;
        public static int app_name = 2131886169;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886184;
        public static int default_web_client_id = 2131886204;
        public static int firebase_database_url = 2131886226;
        public static int gcm_defaultSenderId = 2131886227;
        public static int google_api_key = 2131886228;
        public static int google_app_id = 2131886229;
        public static int google_crash_reporting_api_key = 2131886230;
        public static int google_storage_bucket = 2131886231;
        public static int leaderboard_global_score_leaderboard = 2131886232;
        public static int package_name = 2131886279;
        public static int project_id = 2131886281;
        public static int wedo1_callback_msg0 = 2131886309;
        public static int wedo1_callback_msg1 = 2131886310;
        public static int wedo1_callback_msg2 = 2131886311;
        public static int wedo1_callback_msg3 = 2131886312;

        private string() {
        }
    }
}
