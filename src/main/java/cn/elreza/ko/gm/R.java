package cn.elreza.ko.gm;

public final class R {

/**
 * Array resource IDs; each value must match the packaged resource table, so change the resources
 * rather than these numbers.
 */
public static final class array {
  public static final int ko_fc_extentions = 2131558402;
  public static final int ko_gba_extentions = 2131558403;
  public static final int ko_platform = 2131558400;
  public static final int ko_psp_extentions = 2131558404;
  public static final int ko_sfc_extentions = 2131558401;
}

/**
 * Ids of color resources. They are used as literal values, so each must match the packaged
 * resources.
 */
public static final class color {
    public static final int android_black = 2131165186;
    public static final int android_blue = 2131165192;
    public static final int android_dark_blue = 2131165189;
    public static final int android_gray = 2131165187;
    public static final int android_green = 2131165191;
    public static final int android_light_blue = 2131165185;
    public static final int android_red = 2131165190;
    public static final int android_transparent = 2131165193;
    public static final int android_white = 2131165188;
    public static final int black = 2131165196;
    public static final int blue = 2131165197;
    public static final int emu_back_color = 2131165201;
    public static final int gray = 2131165200;
    public static final int grey = 2131165198;
    public static final int grey_b = 2131165195;
    public static final int red = 2131165199;
    public static final int transparent = 2131165184;
    public static final int white = 2131165194;
    public static final int yellow = 2131165202;
}

/**
 * Id of a drawable resource, used as a literal value.
 */
public static final class drawable {
    public static final int black = 2130837758;
}

/**
 * String resource IDs; each value must match the packaged resource table. Add or rename strings in
 * the resource files so that these names and numbers stay in step, rather than editing the
 * constants here by hand.
 */
public static final class string {
  public static final int hours_ago = 2131361893;
  public static final int just_now = 2131361895;
  public static final int ko_common_storage_name_local = 2131361885;
  public static final int ko_common_storage_name_sdcard = 2131361886;
  public static final int ko_common_storage_name_usb = 2131361887;
  public static final int ko_crash_info = 2131361872;
  public static final int ko_disk_out_of_space_tips = 2131361921;
  public static final int ko_download_fail_out_of_space = 2131361884;
  public static final int ko_downloadengine_error_default = 2131361910;
  public static final int ko_downloadengine_error_etm_out_of_memory = 2131361912;
  public static final int ko_downloadengine_error_file_already_exist = 2131361914;
  public static final int ko_downloadengine_error_game_already_exist = 2131361915;
  public static final int ko_downloadengine_error_invalid_task = 2131361911;
  public static final int ko_downloadengine_error_task_already_exist = 2131361913;
  public static final int ko_http_downloadengine_error_cid_check_fail = 2131361918;
  public static final int ko_http_downloadengine_error_default = 2131361916;
  public static final int ko_http_downloadengine_error_http_url_noresponse = 2131361920;
  public static final int ko_http_downloadengine_error_insufficient_disk_space = 2131361917;
  public static final int ko_http_downloadengine_error_io_exception = 2131361919;
  public static final int ko_image_description = 2131361871;
  public static final int ko_network_default_2G_name = 2131361875;
  public static final int ko_network_default_3G_name = 2131361876;
  public static final int ko_network_default_4G_name = 2131361877;
  public static final int ko_network_default_ethernet_name = 2131361874;
  public static final int ko_network_default_pppoe = 2131361878;
  public static final int ko_network_default_wifi_name = 2131361873;
  public static final int ko_network_not_available = 2131361879;
  public static final int ko_network_req_failed = 2131361888;
  public static final int ko_network_req_time_out = 2131361889;
  public static final int ko_network_resp_error_region_country_unavailable = 2131361890;
  public static final int ko_server_busy = 2131361891;
  public static final int ko_task_status_deleted = 2131361908;
  public static final int ko_task_status_failed = 2131361907;
  public static final int ko_task_status_paused = 2131361905;
  public static final int ko_task_status_ready = 2131361909;
  public static final int ko_task_status_running = 2131361904;
  public static final int ko_task_status_success = 2131361906;
  public static final int ko_task_status_waiting = 2131361903;
  public static final int ko_unsurport_file = 2131361883;
  public static final int ko_verify_sign_fail = 2131361892;
  public static final int ko_zip_fail_exception_caught = 2131361880;
  public static final int ko_zip_fail_file_can_not_read = 2131361881;
  public static final int ko_zip_fail_out_of_space = 2131361882;
  public static final int minutes_ago = 2131361894;
  public static final int month = 2131361897;
  public static final int today = 2131361896;
}
}
