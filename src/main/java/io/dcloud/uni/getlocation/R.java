package io.dcloud.uni.getlocation;

public final class R {
    private R() {
    }

    public static final class string {
        private string() { }

        public static int uni_app_uni_location_notification_channel_name = 0x7f0f00ab;
        public static int uni_app_uni_location_notification_content_text = 0x7f0f00ac;
        public static int uni_app_uni_location_notification_content_title = 0x7f0f00ad;
    }
}
