/*
 * Holds a flat table of named int constants that other code reads by name, with no methods and no
 * state besides these fields. Most entries get their value inline and are compile-time constants.
 * Four of them, badgeqr_bg, badgeqr_frame, ic_flashlight and qrscanneroverlay, are blank finals
 * that the static block at the end fills in. Values are distinct and strictly increasing in
 * declaration order. Each name that also appears in the fancammodule class of the same name has
 * the same number there.
 */
package com.telrenia.module.eventpass;

/**
 * Declared final, and every member is static, so callers read DrawableRes.name without creating an
 * object. No constructor is declared, so the implicit public no-argument one still exists.
 */
public final class DrawableRes {
  /**
   * An inline initializer makes this field, and every other field initialized the same way, a
   * constant variable. javac copies its value into each class that reads it, so a changed number
   * here does not reach callers that are already compiled until they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165222;

  public static final int abc_action_bar_item_background_material = 2131165223;

  public static final int abc_btn_borderless_material = 2131165224;

  public static final int abc_btn_check_material = 2131165225;

  public static final int abc_btn_check_material_anim = 2131165226;

  /**
   * 2131165227 and 2131165228 sit next to each other even though the name suffixes jump from 000
   * to 015, so a number cannot be worked out from the digits in a name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165227;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165228;

  public static final int abc_btn_colored_material = 2131165229;

  public static final int abc_btn_default_mtrl_shape = 2131165230;

  public static final int abc_btn_radio_material = 2131165231;

  public static final int abc_btn_radio_material_anim = 2131165232;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165233;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165234;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165235;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165236;

  public static final int abc_cab_background_internal_bg = 2131165237;

  public static final int abc_cab_background_top_material = 2131165238;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165239;

  public static final int abc_control_background_material = 2131165240;

  public static final int abc_dialog_material_background = 2131165241;

  public static final int abc_edit_text_material = 2131165242;

  public static final int abc_ic_ab_back_material = 2131165243;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165244;

  public static final int abc_ic_clear_material = 2131165245;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165246;

  public static final int abc_ic_go_search_api_material = 2131165247;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165248;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165249;

  public static final int abc_ic_menu_overflow_material = 2131165250;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165251;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165252;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165253;

  public static final int abc_ic_search_api_material = 2131165254;

  public static final int abc_ic_voice_search_api_material = 2131165255;

  public static final int abc_item_background_holo_dark = 2131165256;

  public static final int abc_item_background_holo_light = 2131165257;

  public static final int abc_list_divider_material = 2131165258;

  public static final int abc_list_divider_mtrl_alpha = 2131165259;

  public static final int abc_list_focused_holo = 2131165260;

  public static final int abc_list_longpressed_holo = 2131165261;

  public static final int abc_list_pressed_holo_dark = 2131165262;

  public static final int abc_list_pressed_holo_light = 2131165263;

  /**
   * Because it is a constant expression, a field like this can serve as a case label in a switch
   * on an int or as an annotation element value. Only the inline-initialized fields allow that.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131165264;

  public static final int abc_list_selector_background_transition_holo_light = 2131165265;

  public static final int abc_list_selector_disabled_holo_dark = 2131165266;

  public static final int abc_list_selector_disabled_holo_light = 2131165267;

  public static final int abc_list_selector_holo_dark = 2131165268;

  public static final int abc_list_selector_holo_light = 2131165269;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165270;

  public static final int abc_popup_background_mtrl_mult = 2131165271;

  public static final int abc_ratingbar_indicator_material = 2131165272;

  public static final int abc_ratingbar_material = 2131165273;

  public static final int abc_ratingbar_small_material = 2131165274;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165275;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165276;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165277;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165278;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165279;

  public static final int abc_seekbar_thumb_material = 2131165280;

  public static final int abc_seekbar_tick_mark_material = 2131165281;

  public static final int abc_seekbar_track_material = 2131165282;

  public static final int abc_spinner_mtrl_am_alpha = 2131165283;

  public static final int abc_spinner_textfield_background_material = 2131165284;

  public static final int abc_star_black_48dp = 2131165285;

  public static final int abc_star_half_black_48dp = 2131165286;

  public static final int abc_switch_thumb_material = 2131165287;

  public static final int abc_switch_track_mtrl_alpha = 2131165288;

  public static final int abc_tab_indicator_material = 2131165289;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165290;

  public static final int abc_text_cursor_material = 2131165291;

  public static final int abc_text_select_handle_left_mtrl = 2131165292;

  public static final int abc_text_select_handle_middle_mtrl = 2131165293;

  public static final int abc_text_select_handle_right_mtrl = 2131165294;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165295;

  public static final int abc_textfield_default_mtrl_alpha = 2131165296;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165297;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165298;

  public static final int abc_textfield_search_material = 2131165299;

  public static final int abc_vector_test = 2131165300;

  /**
   * Values jump from 2131165300 for abc_vector_test to 2131165306 here, a gap of six. The sequence
   * rises but is not contiguous, so code must not derive one entry from another by adding an
   * offset.
   */
  public static final int avd_hide_password = 2131165306;

