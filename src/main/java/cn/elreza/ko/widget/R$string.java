package cn.elreza.ko.widget;

/**
 * Each value is a compile-time constant, so javac copies it into every class that reads it.
 * Changing a value here has no effect on callers until they are recompiled. Values must stay
 * unique within this class.
 */
public final class R$string {
  public static final int app_name = 2131361792;
  
  public static final int hours_ago = 2131361893;
  
  public static final int just_now = 2131361895;
  
  public static final int ko_common_storage_name_local = 2131361885;
  
  public static final int ko_common_storage_name_sdcard = 2131361886;
  
  public static final int ko_common_storage_name_usb = 2131361887;
  
  public static final int ko_crash_info = 2131361872;
  
  public static final int ko_download_fail_out_of_space = 2131361884;
  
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
  
  public static final int ko_no_focus_tag = 2131361898;
  
  public static final int ko_server_busy = 2131361891;
  
  public static final int ko_unsurport_file = 2131361883;
  
  public static final int ko_verify_sign_fail = 2131361892;
  
  public static final int ko_zip_fail_exception_caught = 2131361880;
  
  public static final int ko_zip_fail_file_can_not_read = 2131361881;
  
  public static final int ko_zip_fail_out_of_space = 2131361882;
  
  public static final int minutes_ago = 2131361894;
  
  public static final int month = 2131361897;
  
  /**
   * This is a string id. It is distinct from the same-named constant in R$style, and the two are
   * not interchangeable.
   */
  public static final int ptr_last_updated = 2131361902;
  
  public static final int ptr_pull_to_refresh = 2131361899;
  
  public static final int ptr_refreshing = 2131361901;
  
  public static final int ptr_release_to_refresh = 2131361900;
  
  public static final int today = 2131361896;
}
