/*
 * Edits a dating declaration of up to 200 characters and shows a live count. On finish, it posts
 * the trimmed text in an AddressSelectEvent of type 10, then closes.
 */
package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityDeclarationBinding;
import com.qianfanyun.base.util.EventBusUtil;

import app.event.AddressSelectEvent;

/**
 * 编辑交友宣言：打开时带上现在的宣言（DECLARATION），点完成时把新内容发给资料编辑页（AddressSelectEvent，type 10）。
 */
public class DeclarationActivity extends BaseActivity {

    public static final int MAX_LENGTH = 200;

    public ActivityDeclarationBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityDeclarationBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        binding.title.setText("交友宣言");
        String declaration = getIntent().getStringExtra("DECLARATION");
        // A missing extra starts the editor empty.
        binding.input.setText(declaration == null ? "" : declaration);
        // Puts the cursor at the end of the prefilled text.
        binding.input.setSelection(binding.input.getText().length());
        showCount(binding.input.getText().length());
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text beyond the limit is cut off; for example, a paste that reaches 230
                // characters loses its last 30. The deletion calls afterTextChanged again with
                // length 200, which deletes nothing more, so the count shown never exceeds 200.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                showCount(s.length());
            }
        });
        binding.finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressSelectEvent event = new AddressSelectEvent();
                event.setType(10);
                // The text is trimmed, so input made only of whitespace is posted as an empty
                // string.
                event.setText(binding.input.getText().toString().trim());
                EventBusUtil.post(event);
                finish();
            }
        });
    }

    public final void showCount(int length) {
        binding.countView.setText(length + "/" + MAX_LENGTH);
    }
}
