/*
 * Holds named int constants as static fields of a class that cannot be instantiated. The fields
 * are grouped by name prefix: abc_, then app_name, then common_google_play_services_ and common_,
 * then location_permission_ and permission_not_available_, then two single entries.
 */
package permissions;

public final class StringResources {

  /**
   * The fields are public static but not final, so any code can assign a new value and every later
   * reader in the process sees it. Within this abc_ block the values rise by one per field, from
   * 2131886104 here to 2131886130 at abc_toolbar_collapse_description, giving 27 consecutive
   * values.
   */
  public static int abc_action_bar_home_description = 2131886104;
  public static int abc_action_bar_up_description = 2131886105;
  public static int abc_action_menu_overflow_description = 2131886106;
  public static int abc_action_mode_done = 2131886107;
  public static int abc_activity_chooser_view_see_all = 2131886108;
  public static int abc_activitychooserview_choose_application = 2131886109;
  public static int abc_capital_off = 2131886110;
  public static int abc_capital_on = 2131886111;
  public static int abc_menu_alt_shortcut_label = 2131886112;
  public static int abc_menu_ctrl_shortcut_label = 2131886113;
  public static int abc_menu_delete_shortcut_label = 2131886114;
  public static int abc_menu_enter_shortcut_label = 2131886115;
  public static int abc_menu_function_shortcut_label = 2131886116;
  public static int abc_menu_meta_shortcut_label = 2131886117;
  public static int abc_menu_shift_shortcut_label = 2131886118;
  public static int abc_menu_space_shortcut_label = 2131886119;
  public static int abc_menu_sym_shortcut_label = 2131886120;
  public static int abc_prepend_shortcut_label = 2131886121;
  public static int abc_search_hint = 2131886122;
  public static int abc_searchview_description_clear = 2131886123;
  public static int abc_searchview_description_query = 2131886124;
  public static int abc_searchview_description_search = 2131886125;
  public static int abc_searchview_description_submit = 2131886126;
  public static int abc_searchview_description_voice = 2131886127;
  public static int abc_shareactionprovider_share_with = 2131886128;
  public static int abc_shareactionprovider_share_with_application = 2131886129;
  public static int abc_toolbar_collapse_description = 2131886130;
  /**
   * app_name stands alone, 20 above the last abc_ value.
   */
  public static int app_name = 2131886150;
  /**
   * This block runs without gaps from 2131886247 to 2131886264, 18 values ending at
   * common_signin_button_text_long.
   */
  public static int common_google_play_services_enable_button = 2131886247;
  public static int common_google_play_services_enable_text = 2131886248;
  public static int common_google_play_services_enable_title = 2131886249;
  public static int common_google_play_services_install_button = 2131886250;
  public static int common_google_play_services_install_text = 2131886251;
  public static int common_google_play_services_install_title = 2131886252;
  public static int common_google_play_services_notification_channel_name = 2131886253;
  public static int common_google_play_services_notification_ticker = 2131886254;
  public static int common_google_play_services_unknown_issue = 2131886255;
  public static int common_google_play_services_unsupported_text = 2131886256;
  public static int common_google_play_services_update_button = 2131886257;
  public static int common_google_play_services_update_text = 2131886258;
  public static int common_google_play_services_update_title = 2131886259;
  public static int common_google_play_services_updating_text = 2131886260;
  public static int common_google_play_services_wear_update_text = 2131886261;
  public static int common_open_on_phone = 2131886262;
  public static int common_signin_button_text = 2131886263;
  public static int common_signin_button_text_long = 2131886264;
  /**
   * The location_permission_ pair and the permission_not_available_ triple form two separate
   * consecutive runs: 2131886504 to 2131886505, and 2131886710 to 2131886712.
   */
  public static int location_permission_name_for_title = 2131886504;
  public static int location_permission_settings_message = 2131886505;
  public static int permission_not_available_message = 2131886710;
  public static int permission_not_available_open_settings_option = 2131886711;
  public static int permission_not_available_title = 2131886712;
  /**
   * The last two fields stand apart from every block, at 2131886790 and 2131886864.
   */
  public static int search_menu_title = 2131886790;
  public static int status_bar_notification_info_overflow = 2131886864;

  /**
   * The private constructor prevents instantiation, so the class offers only its static fields.
   */
  private StringResources() {
  }
}
