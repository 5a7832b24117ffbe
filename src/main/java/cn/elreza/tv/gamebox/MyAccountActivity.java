/*
 * Opens the account screen by inflating account_layout in onCreate, after BaseActivity's own
 * setup.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.os.Bundle;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseActivity;

public class MyAccountActivity extends BaseActivity {
    private static final Logger logger = Logger.getLogger(MyAccountActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_layout);
    }
}
