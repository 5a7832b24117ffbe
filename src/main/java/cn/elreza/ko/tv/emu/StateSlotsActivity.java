/*
 * Adds only a logger; onClick and all slot behavior come from SlotBaseActivity.
 */
package cn.elreza.ko.tv.emu;

import android.view.View;

import cn.elreza.ko.log.Logger;

public class StateSlotsActivity extends SlotBaseActivity implements View.OnClickListener {
   private static final Logger logger4 = Logger.getLogger(StateSlotsActivity.class);

}
