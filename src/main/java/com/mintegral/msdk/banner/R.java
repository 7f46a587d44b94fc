package com.mintegral.msdk.banner;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}


    public static final int mintegral_banner_close = 0x7f070185;


    public static final int mintegral_cm_alertview_bg = 0x7f070186;


    public static final int mintegral_cm_alertview_cancel_bg = 0x7f070187;


    public static final int mintegral_cm_alertview_cancel_bg_nor = 0x7f070188;


    public static final int mintegral_cm_alertview_cancel_bg_pressed = 0x7f070189;


    public static final int mintegral_cm_alertview_confirm_bg = 0x7f07018a;


    public static final int mintegral_cm_alertview_confirm_bg_nor = 0x7f07018b;


    public static final int mintegral_cm_alertview_confirm_bg_pressed = 0x7f07018c;


    public static final int mintegral_cm_backward = 0x7f07018d;


    public static final int mintegral_cm_backward_disabled = 0x7f07018e;


    public static final int mintegral_cm_backward_nor = 0x7f07018f;


    public static final int mintegral_cm_backward_selected = 0x7f070190;


    public static final int mintegral_cm_end_animation = 0x7f070191;


    public static final int mintegral_cm_exits = 0x7f070192;


    public static final int mintegral_cm_exits_nor = 0x7f070193;


    public static final int mintegral_cm_exits_selected = 0x7f070194;


    public static final int mintegral_cm_forward = 0x7f070195;


    public static final int mintegral_cm_forward_disabled = 0x7f070196;


    public static final int mintegral_cm_forward_nor = 0x7f070197;


    public static final int mintegral_cm_forward_selected = 0x7f070198;


    public static final int mintegral_cm_head = 0x7f070199;


    public static final int mintegral_cm_highlight = 0x7f07019a;


    public static final int mintegral_cm_progress = 0x7f07019b;


    public static final int mintegral_cm_refresh = 0x7f07019c;


    public static final int mintegral_cm_refresh_nor = 0x7f07019d;


    public static final int mintegral_cm_refresh_selected = 0x7f07019e;


    public static final int mintegral_cm_tail = 0x7f07019f;
  }
  public static final class string {
    private string() {}


    public static final int app_name = 0x7f0c001f;
  }
  public static final class dimen {
    private dimen() {}


    public static final int mintegral_video_common_alertview_bg_padding = 0x7f0600f7;


    public static final int mintegral_video_common_alertview_button_height = 0x7f0600f8;


    public static final int mintegral_video_common_alertview_button_margintop = 0x7f0600f9;


    public static final int mintegral_video_common_alertview_button_radius = 0x7f0600fa;


    public static final int mintegral_video_common_alertview_button_textsize = 0x7f0600fb;


    public static final int mintegral_video_common_alertview_button_width = 0x7f0600fc;


    public static final int mintegral_video_common_alertview_content_margintop = 0x7f0600fd;


    public static final int mintegral_video_common_alertview_content_size = 0x7f0600fe;


    public static final int mintegral_video_common_alertview_contentview_maxwidth = 0x7f0600ff;


    public static final int mintegral_video_common_alertview_contentview_minwidth = 0x7f060100;


    public static final int mintegral_video_common_alertview_title_size = 0x7f060101;
  }
  public static final class color {
    private color() {}


    public static final int mintegral_video_common_alertview_bg = 0x7f0500ba;


    public static final int mintegral_video_common_alertview_cancel_button_bg_default = 0x7f0500bb;


    public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 0x7f0500bc;


    public static final int mintegral_video_common_alertview_cancel_button_textcolor = 0x7f0500bd;


    public static final int mintegral_video_common_alertview_confirm_button_bg_default = 0x7f0500be;


    public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 0x7f0500bf;


    public static final int mintegral_video_common_alertview_confirm_button_textcolor = 0x7f0500c0;


    public static final int mintegral_video_common_alertview_content_textcolor = 0x7f0500c1;


    public static final int mintegral_video_common_alertview_title_textcolor = 0x7f0500c2;
  }
  public static final class id {
    private id() {}


    public static final int mintegral_video_common_alertview_cancel_button = 0x7f0801f6;


    public static final int mintegral_video_common_alertview_confirm_button = 0x7f0801f7;


    public static final int mintegral_video_common_alertview_contentview = 0x7f0801f8;


    public static final int mintegral_video_common_alertview_titleview = 0x7f0801f9;
  }
  public static final class layout {
    private layout() {}


    public static final int mintegral_cm_alertview = 0x7f0a00b9;
  }
  public static final class style {
    private style() {}


    public static final int AppBaseTheme = 0x7f0d0005;


    public static final int MintegralAppTheme = 0x7f0d00a2;
  }
  public static final class xml {
    private xml() {}


    public static final int mtg_provider_paths = 0x7f0f0005;


    public static final int network_security_config = 0x7f0f0006;
  }
}
