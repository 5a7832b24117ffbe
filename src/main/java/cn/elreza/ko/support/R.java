package cn.elreza.ko.support;

public final class R {

/**
 * Array resource identifiers; each value must match the packaged resource table.
 */
public static final class array {
    public static final int ko_fc_extentions = 2131558402;
    public static final int ko_gba_extentions = 2131558403;
    public static final int ko_platform = 2131558400;
    public static final int ko_psp_extentions = 2131558404;
    public static final int ko_sfc_extentions = 2131558401;
}

public static final class color {


    public static final int transparent = 0x7f070000;
    public static final int android_transparent=0x7f070009;
    public static final int android_white = 0x7f070004;
    public static final int android_green = 0x7f070007;
    public static final int white = 0x7f07000A;
    public static final int android_red = 0x7f070006;
    public static final int grey_b = 0x7f07000B;
    public static final int black = 0x7f07000C;
    public static final int android_black = 0x7f070002;
    public static final int android_gray = 0x7f070003;
    public static final int blue = 0x7f07000D;
    public static final int grey = 0x7f07000E;
    public static final int red = 0x7f07000F;
    public static final int gray = 0x7f070010;
    public static final int android_blue = 0x7f070008;
    public static final int android_dark_blue = 0x7f070005;
    public static final int android_light_blue = 0x7f070001;

    public static final int emu_back_color = 0x7f070011;
    public static final int yellow = 0x7f070012;


}

public static final class drawable {
	
	public static final int black = 0x7f0200fe;
}

/**
 * String resource identifiers for user-facing text in the support code.
 */
public static final class string {
    public static final int hours_ago = 2131361893;
    public static final int just_now = 2131361895;
    public static final int ko_common_storage_name_local = 2131361885;
    public static final int ko_common_storage_name_sdcard = 2131361886;
    public static final int ko_common_storage_name_usb = 2131361887;
    public static final int ko_crash_info = 2131361872;
    /**
     * Out-of-space texts exist separately for the disk tip, plain download, HTTP download and
     * unzip paths.
     */
    public static final int ko_disk_out_of_space_tips = 2131361921;
    public static final int ko_download_fail_out_of_space = 2131361884;
    /**
     * The download engine error texts; the HTTP engine has its own set further down.
     */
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
    /**
     * Task status labels; their identifier order differs from the order they are declared in.
     */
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
    /**
     * Relative-time labels such as minutes_ago and hours_ago are picked by the caller from the
     * elapsed time.
     */
    public static final int minutes_ago = 2131361894;
    public static final int month = 2131361897;
    public static final int today = 2131361896;
}
}
