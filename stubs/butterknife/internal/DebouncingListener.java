// Stand-in for butterknife.internal.DebouncingListener (in no ButterKnife release that is served):
// a click listener that drops clicks arriving before the previous click has been handled, i.e.
// until the main thread has run once more.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingListener implements View.OnClickListener {

    private static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
