package ru.galbeza.app;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int colorPrimary = 0x7f060032;
        public static int colorPrimaryDark = 0x7f060033;
        public static int iconBackground = 0x7f06006f;
        public static int splashscreen_background = 0x7f06030f;
    }

    public static final class drawable {
        private drawable() {}

        public static int assets_appbackground = 0x7f080077;
        public static int assets_mascot_sprites_greeting_00 = 0x7f080078;
        public static int assets_mascot_sprites_greeting_01 = 0x7f080079;
        public static int assets_mascot_sprites_happy_00 = 0x7f08007a;
        public static int assets_mascot_sprites_happy_01 = 0x7f08007b;
        public static int assets_mascot_sprites_happy_02 = 0x7f08007c;
        public static int assets_mascot_sprites_idle_00 = 0x7f08007d;
        public static int assets_mascot_sprites_idle_01 = 0x7f08007e;
        public static int assets_mascot_sprites_idle_02 = 0x7f08007f;
        public static int assets_mascot_sprites_idle_03 = 0x7f080080;
        public static int assets_mascot_sprites_idle_04 = 0x7f080081;
        public static int assets_mascot_sprites_idle_05 = 0x7f080082;
        public static int assets_mascot_sprites_idle_06 = 0x7f080083;
        public static int assets_mascot_sprites_sad_00 = 0x7f080084;
        public static int assets_mascot_sprites_sad_01 = 0x7f080085;
        public static int assets_mascot_sprites_waiting_00 = 0x7f080086;
        public static int assets_mascot_sprites_waiting_01 = 0x7f080087;
        public static int assets_splashicon = 0x7f080088;
        public static int assets_splashlogowhite = 0x7f080089;
        public static int ic_launcher_background = 0x7f0800bd;
        public static int node_modules_exporouter_assets_arrow_down = 0x7f080104;
        public static int node_modules_exporouter_assets_error = 0x7f080105;
        public static int node_modules_exporouter_assets_file = 0x7f080106;
        public static int node_modules_exporouter_assets_forward = 0x7f080107;
        public static int node_modules_exporouter_assets_pkg = 0x7f080108;
        public static int node_modules_exporouter_assets_sitemap = 0x7f080109;
        public static int node_modules_exporouter_assets_unmatched = 0x7f08010a;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f08010b;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f08010c;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f08010d;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f08010e;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f08010f;
        public static int rn_edit_text_material = 0x7f080121;
        public static int splashscreen_empty_icon = 0x7f080123;
        public static int splashscreen_green_icon = 0x7f080124;
        public static int splashscreen_logo = 0x7f080125;
    }

    public static final class integer {
        private integer() {}

        public static int react_native_dev_server_port = 0x7f0a0044;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;
    }

    public static final class raw {
        private raw() {}

        public static int keep = 0x7f100001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001d;
        public static int expo_splash_screen_resize_mode = 0x7f11006c;
        public static int expo_splash_screen_status_bar_translucent = 0x7f11006d;
        public static int react_native_dev_server_ip = 0x7f1100f1;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f12000d;
        public static int AppTheme_SplashBridge = 0x7f12000e;
        public static int AppTheme_SplashRuntime = 0x7f12000f;
    }
}
