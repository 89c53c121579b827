package com.galmerio.kcl.tifflibrary;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animationDuration = 0x7f040032;
        public static final int customAbsSpinnerStyle = 0x7f040101;
        public static final int entries = 0x7f04014a;
        public static final int gravity = 0x7f040192;
        public static final int spacing = 0x7f040302;
        public static final int timelineGalleryStyle = 0x7f04037f;
        public static final int unselectedAlpha = 0x7f0403a9;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int tiff_placeholder = 0x7f080215;

        private drawable() {
        }
    }

    public static final class id {
        public static final int home_timeline_iv = 0x7f0902a9;
        public static final int timeline_progress = 0x7f09054d;

        private id() {
        }
    }

    public static final class layout {
        public static final int timeline_item = 0x7f0c017b;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f003b;
        public static final int loading_preview = 0x7f0f022d;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f10000e;
        public static final int AppTheme = 0x7f100010;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomAbsSpinner_entries = 0;
        public static final int HelloGallery_android_galleryItemBackground = 0;
        public static final int TimelineGallery_animationDuration = 0;
        public static final int TimelineGallery_gravity = 1;
        public static final int TimelineGallery_spacing = 2;
        public static final int TimelineGallery_unselectedAlpha = 3;
        public static final int[] CustomAbsSpinner = {0x7f04014a};
        public static final int[] HelloGallery = {android.R.attr.galleryItemBackground};
        public static final int[] TimelineGallery = {0x7f040032, 0x7f040192, 0x7f040302, 0x7f0403a9};

        private styleable() {
        }
    }
}
