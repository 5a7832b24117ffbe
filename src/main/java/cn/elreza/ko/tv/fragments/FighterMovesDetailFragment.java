/*
 * Shows the move details for one fighter: labels for the four buttons and a WebView that loads a
 * local HTML page. The host must assign gameId and fighterInfo before the view is created, because
 * onCreateView reads both. The WebView is torn down with the view, and fighterInfo is cleared on
 * destroy.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.model.Settings;

/**
 * 游戏招式主界面
 */
public final class FighterMovesDetailFragment extends BaseFragment {
    //游戏ID
    public int gameId;
    /**
     * 游戏招式对象
     */
    public Settings fighterInfo;
    /**
     * 招式View
     */
    private TextView buttonA, buttonB, buttonC, buttonD;
    /**
     * webView控件
     */
    private WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ko_fighter_moves_detail_fragment, container, false);
        //在招式说明里面添加按键的作用说明
        buttonA = (TextView) view.findViewById(R.id.fighter_all_moves_tv_button_a);
        buttonB = (TextView) view.findViewById(R.id.fighter_all_moves_tv_button_b);
        buttonC = (TextView) view.findViewById(R.id.fighter_all_moves_tv_button_c);
        buttonD = (TextView) view.findViewById(R.id.fighter_all_moves_tv_button_d);
        //不同游戏添加不同的按键的招式说明
        if (gameId == 100011) {
            buttonA.setText(R.string.ko_hall_btn_a_fuc);
            buttonB.setText(R.string.ko_hall_btn_b_fuc);
            buttonC.setText(R.string.ko_hall_btn_c_fuc);
            buttonD.setText(R.string.ko_hall_btn_d_fuc);
        } else {
            buttonA.setText(R.string.ko_hall_btn_a_tkw_fuc);
            buttonB.setText(R.string.ko_hall_btn_b_tkw_fuc);
            buttonC.setText(R.string.ko_hall_btn_c_tkw_fuc);
            buttonD.setText(R.string.ko_hall_btn_d_tkw_fuc);
        }
        //找到这个webView对象
        webView = (WebView) view.findViewById(R.id.ko_fighter_detail_webview);
        //设置背景颜色
        webView.setBackgroundColor(getResources().getColor(R.color.ko_web_background));
        // The 0.8 alpha lets whatever is behind the WebView show through the page.
        webView.setAlpha(0.8f);
        //获取设置引用
        WebSettings settings = webView.getSettings();
        //文件的路径
        String path = ResourceLoader.getFilePath("html", fighterInfo.extra);
        //设置支持缩放
        settings.setSupportZoom(true);
        //可任意比例缩放
        settings.setUseWideViewPort(true);
        //页面缩小到适合屏幕尺寸
        settings.setLoadWithOverviewMode(true);
        //加载本地资源
        webView.loadUrl("file:///"+path+"?id=1");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping and destroying the WebView releases it along with the view, and nulling it
        // keeps a later call from touching the destroyed instance.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        fighterInfo = null;
        super.onDestroy();
    }
}
