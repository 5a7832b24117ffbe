/*
 * Renders a device status bar with icons for connected phones, game pads, USB storage, Wi-Fi and
 * wired network, plus a clock. Once the activity is created, it reads the current storage and
 * network state and registers listener objects with StorageManager and NetWorkManager; both
 * listeners are given this fragment and are unregistered in onDestroy. On each resume a new
 * Handler posts a clock update task, and onPause removes that task again. Pad counts are pushed in
 * from outside through setGamePadCounts.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Fragment;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 设备状态fragment
 *
 * @Description: 设备状态fragment
 */
public class DeviceStatusBarFragment extends Fragment {

    /**
     * All six text views are bound in onCreateView and used by the update methods below.
     */
    protected TextView virtualPadText;
    protected TextView gamePadText;
    protected TextView usbText;
    protected TextView wifiText;
    protected TextView wiredNetText;
    protected TextView timeText;
    /**
     * Built once in the field initializer, so the same instance is added to StorageManager in
     * onActivityCreated and removed in onDestroy.
     */
    private DeviceStatusCallback deviceListener = new DeviceStatusCallback(DeviceStatusBarFragment.this);

    /*
     * 设备状态变化监听
     */
    private NetworkChangeListener networkListener;
    private IntentFilter connectivityFilter;
    /**
     * Formats the current time as 24-hour hours and minutes in the default locale; for example,
     * 9:05 pm gives "21:05". A new SimpleDateFormat is created on each call, so no formatter
     * instance is shared between callers.
     */
    public static String getCurrentTime() {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(curDate);
    }

    /**
     * 设置usb图标
     */
    private void setUsbIcon(boolean plugged){
        // Plugged loads the coloured icon through ImageUtils; unplugged uses the bundled black
        // drawable.
        if (plugged){
            String uriString = ResourceLoader.getDrawableUriString("icon_usb.png");
            ImageUtils.getInstance().showImageAsBackground(uriString, usbText);
        }else{
            usbText.setBackgroundResource(R.drawable.ko_icon_usb_black);
        }
    }

    /**
     * Cases: a null or empty list shows unplugged; a single entry of type 1 shows unplugged; a
     * single entry of another type, or two or more entries, shows plugged.
     */
    final void updateUsbStatus() {
        List<StorageInfo> storageInfoList = StorageManager.getInstance().getStorages();
        if (storageInfoList == null || storageInfoList.isEmpty()) {
            setUsbIcon(false);
        } else {
            //这里要判断是否仅是内置存储
            if(storageInfoList.size()==1) {
                StorageInfo storageInfo = storageInfoList.get(0);
                // A null single entry does not match type 1, so it falls through to the plugged
                // icon.
                if (storageInfo != null && 1 == storageInfo.getType()) {
                    setUsbIcon(false);
                    return;
                }
            }
            setUsbIcon(true);
        }
    }

    /**
     * Unlike the USB icon, Wi-Fi is hidden with GONE rather than swapped to a black icon, so
     * neighbouring icons close the gap.
     */
    private void setWifiIcon(boolean plugged){
        if (plugged){
            wifiText.setVisibility(View.VISIBLE);
            String uriString = ResourceLoader.getDrawableUriString("icon_wifi.png");
            ImageUtils.getInstance().showImageAsBackground(uriString, wifiText);
        } else {
            wifiText.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the NetWorkManager type code to icons. Code 0 shows the black wired icon, hides Wi-Fi
     * and shows a connection-failure toast. Code 1 shows only the wired icon. Codes 2 to 5 show
     * only Wi-Fi. Any other code leaves the icons unchanged.
     */
    final void updateNetworkStatus() {
        NetWorkManager netWorkManager = NetWorkManager.getInstance();
        int currentType = netWorkManager.getCurrentNetWorkType();
        switch (currentType) {
            case 0:
                wiredNetText.setVisibility(View.VISIBLE);
                wiredNetText.setBackgroundResource(R.drawable.ko_icon_internet_black);
                wifiText.setVisibility(View.GONE);
                // The toast appears on every call with code 0, including the first call from
                // onActivityCreated.
                ToastUtils.showToast(getActivity(), R.string.ko_network_connect_fail);
                break;
            case 1:
                setWifiIcon(false);
                setWiredNetIcon(true);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                setWifiIcon(true);
                setWiredNetIcon(false);
                break;
            default:
                break;
        }
    }

    private void setWiredNetIcon(boolean plugged){
        if (plugged){
            wiredNetText.setVisibility(View.VISIBLE);
            String uriString = ResourceLoader.getDrawableUriString("icon_internet.png");
            ImageUtils.getInstance().showImageAsBackground(uriString, wiredNetText);
        } else {
            wiredNetText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置游戏手柄、连接手机数量
     * @param virtualCount 连接手机数量
     * @param handleCount 游戏手柄数量
     */
    public final void setGamePadCounts(int virtualCount, int handleCount) {
        // A positive count shows the coloured icon with the number as text; for example, 2 phones
        // shows "2" on the phone icon. Zero or a negative count shows the black icon and clears
        // the text.
        if (virtualCount > 0) {
            virtualPadText.setBackgroundResource(R.drawable.ko_icon_phone);
            virtualPadText.setText(new StringBuilder().append(virtualCount).toString());
        } else {
            virtualPadText.setBackgroundResource(R.drawable.ko_icon_phone_black);
            virtualPadText.setText("");
        }

        if (handleCount > 0) {
            gamePadText.setBackgroundResource(R.drawable.ko_icon_game_pad);
            gamePadText.setText(new StringBuilder().append(handleCount).toString());
        } else {
            gamePadText.setBackgroundResource(R.drawable.ko_icon_game_pad_black);
            gamePadText.setText("");
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the text views used here and for the clock
        // are already bound.
        updateUsbStatus();
        //注册挂载监听
        StorageManager.getInstance().addListener(deviceListener);
        // A fresh network listener is made on each call, and onDestroy unregisters whichever one
        // was created last.
        networkListener = new NetworkChangeListener(this);
        NetWorkManager.getInstance().registerNetWorkChangeListener(networkListener);
        connectivityFilter = new IntentFilter();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        timeText.setText(getCurrentTime());
        updateNetworkStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.ko_device_state_bar, container, false);
        virtualPadText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_game_virtual_pad);
        gamePadText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_game_pad);
        usbText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_usb);
        wifiText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_wifi);
        wiredNetText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_wired_net);
        timeText = (TextView) contentView.findViewById(R.id.device_status_bar_tv_time);
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Removing both listeners before super.onDestroy stops the singleton managers from keeping
        // a reference to this fragment.
        NetWorkManager.getInstance().unregisterNetWorkChangeListener(networkListener);
        StorageManager.getInstance().removeListener(deviceListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // handler is still null if onPause runs before any onResume. Removing refreshRunnable
        // stops a pending clock update while the fragment is paused.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting without a delay runs the clock task right away, so the time is refreshed as soon
        // as the fragment resumes.
        handler = new Handler();
        handler.post(refreshRunnable);
    }

    Handler handler;
    /**
     * Kept in a field because the same instance must be posted in onResume and removed in onPause.
     */
    ClockUpdateTask refreshRunnable = new ClockUpdateTask(DeviceStatusBarFragment.this, (byte) 0);
}
