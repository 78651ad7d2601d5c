package com.lorvatia.novikov.minecraft.minecraftstarwars;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * This class was automatically generated from the
 * resource data.  It should not be modified by hand.
 */

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=0x7f060041;

    public static final int brown=0x7f060048;

    public static final int color123=0x7f060054;

    public static final int colorBlack=0x7f060055;

    public static final int colorF=0x7f060056;

    public static final int colorFio=0x7f060057;

    public static final int colorFon=0x7f060058;

    public static final int colorGreen=0x7f060059;

    public static final int colorGreenAd=0x7f06005a;

    public static final int colorPrimary=0x7f06005b;

    public static final int colorPrimaryDark=0x7f06005c;

    public static final int colorRed=0x7f06005d;

    public static final int colorStroke=0x7f06005e;

    public static final int colorWhite=0x7f06005f;

    public static final int purple_200=0x7f060288;

    public static final int purple_500=0x7f060289;

    public static final int purple_700=0x7f06028a;

    public static final int ser=0x7f060292;

    public static final int ser2=0x7f060293;

    public static final int ser3=0x7f060294;

    public static final int ser4=0x7f060295;

    public static final int ser5=0x7f060296;

    public static final int teal_200=0x7f06029e;

    public static final int teal_700=0x7f06029f;

    public static final int white=0x7f0602a5;
  }

  public static final class dimen {
    private dimen() {}

    public static final int call_to_action_asset_min_height=0x7f070083;

    public static final int icon_size=0x7f07010f;

    public static final int item_padding=0x7f070110;

    public static final int list_item_padding=0x7f070114;

    public static final int list_item_text_padding=0x7f070115;

    public static final int native_asset_text_size_large=0x7f07029f;

    public static final int native_asset_text_size_medium=0x7f0702a0;

    public static final int native_asset_text_size_small=0x7f0702a1;

    public static final int native_favicon_height=0x7f0702a2;

    public static final int native_favicon_width=0x7f0702a3;

    public static final int native_image_height=0x7f0702a4;

    public static final int native_image_width=0x7f0702a5;

    public static final int native_offset_large=0x7f0702a6;

    public static final int native_offset_medium=0x7f0702a7;

    public static final int native_offset_small=0x7f0702a8;

    public static final int navigation_item_text_padding=0x7f0702a9;

    public static final int navigation_item_text_size=0x7f0702aa;

    public static final int offset_medium=0x7f0702ba;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back=0x7f0800e9;

    public static final int bg_install_layout=0x7f0800ea;

    public static final int bg_install_layout_ad=0x7f0800eb;

    public static final int bg_install_layout_ad_full=0x7f0800ec;

    public static final int bg_iv=0x7f0800ed;

    public static final int bg_iv_icon=0x7f0800ee;

    public static final int bg_iv_no=0x7f0800ef;

    public static final int bg_linear_layout=0x7f0800f0;

    public static final int fon=0x7f080115;

    public static final int fon_rekl=0x7f080116;

    public static final int ic_add=0x7f080119;

    public static final int ic_arrow_back=0x7f08011a;

    public static final int ic_back_fone=0x7f08011b;

    public static final int ic_check=0x7f08011c;

    public static final int ic_close=0x7f08011e;

    public static final int ic_download=0x7f08011f;

    public static final int ic_launcher_background=0x7f080121;

    public static final int ic_launcher_foreground=0x7f080122;

    public static final int ic_no_internet=0x7f08012b;

    public static final int ic_open=0x7f08012c;

    public static final int ic_rounded_downloading=0x7f08012d;

    public static final int ic_rounded_open=0x7f08012e;

    public static final int ic_rounded_rectangle_selected=0x7f08012f;

    public static final int ic_rounded_rectangle_selected_ad=0x7f080130;

    public static final int ic_rounded_rectangle_unselected=0x7f080131;

    public static final int loading_image=0x7f080132;

    public static final int progress_animation=0x7f08015e;

    public static final int r2d2=0x7f08015f;

    public static final int ripple=0x7f080160;

    public static final int ripple_red=0x7f080161;

    public static final int rounded_shape=0x7f080162;

    public static final int rounded_shape_red=0x7f080163;

    public static final int star=0x7f080164;

    public static final int sturm=0x7f080165;
  }

  public static final class font {
    private font() {}

    public static final int roboto_medium=0x7f090000;

    public static final int strwrs=0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser=0x7f0a0047;

    public static final int ad_advertiserYandexMin=0x7f0a0048;

    public static final int ad_app_icon=0x7f0a0049;

    public static final int ad_app_iconYandexMin=0x7f0a004a;

    public static final int ad_body=0x7f0a004b;

    public static final int ad_bodyYandexMin=0x7f0a004c;

    public static final int ad_call_to_action=0x7f0a004d;

    public static final int ad_call_to_actionYandexMin=0x7f0a004e;

    public static final int ad_headline=0x7f0a0051;

    public static final int ad_headlineYandexMin=0x7f0a0052;

    public static final int ad_media=0x7f0a0053;

    public static final int ad_mediaMin=0x7f0a0054;

    public static final int ad_store=0x7f0a0057;

    public static final int ad_storeYandexMin=0x7f0a0058;

    public static final int addons=0x7f0a005b;

    public static final int advertiserDialog=0x7f0a0062;

    public static final int appCompatImageView=0x7f0a009b;

    public static final int applovinBanner=0x7f0a009e;

    public static final int bannerContainer=0x7f0a00b9;

    public static final int banner_ad_view=0x7f0a00ba;

    public static final int bodyDialog=0x7f0a00c8;

    public static final int btn_confirm=0x7f0a00d4;

    public static final int btn_confirm_internet=0x7f0a00d5;

    public static final int btn_later=0x7f0a00d6;

    public static final int btn_ok_app=0x7f0a00d7;

    public static final int btn_ok_rate=0x7f0a00d8;

    public static final int buttonBack=0x7f0a00d9;

    public static final int buttonDown=0x7f0a00da;

    public static final int buttonInstall=0x7f0a00db;

    public static final int buttonInstallNext=0x7f0a00dc;

    public static final int buttonLink=0x7f0a00dd;

    public static final int buttonNext=0x7f0a00de;

    public static final int buttonOpen=0x7f0a00df;

    public static final int callDialog=0x7f0a00e2;

    public static final int cardDialog=0x7f0a00e6;

    public static final int cardView=0x7f0a00e7;

    public static final int cardViewYandexMin=0x7f0a00e8;

    public static final int closeAd=0x7f0a0100;

    public static final int closeAdBack=0x7f0a0101;

    public static final int constraintLayout2=0x7f0a0107;

    public static final int customToolbar=0x7f0a0115;

    public static final int customToolbarBack=0x7f0a0116;

    public static final int customToolbarEmpty=0x7f0a0117;

    public static final int fakeView=0x7f0a0167;

    public static final int fakeViewAdUnified=0x7f0a0168;

    public static final int fakeViewAdYa=0x7f0a0169;

    public static final int fbDialog=0x7f0a016b;

    public static final int feedbackYandexMin=0x7f0a016d;

    public static final int goBack=0x7f0a0184;

    public static final int goBackEmpt=0x7f0a0185;

    public static final int headlineDialog=0x7f0a018e;

    public static final int iconDialog=0x7f0a0195;

    public static final int iconImage=0x7f0a0196;

    public static final int imageInfo1=0x7f0a01a0;

    public static final int imageInfo2=0x7f0a01a1;

    public static final int imageInfo3=0x7f0a01a2;

    public static final int imageInfo4=0x7f0a01a3;

    public static final int imageInfo5=0x7f0a01a4;

    public static final int imageInfo6=0x7f0a01a5;

    public static final int imageInfo7=0x7f0a01a6;

    public static final int imageInfo8=0x7f0a01a7;

    public static final int imageMod=0x7f0a01a8;

    public static final int imageSplash=0x7f0a01a9;

    public static final int imageView=0x7f0a01aa;

    public static final int imageViewDown=0x7f0a01ab;

    public static final int lLDialog=0x7f0a01be;

    public static final int lLDialog2=0x7f0a01bf;

    public static final int lLDialog5=0x7f0a01c0;

    public static final int linearInfo=0x7f0a01cc;

    public static final int linearLayout=0x7f0a01cd;

    public static final int linearLayout2=0x7f0a01ce;

    public static final int linearLayout2YandexMin=0x7f0a01cf;

    public static final int linearLayout3=0x7f0a01d0;

    public static final int linearLayout4=0x7f0a01d1;

    public static final int linearLayout5=0x7f0a01d2;

    public static final int linearLayout5YandexMin=0x7f0a01d3;

    public static final int linearLayoutYandexMin=0x7f0a01d4;

    public static final int ll=0x7f0a01d8;

    public static final int ll2=0x7f0a01d9;

    public static final int mediaDialog=0x7f0a01f4;

    public static final int mods=0x7f0a01fa;

    public static final int postName=0x7f0a024f;

    public static final int progressBar=0x7f0a0253;

    public static final int rateDialog=0x7f0a0257;

    public static final int rekl=0x7f0a025d;

    public static final int reklDialog=0x7f0a025e;

    public static final int reklYandexMin=0x7f0a025f;

    public static final int rvPost=0x7f0a026f;

    public static final int searchView_MainMenu=0x7f0a027b;

    public static final int storeDialog=0x7f0a02b3;

    public static final int textDown=0x7f0a02cf;

    public static final int textLoad=0x7f0a02d1;

    public static final int textMod=0x7f0a02d2;

    public static final int textNext=0x7f0a02d3;

    public static final int textView=0x7f0a02d8;

    public static final int textViewDescription=0x7f0a02d9;

    public static final int tt=0x7f0a02fa;

    public static final int view_ads=0x7f0a030a;

    public static final int view_ads_down=0x7f0a030b;

    public static final int view_ads_full=0x7f0a030c;

    public static final int view_ads_full_detail=0x7f0a030d;

    public static final int view_ads_full_detail_back=0x7f0a030e;

    public static final int view_ads_full_down=0x7f0a030f;

    public static final int view_ads_full_down_back=0x7f0a0310;

    public static final int view_ads_full_open=0x7f0a0311;

    public static final int view_ads_inst=0x7f0a0312;

    public static final int view_ads_next=0x7f0a0313;

    public static final int view_ads_open=0x7f0a0314;
  }

  public static final class integer {
    private integer() {}

    public static final int asset_body_max_lines=0x7f0b0005;

    public static final int asset_call_to_action_max_lines=0x7f0b0006;

    public static final int asset_domain_max_lines=0x7f0b0007;

    public static final int asset_review_count_max_lines=0x7f0b0008;

    public static final int asset_title_max_lines=0x7f0b0009;

    public static final int google_play_services_version=0x7f0b000f;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_detail=0x7f0d001c;

    public static final int activity_download=0x7f0d001d;

    public static final int activity_main=0x7f0d001e;

    public static final int activity_open=0x7f0d001f;

    public static final int activity_splash_screen=0x7f0d0020;

    public static final int ad_unified=0x7f0d0021;

    public static final int ad_yandex_unified=0x7f0d0022;

    public static final int ad_yandex_unified_dialog=0x7f0d0023;

    public static final int custom_toolbar=0x7f0d003a;

    public static final int custom_toolbar_empty=0x7f0d003b;

    public static final int custom_toolbar_this_back=0x7f0d003c;

    public static final int dialog_install=0x7f0d004c;

    public static final int dialog_not_app=0x7f0d004d;

    public static final int dialog_not_internet=0x7f0d004e;

    public static final int dialog_rate_us=0x7f0d004f;

    public static final int dialog_view=0x7f0d0050;

    public static final int mod_item=0x7f0d0075;

    public static final int native_admob_start=0x7f0d0094;

    public static final int native_admob_start_back=0x7f0d0095;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0f0000;

    public static final int ic_launcher_foreground=0x7f0f0001;

    public static final int ic_launcher_round=0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static final int Share=0x7f120000;

    public static final int all_lorvatia_apps=0x7f1200a2;

    public static final int already_down=0x7f1200a3;

    public static final int app_name=0x7f1200a5;

    public static final int back_to_list=0x7f1200c5;

    public static final int close=0x7f1200cd;

    public static final int default_web_client_id=0x7f1200e1;

    public static final int download=0x7f1200e2;

    public static final int downloading=0x7f1200e3;

    public static final int file_successfully_saved=0x7f1200eb;

    public static final int gcm_defaultSenderId=0x7f1200ec;

    public static final int google_api_key=0x7f1200ed;

    public static final int google_app_id=0x7f1200ee;

    public static final int google_crash_reporting_api_key=0x7f1200ef;

    public static final int google_storage_bucket=0x7f1200f0;

    public static final int if_you_are_enjoy_using_our_app_would_you_mind_rating_us_on_the_google_play=0x7f1200f3;

    public static final int install=0x7f1200f4;

    public static final int loading=0x7f1200f7;

    public static final int may_be_later=0x7f12011b;

    public static final int minecraft_pe_not_detected=0x7f12011c;

    public static final int more=0x7f12011d;

    public static final int next=0x7f120145;

    public static final int no_internet=0x7f120146;

    public static final int open=0x7f12014e;

    public static final int open_file=0x7f12014f;

    public static final int open_succ_file=0x7f120150;

    public static final int please_check_your_internet_connection_and_enjoy_this_app=0x7f120156;

    public static final int please_install_minecraft_pe_on_your_device_or_try_installing_the_mod_manually=0x7f120157;

    public static final int project_id=0x7f120158;

    public static final int rate_now=0x7f120159;

    public static final int rate_our_app=0x7f12015a;

    public static final int read_less=0x7f12015b;

    public static final int read_more=0x7f12015c;

    public static final int reklam=0x7f12015d;

    public static final int search=0x7f120165;

    public static final int send_app=0x7f120167;

    public static final int success=0x7f120169;

    public static final int text_down=0x7f12016a;

    public static final int text_down_in_proc=0x7f12016b;

    public static final int try_again=0x7f12016c;

    public static final int version=0x7f12016d;

    public static final int want_to_install=0x7f12016e;
  }

  public static final class style {
    private style() {}

    public static final int Theme_MinecraftStarWars=0x7f130289;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f150000;

    public static final int data_extraction_rules=0x7f150001;
  }
}
