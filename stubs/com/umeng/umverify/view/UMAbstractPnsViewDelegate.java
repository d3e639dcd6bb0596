// Stand-in for the Umeng U-Verify SDK (not served): sets up a custom part of the sign-in page
// once its layout is inflated.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
