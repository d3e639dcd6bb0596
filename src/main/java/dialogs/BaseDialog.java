package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ixtavik.forum.R;

import butterknife.ButterKnife;

/**
 * A dialog built from a layout: on create it shows {@link #getLayoutId()}, binds the layout's views
 * (ButterKnife), then calls initContext, setupWindow, initListeners and onCreateData in that order.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract void initContext();

    public abstract void initListeners();

    public abstract void onCreateData();

    /** Sizes and places the window (called with this dialog). */
    public void setupWindow(Dialog dialog) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initContext();
        setupWindow(this);
        initListeners();
        onCreateData();
    }
}
