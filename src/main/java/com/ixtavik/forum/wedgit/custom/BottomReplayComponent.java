/*
 * Renders a bottom bar of up to five buttons described by EveryButtonData and forwards their
 * clicks to a web view callback. setButtonData stores the callback and hides the bar for a null or
 * empty list; otherwise it caps the list at five entries and calls rebuildButtons. rebuildButtons
 * recreates every EveryButton, binding its data and adding it to the row in one pass, then applies
 * layout params in a second pass. A click calls the named JavaScript callback straight away, or,
 * for entries that require login, first opens the login screen when no user is logged in.
 */
package com.ixtavik.forum.wedgit.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.EveryButtonData;

import java.util.ArrayList;
import java.util.List;

import app.webview.js.JsCallbackHelper;
import clicks.NoDoubleClickListener;
import session.UserManager;
import webview.IWebView;

public class BottomReplayComponent extends LinearLayout {

    /**
     * After setButtonData this holds at most five entries. For longer input it is a subList view
     * backed by the caller's list.
     */
    public List<EveryButtonData> buttonDataList = new ArrayList<>();
    /**
     * Kept in the same order as buttonDataList, so index j in one list matches index j in the
     * other during the second layout pass.
     */
    public List<EveryButton> buttonViews = new ArrayList<>();
    public Context context;
    public IWebView callback;
    public LinearLayout ll_bottom;

    public BottomReplayComponent(Context context) {
        this(context, null);
    }

    public BottomReplayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BottomReplayComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public final void init() {
        // Inflates into this view itself, so ll_bottom is the row that rebuildButtons fills.
        View inflate = View.inflate(context, R.layout.bottom_reply_component, this);
        ll_bottom = inflate.findViewById(R.id.ll_bottom);
    }

    /**
     * Returns a new list holding one sample entry that needs no login and carries a badge.
     */
    public final List<EveryButtonData> createDefaultButtonData() {
        List<EveryButtonData> list = new ArrayList<>();
        EveryButtonData everyButtonData = new EveryButtonData();
        everyButtonData.icon = "input-pencil";
        everyButtonData.icon_url = "input";

        everyButtonData.msg = "去你大爷";
        everyButtonData.badge="11";
        everyButtonData.login=0;
        everyButtonData.callBack="回调的方法名";
        list.add(everyButtonData);
        return list;
    }

    /**
     * 根据按钮数据建立按钮
     */
    public final void rebuildButtons() {
        // Clears both the row and the view list, so repeated calls replace the buttons instead of
        // piling them up.
        ll_bottom.removeAllViews();
        buttonViews.clear();
        for (int i = 0; i < buttonDataList.size(); i++) {
            EveryButton everyButton = new EveryButton(context);
            EveryButtonData data = buttonDataList.get(i);
            everyButton.bindData(buttonDataList.size(), i, data);
            everyButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // A login value of 0 fires at once, and any other value requires a logged-in
                    // user. In both cases the callback gets status 1, the empty JSON object "{}"
                    // and the name in callBack. Appending "" turns a null name into the text
                    // "null".
                    if (data.login == 0) {
                        JSONObject jsonObject = new JSONObject();
                        JsCallbackHelper.invokeCallback(callback, 1, jsonObject.toString(), data.callBack + "");
                    } else {
                        if (!UserManager.getInstance().isLogin()) {
                            // When no user is logged in, the click only opens the login screen and
                            // returns. The callback is not fired afterwards.
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                            return;
                        }

                        JSONObject jsonObject = new JSONObject();
                        JsCallbackHelper.invokeCallback(callback, 1, jsonObject.toString(), data.callBack + "");

                    }

                }
            });
            buttonViews.add(everyButton);
            ll_bottom.addView(everyButton);
        }
        // Runs after every button has been added, because updateLayoutParams casts the params the
        // row assigned during addView. It also passes the total count, so each button can size
        // itself.
        for (int j = 0; j < buttonDataList.size(); j++) {
            buttonViews.get(j).updateLayoutParams(buttonDataList.size(), j, buttonDataList.get(j));
        }
    }

    public void setButtonData(List<EveryButtonData> list, IWebView callback) {
        // The callback is stored even when the bar is hidden. When hidden, the old buttons stay in
        // the row.
        this.callback = callback;
        buttonDataList = list;
        //若按钮数量为0则影藏view
        if (list == null || list.size() == 0) {
            this.setVisibility(GONE);
        } else {
            // Caps the list at five: with seven entries, only indexes 0 to 4 are built.
            if (list.size() > 5) {
                buttonDataList = list.subList(0, 5);
            } else {
                buttonDataList = list;
            }
            this.setVisibility(VISIBLE);
            rebuildButtons();
        }
    }
}
