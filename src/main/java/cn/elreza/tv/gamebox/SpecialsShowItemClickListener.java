/*
 * Resolves a clicked position to its CategoryInfo in the activity's SpecialsAdapter and opens that
 * special's details page.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.model.CategoryInfo;

final class SpecialsShowItemClickListener implements OnSpecialItemClickListener {

    SpecialsShowItemClickListener(SpecialsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        SpecialsAdapter adapter = activity.adapter;
        CategoryInfo category = null;
        // A null specials list or a null entry opens nothing; an out-of-range position throws from
        // List.get.
        if (adapter.specials != null) {
            category = adapter.specials.get(position);
        }
        if (category != null) {
            activity.openSpecialDetails(category);
        }
    }

    final SpecialsShowActivity activity;
}
