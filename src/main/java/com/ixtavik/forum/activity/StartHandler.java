/*
 * Handles messages for StartActivity through its WeakActivityHandler base class. After the base
 * dispatch runs, a message whose what is 1 cancels and clears the activity's skip timer, if there
 * is one, and then sends the activity on to the main screen through goToMainFromActivity.
 */
package com.ixtavik.forum.activity;

import android.app.Activity;
import android.os.Message;

public class StartHandler extends StartActivity.WeakActivityHandler {

    public final StartActivity startActivity;

    public StartHandler(StartActivity startActivity, Activity activity) {
        // This qualified superclass call is needed because WeakActivityHandler is an inner class
        // of StartActivity and must have an enclosing StartActivity instance.
        startActivity.super(activity);
        this.startActivity = startActivity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Any value of what other than 1 does nothing beyond the base dispatch.
        switch (msg.what) {
            // Message 1: stop the skip timer and leave the start screen
            case 1:
                if (StartActivity.getSkipTimer(startActivity) != null) {
                    StartActivity.getSkipTimer(startActivity).cancel();
                    // Clearing the timer to null means a repeated message 1 skips the cancel step
                    // and goes straight to the main screen.
                    StartActivity.setSkipTimer(startActivity, null);
                }
                StartActivity.goToMainFromActivity(startActivity);
                break;
        }
    }
}
