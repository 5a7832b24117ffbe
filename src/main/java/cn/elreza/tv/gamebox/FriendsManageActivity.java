/*
 * Shows a five-column friends grid backed by FriendsListAdapter. onCreate sizes the grid to five
 * cells, fills the list and focuses and selects the first cell; onDestroy drops the list, adapter
 * and grid references before the base teardown.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.Marker;
import cn.elreza.ko.tv.views.CustomGridView;

import java.util.ArrayList;

public class FriendsManageActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(FriendsManageActivity.class);
    // 好友列表
    private ArrayList<Marker> friends = new ArrayList<Marker>();
    private FriendsListAdapter adapter;
    private CustomGridView gridView;

    /**
     * Fixed to true and final, as in FighterListActivity.
     */
    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.ko_friends_manage_activity);

        gridView = (CustomGridView) findViewById(R.id.friends_manage_friends_list_view);
        gridView.setNumColumns(5);
        // Each column takes the 322px item dimension plus the 40px dimension; e.g. if they resolve
        // to 322 and 40 pixels, the grid is 362 x 5 = 1810 pixels wide.
        int w = (int) (getResources().getDimension(R.dimen.ko_view_dimen_322px) +
                getResources().getDimension(R.dimen.ko_view_dimen_40px)) * 5;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.FILL_PARENT);
        gridView.setLayoutParams(lp);

        // The same Marker instance is added 20 times, so all 20 cells share one object and a
        // change to it shows in every cell.
        Marker friend = new Marker();
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        friends.add(friend);
        adapter = new FriendsListAdapter(this, friends);
        gridView.setAdapter(adapter);
        // Focus is requested after the adapter is set, so that the grid has a first cell to
        // select.
        gridView.requestFocus();
        gridView.setSelection(0);
    }

    @Override
    protected void onDestroy() {
        friends = null;
        adapter = null;
        gridView = null;
        super.onDestroy();
    }
}
