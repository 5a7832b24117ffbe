package cn.elreza.ko.bnet;

public final class R {

/**
 * These are resource ids. The values must match the packaged resources, because lookups use the
 * number, not the name.
 */
public static final class drawable {
    public static final int ic_launcher=0x7f020007;
    public drawable() {}
}

/**
 * These are string resource ids. Each value must equal the id in the packaged resource table.
 */
public static final class string {
	/**ko 框架通用资源*/
	/**内置存储*/
	public static final int ko_common_storage_name_local=0x7f0a005d;
	/**sd卡*/
	public static final int ko_common_storage_name_sdcard=0x7f0a005e;
	/**usb存储*/
	public static final int ko_common_storage_name_usb=0x7f0a005f;
	
	/**
	 * Ids need not follow declaration order: minutes_ago is declared after hours_ago but has the
	 * lower id.
	 */
	public static final int hours_ago=0x7f0a0065;
	public static final int just_now=0x7f0a0067;
	public static final int minutes_ago=0x7f0a0066;
	
	/** 今天 */
	public static final int today=0x7f0a0068;
	public static final int month=0x7f0a0069;
	/**安装失败错误*/
	public static final int ko_zip_fail_exception_caught=0x7f0a0058;
	/**
	 * The install failure ids are consecutive with ko_zip_fail_exception_caught.
	 */
	public static final int ko_zip_fail_file_can_not_read=0x7f0a0059;
	public static final int ko_zip_fail_out_of_space=0x7f0a005a;
	public static final int ko_unsurport_file=0x7f0a005b;
	public static final int ko_download_fail_out_of_space=0x7f0a005c;
	
	
	public static final int ko_image_description=0x7f0a004f;
	public static final int ko_crash_info=0x7f0a0050;
	/*网络默认名称*/
	public static final int ko_network_default_ethernet_name=0x7f0a0052;
	public static final int ko_network_default_wifi_name=0x7f0a0051;
	public static final int ko_network_default_2G_name=0x7f0a0053;
	public static final int ko_network_default_3G_name=0x7f0a0054;
	public static final int ko_network_default_4G_name=0x7f0a0055;
	public static final int ko_network_default_pppoe=0x7f0a0056;
	public static final int ko_network_not_available=0x7f0a0057;
	public static final int ko_network_req_failed=0x7f0a0060;
	public static final int ko_network_req_time_out=0x7f0a0061;
	public static final int ko_network_resp_error_region_country_unavailable=0x7f0a0062;
	public static final int ko_server_busy=0x7f0a0063;
	public static final int ko_verify_sign_fail=0x7f0a0064;
	/**
	 * These later ids run in descending order of declaration.
	 */
	public static final int ko_out_of_connection_with_server=0x7f0a008a;
	public static final int ko_wnp_net_resume=0x7f0a0089;
	public static final int ko_wnp_net_delay_10sec=0x7f0a0088;
	public static final int ko_wnp_net_delay_3sec=0x7f0a0087;
	public static final int ko_wnp_emu_err=0x7f0a0086;
	public static final int ko_wnp_net_stat_bad=0x7f0a0085;
	public static final int ko_wnp_nat_join_err=0x7f0a0084;
	public static final int ko_bnet_msg_waiting_tired=0x7f0a0083;
	public static final int ko_app_name=0x7f0a0082;

	
	/**
	 * The class only carries constants. The constructor does nothing.
	 */
	public string() {

	}
}

/**
 * These are style resource ids, which must match the packaged themes.
 */
public static final class style {
    public static final int AppBaseTheme=0x7f0b00a4;
    public static final int AppTheme=0x7f0b00ae;
    public style() {}
}
}