  public static final int avd_show_password = 2131165307;

  /**
   * With no initializer this field is not a constant expression. It cannot be a case label, every
   * read goes through the field at run time, and the first such read triggers class
   * initialization, which runs the static block that sets it to 2131165313.
   */
  public static final int badgeqr_bg;

  /**
   * Gets 2131165314 in the static block, one above badgeqr_bg. Java's definite-assignment rules
   * demand exactly one assignment there, so deleting or repeating that line is a compile error.
   */
  public static final int badgeqr_frame;

  /**
   * Initialized inline with 2131165315, right after the two block-assigned badgeqr values, so
   * numeric order runs 313, 314, 315 across both kinds of field.
   */
  public static final int badgeqr_scanner = 2131165315;

  public static final int baseline_flash_off_black_24 = 2131165316;

  public static final int baseline_flash_on_black_24 = 2131165317;

  public static final int btn_checkbox_checked_mtrl = 2131165328;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165329;

  public static final int btn_checkbox_unchecked_mtrl = 2131165330;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165331;

  public static final int btn_radio_off_mtrl = 2131165332;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165333;

  public static final int btn_radio_on_mtrl = 2131165334;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165335;

  /**
   * 2131165346 has no entry in the fancammodule class, whose nearby values stop at 2131165342. A
   * number that belongs to only one class is never given to a different name in the other.
   */
  public static final int circle_bg_accent = 2131165346;

  public static final int common_full_open_on_phone = 2131165372;

  /**
   * From here through common_google_signin_btn_text_light_normal_background the values run without
   * a break from 2131165373 to 2131165390. They match the fancammodule class entry for entry, so a
   * value taken from either class can be compared directly with one from the other.
   */
  public static final int common_google_signin_btn_icon_dark = 2131165373;

  public static final int common_google_signin_btn_icon_dark_focused = 2131165374;

  public static final int common_google_signin_btn_icon_dark_normal = 2131165375;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165376;

  public static final int common_google_signin_btn_icon_disabled = 2131165377;

  public static final int common_google_signin_btn_icon_light = 2131165378;

  public static final int common_google_signin_btn_icon_light_focused = 2131165379;

  public static final int common_google_signin_btn_icon_light_normal = 2131165380;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131165381;

  public static final int common_google_signin_btn_text_dark = 2131165382;

  public static final int common_google_signin_btn_text_dark_focused = 2131165383;

  public static final int common_google_signin_btn_text_dark_normal = 2131165384;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131165385;

  public static final int common_google_signin_btn_text_disabled = 2131165386;

  public static final int common_google_signin_btn_text_light = 2131165387;

  public static final int common_google_signin_btn_text_light_focused = 2131165388;

  public static final int common_google_signin_btn_text_light_normal = 2131165389;

  public static final int common_google_signin_btn_text_light_normal_background = 2131165390;

  public static final int design_fab_background = 2131165397;

  public static final int design_ic_visibility = 2131165398;

  public static final int design_ic_visibility_off = 2131165399;

  public static final int design_password_eye = 2131165401;

  public static final int design_snackbar_background = 2131165402;

