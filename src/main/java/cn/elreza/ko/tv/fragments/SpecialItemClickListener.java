/*
 * Handles clicks on the special tiles of a SpecialFragment. Without network it only shows a toast.
 * The sixth tile opens the full specials list. Any other tile opens the details for the
 * CategoryInfo stored as its tag and then reports the click with that special's id. A boolean
 * resource chooses between explicit activity classes and implicit intent actions.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.SpecialDetailsActivity;
import cn.elreza.tv.gamebox.SpecialsShowActivity;

final class SpecialItemClickListener implements View.OnClickListener {

    final SpecialFragment fragment;

    SpecialItemClickListener(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(fragment.getActivity(), R.string.ko_network_is_required_to_next_action);
            return;
        }
        if (view.getId() == R.id.specialItemView6) {
            Intent intent = new Intent();
            // When this config is false, only the action string is set, so some activity must
            // declare that action or startActivity throws ActivityNotFoundException.
            if (fragment.getResources().getBoolean(R.bool.ko_config_use_explicit_intent_to_start_activity)) {
                intent.setClass(fragment.getActivity(), SpecialsShowActivity.class);
            } else {
                intent.setAction("ko.intent.action.SPECIAL_SHOW");
            }
            fragment.startActivity(intent);
        } else {
            // A tile whose tag is null shows a data-error toast instead of opening anything.
            CategoryInfo info = (CategoryInfo) view.getTag();
            if (info != null) {
                Intent intent = new Intent();
                if (fragment.getResources().getBoolean(R.bool.ko_config_use_explicit_intent_to_start_activity)) {
                    intent.setClass(fragment.getActivity(), SpecialDetailsActivity.class);
                } else {
                    intent.setAction("ko.intent.action.SPECIAL_DETAILS");
                }
                intent.putExtra(LaunchExtras.specialKey, info);// 添加参数
                fragment.startActivity(intent);
                StatReporter.reportCateClick(fragment.getActivity(), info.id.getValue());
            } else {
                ToastUtils.showToast(fragment.getActivity(), R.string.ko_data_error);
            }
        }
    }

}
