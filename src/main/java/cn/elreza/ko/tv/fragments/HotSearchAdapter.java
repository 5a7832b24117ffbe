/*
 * Adapts an array of Keyword objects to a list, inflating one item layout per row and showing each
 * keyword's name. setItems replaces the whole array, and the caller must call notifyDataSetChanged
 * afterwards.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.elreza.ko.tv.model.Keyword;

final class HotSearchAdapter extends BaseAdapter {

     private LayoutInflater inflater;

     private int itemLayoutId;

     /**
      * 列表数据list
      */
     Keyword[] items;

    /**
     * Constructs a new instance of <code>HotSearchAdapter</code>.
     * @param context the context.
     * @param itemLayout the layout id of list item view.
     */
     public HotSearchAdapter(Context context, int itemLayout) {
          this.inflater = LayoutInflater.from(context);
          this.itemLayoutId = itemLayout;
     }

     /**
      *
      * @param items 列表数据
      */
     public final void setItems(Keyword[] items) {
          this.items = items;
     }

     @Override
     public final int getCount() {
          // A null array counts as empty, so the list shows no rows before data is set.
          return items == null ? 0 : items.length;
     }

     @Override
     public final Object getItem(int position) {
          return items == null ? null : items[position];
     }

     @Override
     public final long getItemId(int position) {
          // Every row reports id 0, so the click listener looks items up by position instead.
          return 0;
     }

     @Override
     public final View getView(int position, View convertView, ViewGroup parent) {
          View view = convertView;
          // A recycled convertView is reused when the list offers one; new rows are inflated
          // without attaching, leaving that to the ListView.
          if (view == null) {
               view = inflater.inflate(itemLayoutId, parent, false);
          }
          Keyword keyword = items[position];
          // The item layout's root must itself be a TextView, because the row view is cast to one
          // directly.
          TextView textView = (TextView) view;
          textView.setText(keyword.name);
          return view;
     }
}
