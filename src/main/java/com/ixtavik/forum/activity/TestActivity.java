/*
 * Shows a ChatExpressionView linked to an EditText from the activity_test layout, opened through
 * the static start helper.
 */
package com.ixtavik.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public class TestActivity extends BaseActivity {
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, TestActivity.class));
    }

    public ChatExpressionView expressionView;
    public EditText editText;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        expressionView = findViewById(R.id.chat_expression);
        editText = findViewById(R.id.edittext);
        // Both views must be looked up first; the expression view also gets the support fragment
        // manager along with the text field it writes into.
        expressionView.setupWithEditText(getSupportFragmentManager(), editText);
    }

    @Override
    public void setAppTheme() {

    }
}
