/*
 * Startup screen that does the base-class setup and then only inflates the main layout.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.os.Bundle;

public class StartUpActivity extends HasQuickDialogActivity {

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_main_activity);
    }

}