  /**
   * Values leap from 2131165402 for design_snackbar_background to 2131165774 here, a gap of 372,
   * which again shows that position in the list says nothing about the size of the step.
   */
  public static final int googleg_disabled_color_18 = 2131165774;

  public static final int googleg_standard_color_18 = 2131165775;

  public static final int hamburger = 2131165777;

  public static final int ic_clock_black_24dp = 2131165788;

  /**
   * Another blank final, set to 2131165796 by the static block. It falls between
   * ic_clock_black_24dp at 2131165788 and ic_keyboard_black_24dp at 2131165800, so ascending order
   * holds, and it differs from ic_flash, 2131165793, in the fancammodule class.
   */
  public static final int ic_flashlight;

  public static final int ic_keyboard_black_24dp = 2131165800;

  public static final int ic_mtrl_checked_circle = 2131165802;

  public static final int ic_mtrl_chip_checked_black = 2131165803;

  public static final int ic_mtrl_chip_checked_circle = 2131165804;

  public static final int ic_mtrl_chip_close_circle = 2131165805;

  public static final int material_cursor_drawable = 2131165826;

  /**
   * The material_ic entries occupy ten consecutive values, 2131165826 to 2131165835. The following
   * mtrl run resumes at 2131165854.
   */
  public static final int material_ic_calendar_black_24dp = 2131165827;

  public static final int material_ic_clear_black_24dp = 2131165828;

  public static final int material_ic_edit_black_24dp = 2131165829;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165830;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165831;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165832;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165833;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165834;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165835;

  public static final int mtrl_dialog_background = 2131165854;

  public static final int mtrl_dropdown_arrow = 2131165855;

  public static final int mtrl_ic_arrow_drop_down = 2131165856;

  public static final int mtrl_ic_arrow_drop_up = 2131165857;

  public static final int mtrl_ic_cancel = 2131165858;

  public static final int mtrl_ic_error = 2131165859;

  public static final int mtrl_popupmenu_background = 2131165861;

  public static final int mtrl_popupmenu_background_dark = 2131165862;

  public static final int mtrl_tabs_default_indicator = 2131165863;

  public static final int navigation_empty_icon = 2131165865;

  /**
   * The notification entries run without a break from 2131165866 to 2131165877 and are identical
   * in the fancammodule class.
   */
  public static final int notification_action_background = 2131165866;

  public static final int notification_bg = 2131165867;

  public static final int notification_bg_low = 2131165868;

  public static final int notification_bg_low_normal = 2131165869;

  public static final int notification_bg_low_pressed = 2131165870;

  public static final int notification_bg_normal = 2131165871;

  public static final int notification_bg_normal_pressed = 2131165872;

  public static final int notification_icon_background = 2131165873;

  public static final int notification_template_icon_bg = 2131165874;

  public static final int notification_template_icon_low_bg = 2131165875;

  public static final int notification_tile_bg = 2131165876;

  public static final int notify_panel_notification_icon_bg = 2131165877;

  public static final int openhamburger = 2131165878;

  /**
   * Blank final assigned 2131165915, one below quantum_ic_arrow_back_grey600_24 in the
   * fancammodule class, so taken together the two classes still never give one number to two
   * names.
   */
  public static final int qrscanneroverlay;

  public static final int scanner_description_background = 2131165940;

  public static final int test_custom_background = 2131165990;

  public static final int tooltip_frame_dark = 2131166033;

  /**
   * 2131166034 is the largest value here and lies 16,317,613 below Integer.MAX_VALUE, 2147483647,
   * so every entry fits a signed int. The fancammodule class ends on the same two names with the
   * same numbers.
   */
  public static final int tooltip_frame_light = 2131166034;

  static {
    // Runs once, during class initialization, which the first read of any of these four fields
    // triggers. Reading an inline constant from another class does not trigger it, because that
    // value was already copied into the reader.
    badgeqr_bg = 2131165313;
    badgeqr_frame = 2131165314;
    ic_flashlight = 2131165796;
    // None of the four assignments reads another field, so their order inside the block does not
    // change any result.
    qrscanneroverlay = 2131165915;
  }
}
