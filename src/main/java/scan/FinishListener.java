/*
 * Finishes the given activity whether its dialog is clicked, with any button, or cancelled, so
 * both ways out of the dialog close the screen.
 */
package scan;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scanner screen when its error dialog is confirmed or cancelled.
 */
public class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
