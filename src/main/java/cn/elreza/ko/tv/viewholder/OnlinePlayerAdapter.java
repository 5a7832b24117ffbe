/*
 * List adapter for online-player rows in which no row can be selected, and which turns lists of
 * more than three players into a looping list. getCount reports a large fixed count, and getItem
 * maps each position back onto the real items.
 */
package cn.elreza.ko.tv.viewholder;

import android.app.Activity;

import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.list.ViewHolderListAdapter;

public class OnlinePlayerAdapter<HH extends OnlinePlayerItemViewHolder> extends ViewHolderListAdapter<RoundUserInfo, HH> {
    private static final Logger LOG = Logger.getLogger(OnlinePlayerAdapter.class);

    public OnlinePlayerAdapter(Activity context, int layoutResourceId, Class<HH> holderClass) {
        super(context, layoutResourceId, holderClass);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Both enable checks return false, so every row is display-only and none can be selected
        // or clicked.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        int originalCount = super.getCount();
        int resultCount = 0;
        switch (originalCount) {
            case 0:
            case 1:
            case 2:
            case 3: {
                resultCount = originalCount;
            }
            break;
            default:
                // 多于3个时循环显示
                resultCount = 10000;
                break;
        }
        return resultCount;
    }

    @Override
    public RoundUserInfo getItem(int position) {
        // The modulo maps the inflated count from getCount back onto real entries. For example, 5
        // players at position 7 give item 7 % 5 = 2.
        return super.getItem(position % items.size());
    }

}
