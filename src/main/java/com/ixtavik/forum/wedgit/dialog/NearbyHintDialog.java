/*
 * Shows a prompt with a checkbox and two buttons. Cancel only closes the prompt, and the confirm
 * button closes it and opens RadarActivity. The checkbox writes a boolean under the
 * nearby_hint_location preference key on every change. Construction inflates and binds the layout,
 * then attaches these listeners.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.RadarActivity;

import prefs.PreferenceHelper;

public class NearbyHintDialog extends Dialog {


    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;
    public Context context;

    public NearbyHintDialog(Context context, int themeResId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public NearbyHintDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public final void setListeners() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the stored context starts the activity.
                dismiss();
                Intent intent=new Intent(context, RadarActivity.class);
                context.startActivity(intent);

            }
        });
        // The stored value is the inverse of the box: checking it saves false, unchecking saves
        // true, and each toggle overwrites the previous value.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    PreferenceHelper.getInstance().putBoolean("nearby_hint_location",false);
                }else{
                    PreferenceHelper.getInstance().putBoolean("nearby_hint_location", true);
                }

            }
        });

    }

    public final void initView() {
        // Binding must follow inflation and precede setListeners, because the buttons and the
        // checkbox stay null until ButterKnife.bind assigns them.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nearby_hint, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setListeners();
    }
}
