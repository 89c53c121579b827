package com.microsoft.onedrivesdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int LinearLayout1 = 2131296261;
        public static final int com_microsoft_aad_adal_editDummyText = 2131296567;
        public static final int com_microsoft_aad_adal_progressBar = 2131296568;
        public static final int com_microsoft_aad_adal_webView1 = 2131296569;
        public static final int editPassword = 2131296802;
        public static final int editUserName = 2131296804;
        public static final int webView1 = 2131297668;

        private id() {
        }
    }

    public static final class string {
        public static final int app_loading = 2131689530;
        public static final int app_name = 2131689531;
        public static final int broker_processing = 2131689585;
        public static final int http_auth_dialog_cancel = 2131689943;
        public static final int http_auth_dialog_login = 2131689944;
        public static final int http_auth_dialog_password = 2131689945;
        public static final int http_auth_dialog_title = 2131689946;
        public static final int http_auth_dialog_username = 2131689947;

        private string() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165307;
        public static final int activity_vertical_margin = 2131165308;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int activity_authentication = 2131492897;
        public static final int dialog_authentication = 2131492992;
        public static final int http_auth_dialog = 2131493050;

        private layout() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755022;
        public static final int AppTheme = 2131755024;

        private style() {
        }
    }
}
