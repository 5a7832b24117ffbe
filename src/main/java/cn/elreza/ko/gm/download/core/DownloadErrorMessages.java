/*
 * Maps a numeric download or unzip result code to a user-facing message from the string resources.
 */
package cn.elreza.ko.gm.download.core;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class DownloadErrorMessages {

    private static final Logger logger = Logger.getLogger(DownloadErrorMessages.class);

    /**
     * Known codes return their fixed string. Any other code of 206 or more formats the default
     * string with the code, and lower codes give an empty string, never null. Example: 300 gives
     * the default text with 300, while 200 gives an empty string.
     */
    public static final String getErrorMessage(Context context, int result) {

        String message = "";

        // Codes 3173 and 17414 share one message.
        switch (result) {

        case 102409:
            return context.getString(R.string.ko_downloadengine_error_task_already_exist);
        case 102402:
            return context.getString(R.string.ko_downloadengine_error_etm_out_of_memory);
        case 102416:
            return context.getString(R.string.ko_downloadengine_error_file_already_exist);
        case 3173:
        case 17414:
            return context.getString(R.string.ko_http_downloadengine_error_insufficient_disk_space);
        case 1206:
            return context.getString(R.string.ko_http_downloadengine_error_http_url_noresponse);
        case 501:
            return context.getString(R.string.ko_http_downloadengine_error_cid_check_fail);
        case 502:
            return context.getString(R.string.ko_http_downloadengine_error_io_exception);
        case 405:
            return context.getString(R.string.ko_downloadengine_error_game_already_exist);
        case 404:
            return context.getString(R.string.ko_downloadengine_error_invalid_task);
        default:
            // 206 以下不视为错误
            if (result >= 206) {
                message = String.format(context.getString(R.string.ko_downloadengine_error_default), result);
            }
            return message;
        }
    }
}
