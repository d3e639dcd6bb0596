/*
 * Runnable that removes the callback's full-screen ad view from its group, posted for delayed
 * removal.
 */
package com.ixtavik.forum.activity;

class RemoveAdViewTask implements Runnable {
    private final AdCloseCallBack callBack;

    public RemoveAdViewTask(AdCloseCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        callBack.group.removeView(callBack.weight);
    }
}
