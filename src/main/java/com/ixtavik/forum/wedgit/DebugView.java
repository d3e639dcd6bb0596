/*
 * Floating DEBUG button that lists the DebugFunction entries a page registered in debugTool and
 * runs the one chosen, toasting its returned string or the exception text. isDebugEnabled lets
 * callers decide whether to show the view, based on a string resource read through the app
 * context; the view itself never checks it.
 */
package com.ixtavik.forum.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import debug.DebugFunction;

/**
 * 测试包里每个页面角上的“DEBUG”按钮：点开列出页面登记的调试功能，选一个就执行并提示结果
 */
public class DebugView extends FrameLayout {

    /** 页面登记的调试功能 */
    public static class DebugTool {
        public final List<DebugFunction> functions = new ArrayList<>();

        public void addFunction(DebugFunction function) {
            // Null entries are dropped so showFunctions can call getName on every entry.
            if (function != null) {
                functions.add(function);
            }
        }
    }

    public final DebugTool debugTool = new DebugTool();

    /** 测试包（res 的 debug 为 true）才显示 */
    public static boolean isDebugEnabled() {
        Context context = ActivityStack.getAppContext();
        // False while no app context is available; only the exact string "true" enables it.
        return context != null && "true".equals(context.getString(R.string.debug));
    }

    public DebugView(Context context) {
        this(context, null);
    }

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView button = new TextView(context);
        button.setText("DEBUG");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#99000000"));
        // Padding is in raw pixels, not dp.
        button.setPadding(16, 8, 16, 8);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFunctions();
            }
        });
    }

    public DebugTool getDebugTool() {
        return debugTool;
    }

    public void showFunctions() {
        final List<DebugFunction> list = debugTool.functions;
        // Names are read when the dialog opens; the tapped index is looked up in the same list
        // when the item is chosen.
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(getContext()).setTitle("调试").setItems(names, (dialog, which) -> {
            String result;
            try {
                // Any Exception from the function is caught and its text shown instead, so a
                // failing tool does not crash the page.
                result = list.get(which).call();
            } catch (Exception e) {
                result = e.toString();
            }
            // String.valueOf turns a null result into the text "null" instead of failing.
            Toast.makeText(getContext(), String.valueOf(result), Toast.LENGTH_SHORT).show();
        }).show();
    }
}
