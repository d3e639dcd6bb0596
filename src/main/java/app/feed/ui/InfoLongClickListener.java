/*
 * Opens a copy dialog for the stored text when the attached view is long-pressed.
 */
package app.feed.ui;

import android.content.Context;
import android.view.View;

import app.share.dialog.LongClickCopyDialog;

public class InfoLongClickListener implements View.OnLongClickListener {
    public Context context;
    public String text;

    public InfoLongClickListener(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        LongClickCopyDialog dialog = new LongClickCopyDialog(context, this.text);
        dialog.show();
        // Returning true marks the long press as handled, so no ordinary click follows when the
        // finger lifts.
        return true;
    }
}
