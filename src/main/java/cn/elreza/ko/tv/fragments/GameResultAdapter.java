/*
 * List adapter that draws an array of GameListItem results into rows built from a layout chosen by
 * the caller. setItems replaces the array and records an offset, appendItems adds later pages to
 * its end, and getView fills each row's icon, names, platform line and badge. Views are reused
 * through a holder stored as the row's tag. The badge follows the live download type of the
 * matching game in GameManager, which is looked up by the item's id every time a row is bound.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.model.GameListItem;
import cn.elreza.ko.util.ImageUtils;

import java.lang.ref.WeakReference;

final class GameResultAdapter extends BaseAdapter {

    /**
     * 游戏列表内容。
     */
    public GameListItem[] items;

    private LayoutInflater inflater;

    /**
     * 图像的圆角半径。
     */
    private int imageRadius;

    /**
     * 是否显示中文名称。
     */
    private boolean showChineseName;

    private int itemLayoutRes;

    /**
     * Held weakly; getView reads the platform format string through it.
     */
    private WeakReference<Context> contextRef;

    /**
     * Start offset given to setItems; the adapter only stores it.
     */
    public int offset;

    public GameResultAdapter(Context context, int itemLayout, boolean showChineseName) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutRes = itemLayout;
        this.contextRef = new WeakReference<Context>(context);
        // The corner radius is resolved once, in pixels, from a dimension resource.
        this.imageRadius = context.getResources().getDimensionPixelSize(R.dimen
                .radius10px);
        this.showChineseName = showChineseName;
    }

    /**
     * @param items 游戏列表数据。
     */
    public final void setItems(int offset, GameListItem[] items) {
        // The array is kept as given, not copied, so later changes by the caller show in the list.
        this.items = items;
        this.offset = offset;
    }

    /**
     * 把新数据追加到现有列表之后。
     */
    public final void appendItems(GameListItem[] moreItems) {
        // Null or empty input adds nothing. Otherwise items must already be non-null, since its
        // length is read below.
        if (moreItems == null || moreItems.length == 0) {
            return;
        }
        // Example: 10 existing and 5 new items give a 15-slot array, with moreItems[0] placed at
        // index 10.
        GameListItem[] mergedItems = new GameListItem[items.length + moreItems.length];
        for (int i = 0; i < items.length; i++) {
            mergedItems[i] = items[i];
        }
        for (int i = items.length; i < mergedItems.length; i++) {
            mergedItems[i] = moreItems[i - items.length];
        }
        items = mergedItems;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public final Object getItem(int position) {
        return items == null ? null : items[position];
    }

    @Override
    public final long getItemId(int position) {
        // Rows have no stable id; every position returns 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ResultItemViewHolder holder;
        // Child views are looked up only for a freshly inflated row. A recycled row keeps the
        // holder attached by setTag.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
            holder = new ResultItemViewHolder((byte) 0);
            holder.icon = (ImageView) convertView.findViewById(R.id
                    .search_game_result_item_imageview);
            holder.title = (TextView) convertView.findViewById(R.id
                    .search_game_result_item_ch_name_textview);
            holder.subtitle = (TextView) convertView.findViewById(R.id
                    .search_game_result_item_en_name_textview);
            holder.summary = (TextView) convertView.findViewById(R.id
                    .search_game_result_item_platform_textview);
            holder.badge = (ImageView) convertView.findViewById(R.id
                    .search_game_result_item_tag_imageview);
            convertView.setSelected(false);
            convertView.setTag(holder);
        }

        GameListItem item = items[position];
        holder = (ResultItemViewHolder) convertView.getTag();
        ImageUtils.getInstance().showImageRounded(item.imgUrl, holder.icon, R.drawable
                .ko_item_default_bg_small_shape, imageRadius);
        // With Chinese names on, the title gets zhName and the subtitle enName. Otherwise the
        // title shows enName and the subtitle is blanked, so a recycled row does not keep an old
        // name.
        if (showChineseName) {
            holder.title.setText(item.zhName);
            holder.subtitle.setText(item.enName);
        } else {
            holder.title.setText(item.enName);
            holder.subtitle.setText("");
        }

        // The platform line is a resource format string filled with runFlat.
        final String str = contextRef.get().getResources().getString(R.string.ko_platform, item
                .runFlat);
        holder.summary.setText(str);

        final int gameId = item.id.getValue();
        final GameItem g = GameManager.getInstance().getGameById(gameId);
        if (g != null) {
            // Download types 2 to 6 show the badge. Any other type, or a game GameManager does not
            // know, hides it with INVISIBLE, so the row keeps its layout space.
            switch (g.getDownloadType()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    holder.badge.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.badge.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            holder.badge.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
