package com.prisanex.wallappfsegse;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int preloaded_fonts = 2130903043;

    private array() {}
  }

  public static final class color {
    public static int actionbar = 2131099675;

    public static int black = 2131099682;

    public static int textwhite = 2131100388;

    public static int white = 2131100391;

    private color() {}
  }

  public static final class drawable {
    public static int back_arrow = 2131230842;

    public static int baseline_perm_media_24 = 2131230843;

    public static int button = 2131230852;

    public static int dialogbutton = 2131230858;

    public static int emai_icon = 2131230859;

    public static int home_icon = 2131230860;

    public static int ic_launcher_background = 2131230865;

    public static int ic_launcher_foreground = 2131230866;

    public static int rating_star = 2131230946;

    public static int security = 2131230947;

    public static int share_icon = 2131230948;

    public static int terms = 2131230949;

    public static int wallpaper = 2131230953;

    private drawable() {}
  }

  public static final class font {
    public static int architects_daughter = 2131296256;

    public static int calligraffitti = 2131296257;

    private font() {}
  }

  public static final class id {
    public static int apply = 2131361872;

    public static int apply2 = 2131361873;

    public static int cancel = 2131361896;

    public static int cardView = 2131361898;

    public static int cardView2 = 2131361899;

    public static int cardView3 = 2131361900;

    public static int cardview = 2131361901;

    public static int dilog_image = 2131361950;

    public static int editTextText = 2131361972;

    public static int email = 2131361975;

    public static int fullImage = 2131362000;

    public static int fullImage2 = 2131362001;

    public static int imageView = 2131362025;

    public static int imageView10 = 2131362026;

    public static int imageView11 = 2131362027;

    public static int imageView111 = 2131362028;

    public static int imageView1111 = 2131362029;

    public static int imageView11111 = 2131362030;

    public static int imageView3 = 2131362031;

    public static int item_image = 2131362039;

    public static int linearLayout = 2131362051;

    public static int linearLayout2 = 2131362052;

    public static int lottieAnimationView = 2131362055;

    public static int lottieAnimationView4 = 2131362056;

    public static int privacy = 2131362157;

    public static int ratting = 2131362162;

    public static int recyclerView = 2131362164;

    public static int set = 2131362211;

    public static int share = 2131362212;

    public static int swipeRefreshLayout = 2131362252;

    public static int terms = 2131362267;

    public static int textView = 2131362275;

    public static int textView11114 = 2131362276;

    public static int textView11116 = 2131362277;

    public static int textView1114 = 2131362278;

    public static int textView1116 = 2131362279;

    public static int textView114 = 2131362280;

    public static int textView116 = 2131362281;

    public static int textView12 = 2131362282;

    public static int textView13 = 2131362283;

    public static int textView14 = 2131362284;

    public static int textView16 = 2131362285;

    public static int textView2 = 2131362286;

    public static int textView3 = 2131362287;

    public static int textView4 = 2131362288;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131558428;

    public static int activity_custom_image = 2131558429;

    public static int activity_full_image = 2131558430;

    public static int activity_main = 2131558431;

    public static int activity_splash_screen = 2131558432;

    public static int alert_dialog = 2131558433;

    public static int custom_image = 2131558435;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;

    private mipmap() {}
  }

  public static final class raw {
    public static int add = 2131820544;

    public static int loading = 2131820545;

    public static int searching = 2131820546;

    public static int splash_loading = 2131820547;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131886108;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_HotGirlsWallpapers = 2131951703;

    public static int Theme_HotGirlsWallpapers = 2131952159;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    private xml() {}
  }
}
