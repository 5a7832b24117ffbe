package cn.elreza.ko.util;

/**
 * Second name of ToastUtils (show / showToast).
 */
public class ToastUtil extends ToastUtils {
}
