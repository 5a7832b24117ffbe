/*
 * Click handler for one recommended pad. It sets the activity's selectedIndex to 1, replaces the
 * buy container's contents with a freshly inflated buy layout, and fills it with the pad's brand,
 * name, recommendation text and a QR code image requested by pad id. RecommendFocusListener
 * empties the container again when focus leaves.
 */
package cn.elreza.tv.gamebox;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.DeviceInfo;
import cn.elreza.ko.util.ImageUtils;

final class RecommendBuyClickListener implements View.OnClickListener {
    final RecommendGamePadActivity activity;
    private DeviceInfo padInfo;

    public RecommendBuyClickListener(RecommendGamePadActivity activity, DeviceInfo deviceInfo) {
        this.activity = activity;
        padInfo = deviceInfo;
    }

    @Override
    public final void onClick(View v) {
        activity.selectedIndex = 1;
        RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.container_of_buying_recommentd_game_pad_view);
        // Clearing first keeps only one buy view in the container on repeated clicks.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with attachToRoot false lets the container's layout params apply before the
        // explicit addView.
        View realContentView = inflater.inflate(R.layout.ko_buying_recommentd_game_pad, container, false);
        container.addView(realContentView);
        TextView padBrand = (TextView) realContentView.findViewById(R.id.game_pad_brand);
        TextView padName = (TextView) realContentView.findViewById(R.id.game_pad_name);
        TextView recommendText = (TextView) realContentView.findViewById(R.id.recommendText);
        ImageView qrcodeImageView = (ImageView) realContentView.findViewById(R.id.quick_response_code_view);
        ImageUtils.getInstance().showImageFadeIn("http://tv.vendor.example/product_qr_code.php?joystick_adapter_id=" + padInfo.id, qrcodeImageView, 0);
        padBrand.setText(padInfo.brand);
        padName.setText(padInfo.name);
        recommendText.setText(R.string.ko_recommend_text);

    }
}
