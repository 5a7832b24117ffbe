/*
 * Timer task that, when run, requests user info for the given account on the thread of the Timer
 * it was scheduled on.
 */
package com.calvilio.user.sdk;

import java.util.TimerTask;

class RequestUserInfoTask extends TimerTask {

    final UserManager manager;

    private UserManager.AccountEntry account;

    public RequestUserInfoTask(UserManager userManager, UserManager.AccountEntry account) {
        manager = userManager;
        this.account = account;
    }

    @Override
    public void run() {
        manager.requestUserInfo(account);
    }
}
