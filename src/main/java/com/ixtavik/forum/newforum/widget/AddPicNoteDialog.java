/*
 * Shows a small dialog with one text field and OK and Cancel buttons. It either edits a short note
 * or, through showOneBtn, shows a message with only an OK button. Callers get the buttons and the
 * field through the getters to attach their own listeners and read the text. showInfo opens the
 * dialog and raises the keyboard after a short delay.
 */
package com.ixtavik.forum.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.MainThreadExecutor;

public class AddPicNoteDialog extends Dialog {

    private EditText et_note;
    private TextView mOkButton;
    private TextView mCancelButton;

    /**
     * Inflates the layout and caps the note at 30 characters; an InputFilter applies to text set
     * in code as well as typed text.
     */
    private void init(){
        setContentView(R.layout.dialog_addpic_note);
        et_note = findViewById(R.id.et_note);
        InputFilter[] filters = { new InputFilter.LengthFilter(30) };
        et_note.setFilters(filters);
        mOkButton = findViewById(R.id.ok);
        mCancelButton = findViewById(R.id.cancel);

    }

    public AddPicNoteDialog(Context context){
        this(context, R.style.DialogTheme);
        init();

    }

    public AddPicNoteDialog(Context context, int theme) {
        super(context, theme);
        init();

    }

    public TextView getCancelButton() {
        return mCancelButton;
    }

    public EditText getEdit(){
        return et_note;
    }

    public TextView getOkButton() {
        return mOkButton;
    }

    /**
     * Writes the size into the window's attributes and reapplies them; w and h are pixels or
     * LayoutParams constants such as MATCH_PARENT.
     */
    public void setWidthAndHeight(int w, int h){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = w;
        lp.height = h;
        onWindowAttributesChanged(lp);
    }

    public void showInfo(String edit){
        et_note.setText(edit);
        mOkButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.VISIBLE);
        show();
        // The 200 ms delay lets the dialog window come up before focus and the soft keyboard are
        // requested.
        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);

    }

    public void showKeyboard() {
        if (et_note != null) {
            et_note.setFocusable(true);
            et_note.setFocusableInTouchMode(true);
            et_note.requestFocus();
            // showSoftInput with flags 0 asks for the keyboard explicitly, after the lines above
            // have given the field focus.
            InputMethodManager imm = (InputMethodManager) et_note.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_note, 0);
        }
    }

    /**
     * Reuses the edit field as a scrollable message with only an OK button. The 30-character
     * filter is dropped first, so the whole message is shown.
     */
    public void showOneBtn(String info,String okBtnText) {
        et_note.setFilters(new InputFilter[0]);
        et_note.setText(info);
        et_note.setMovementMethod(ScrollingMovementMethod.getInstance());
        mOkButton.setText(okBtnText);
        mOkButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.GONE);
        show();

    }
}
