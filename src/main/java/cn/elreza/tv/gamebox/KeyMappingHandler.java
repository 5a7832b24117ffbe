/*
 * Main-thread handler for the key mapping screen that switches content on two message codes.
 * Message 257 resets the content, slides the unfinished panel out with rightOutAnim and slides the
 * finished panel in with a done image via leftInAnim. Message 258 resets the content only while
 * the activity is marked resumed.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.ResourceLoader;

@SuppressLint("HandlerLeak")
final class KeyMappingHandler extends Handler {
    final PadKeyMappingActivity activity;

    KeyMappingHandler(PadKeyMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case 257: {
                activity.resetContent();
                View view = activity.findViewById(R.id.pad_key_mapping_unfinished_content_framelayout);
                view.startAnimation(activity.rightOutAnim);
                // INVISIBLE rather than GONE keeps the panel's layout space while the two panels
                // swap.
                view.setVisibility(View.INVISIBLE);
                view = activity.findViewById(R.id.pad_key_mapping_finished_content_framelayout);
                ImageView imageView = (ImageView) view.findViewById(R.id.pad_key_mapping_finished_iv);
                imageView.setImageDrawable(ResourceLoader.getDrawable2(activity,
                        "pic_set_gamehold_done.png"));
                view.setVisibility(View.VISIBLE);
                view.startAnimation(activity.leftInAnim);
                break;
            }

            case 258: {
                if (activity.resumed) {
                    activity.resetContent();
                }
                break;
            }
        }
    }
}
