package com.galmerio.wifidirect;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230897;

        private drawable() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755022;
        public static final int AppTheme = 2131755024;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689531;

        private string() {
        }
    }
}
