/*
 * Bottom sheet for giving a gift: it builds its views in code, fetches the gift list for the
 * stored source's scene type, and lets the user pick one cell and press send. The chosen gift is
 * sent with a count of 1. The source, plus the callback name and tag for web-started sends, must
 * be stored through showDialog before the view is created, because onCreateView starts the fetch
 * from it. Each send outcome is posted on the app bus as a result event, and a success also closes
 * the sheet.
 */
package com.qianfanyun.base.wedgit.dialog.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftDialogApiEntity;
import com.qianfanyun.base.entity.gift.GiftSendApiEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.dialog.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.api2.GiftApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 送礼物的底部弹窗：按送礼场景（GiftSourceEntity 的 type）向服务端取礼物列表（list，每项 id、name、cover、gold 金币价），选中一个后“赠送”，
 * 把礼物送给对方（to_uid）或内容（target_id），成功后提示并关闭；送礼结果以 GiftResultEvent 告诉在听的页面。
 */
public class GiftDialog extends BaseBottomDialogFragment {

    /**
     * Scene of the send; null makes the list fetch use type 0 and blocks sending.
     */
    private GiftSourceEntity source;
    /**
     * Both stay null unless the web-started showDialog set them, and are copied unchanged into
     * each result event.
     */
    private String jsCallbackName;
    private String webTag;
    /**
     * Gift items as raw JSON objects read by key (id, name, cover, gold); cleared and refilled on
     * each successful fetch.
     */
    private final List<com.alibaba.fastjson.JSONObject> gifts = new ArrayList<>();
    /**
     * Index into gifts of the chosen cell, -1 while nothing is chosen; any value outside the list
     * counts as no choice when sending.
     */
    private int selected = -1;
    /**
     * True while a send request is in flight; every callback resets it, so a second press
     * meanwhile is ignored.
     */
    private boolean sending;
    private RecyclerView recyclerView;
    private TextView sendButton;
    private TextView emptyView;

    /**
     * Converts dp to whole pixels for the screen density; the cast truncates, so 15dp at density
     * 2.75 gives 41.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#222222"));
        TextView title = new TextView(context);
        title.setText("送礼物");
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(dp(15), dp(12), dp(15), dp(12));
        root.addView(title);
        emptyView = new TextView(context);
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("加载中...");
        root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(new GiftAdapter());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));
        sendButton = new TextView(context);
        sendButton.setText("赠送");
        sendButton.setTextColor(Color.WHITE);
        sendButton.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF5A5F"));
        background.setCornerRadius(dp(16));
        sendButton.setBackground(background);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(dp(90), dp(32));
        buttonParams.gravity = Gravity.END;
        buttonParams.setMargins(0, dp(8), dp(15), dp(15));
        root.addView(sendButton, buttonParams);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectedGift();
            }
        });
        viewRoot = root;
        // The fetch starts here, so the source must already be stored; a recreated view fetches
        // again.
        loadGifts();
        return root;
    }

    private void loadGifts() {
        int type = source == null ? 0 : source.getType();
        ApiClient.getInstance().create(GiftApi.class).getGiftDialog(type).enqueue(new HttpCallback<BaseEntity<GiftDialogApiEntity>>() {
            @Override
            public void onSuc(BaseEntity<GiftDialogApiEntity> entity) {
                gifts.clear();
                // The typed response is turned back into generic JSON so only its list array is
                // read; a missing body, data or list leaves gifts empty.
                Object json = entity == null || entity.getData() == null ? null : com.alibaba.fastjson.JSON.toJSON(entity.getData());
                com.alibaba.fastjson.JSONArray list = json instanceof com.alibaba.fastjson.JSONObject
                        ? ((com.alibaba.fastjson.JSONObject) json).getJSONArray("list") : null;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        com.alibaba.fastjson.JSONObject item = list.getJSONObject(i);
                        // Null entries are dropped so binding never meets a null gift.
                        if (item != null) {
                            gifts.add(item);
                        }
                    }
                }
                showGifts();
            }

            @Override
            public void onFail(Call<BaseEntity<GiftDialogApiEntity>> call, Throwable t, int httpCode) {
                if (emptyView != null) {
                    // A failure only changes the placeholder text; gifts keeps whatever it held
                    // before.
                    emptyView.setText("加载失败");
                }
            }
        });
    }

    private void showGifts() {
        if (emptyView == null) {
            return;
        }
        // The placeholder stays visible only when no gifts came back, now reading that there are
        // none instead of loading.
        emptyView.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setText("暂无礼物");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void sendSelectedGift() {
        final Context context = getContext();
        // An out-of-range index, including -1 from an unplaced cell, or a missing source is
        // treated as nothing chosen.
        if (selected < 0 || selected >= gifts.size() || source == null) {
            if (context != null) {
                Toast.makeText(context, "请选择礼物", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Checked after validation, so the missing-choice toast still appears while a send is
        // running.
        if (sending) {
            return;
        }
        sending = true;
        // Read once here and reused by all three callbacks for the result event.
        com.alibaba.fastjson.JSONObject gift = gifts.get(selected);
        // Sends the gift id and a count of 1 with the source's type, target id, receiver uid and
        // fid.
        ApiClient.getInstance().create(GiftApi.class)
                .sendGift(gift.getIntValue("id"), 1, source.getType(), source.getTargetId(), source.getToUid(), source.getFid())
                .enqueue(new HttpCallback<BaseEntity<GiftSendApiEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<GiftSendApiEntity> entity) {
                        sending = false;
                        // Uses the context captured when send was pressed, even if the reply
                        // arrives after the sheet has closed.
                        if (context != null) {
                            Toast.makeText(context, "赠送成功", Toast.LENGTH_SHORT).show();
                        }
                        postResult(1, gift);
                        // Allows state loss because the reply may arrive after the host saved its
                        // state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<GiftSendApiEntity> entity, int ret) {
                        sending = false;
                        // the server's words are toasted already by the app's handler of a ret not 0 (NetErrorHandler)
                        if (context != null && (entity == null || TextUtils.isEmpty(entity.getText()))) {
                            Toast.makeText(context, "赠送失败", Toast.LENGTH_SHORT).show();
                        }
                        // A failed send keeps the sheet open so the user can try again.
                        postResult(0, gift);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<GiftSendApiEntity>> call, Throwable t, int httpCode) {
                        sending = false;
                        if (context != null) {
                            Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                        postResult(0, gift);
                    }
                });
    }

    /**
     * 送礼结果（1 成功，0 失败）：网页发起的带着它的标识与回调名，送的礼物名与个数一并给出。
     */
    private void postResult(int isSuccess, com.alibaba.fastjson.JSONObject gift) {
        // Posted on the app bus for any listener; non-web sends carry a null tag and callback
        // name.
        GiftResultEvent event = new GiftResultEvent();
        event.setTag(webTag);
        event.setJsCallbackName(jsCallbackName);
        event.setIsSuccess(isSuccess);
        GiftResultEvent.DisplayEntity display = new GiftResultEvent.DisplayEntity();
        display.setGiftName(gift.getString("name"));
        // Count is fixed at 1, matching the count sent.
        display.setGiftCount(1);
        event.setDisplayEntity(display);
        MyApplication.getBus().post(event);
    }

    /**
     * 按送礼场景显示弹窗。
     */
    public void showDialog(FragmentManager manager, GiftSourceEntity source) {
        // Stores the source even when the sheet is already shown, so a later send uses the new
        // scene while the list stays from the earlier fetch.
        this.source = source;
        // Skips showing the same instance a second time, which would otherwise add the fragment
        // again.
        if (!isAdded()) {
            show(manager, "GiftDialog");
        }
    }

    /**
     * 网页发起的送礼：记下网页的回调名与网页标识（送礼结果经 GiftResultEvent 带回网页）。
     */
    public void showDialog(FragmentManager manager, GiftSourceEntity source, String jsCallbackName, String webTag) {
        // Set before delegating so they are in place before the sheet appears.
        this.jsCallbackName = jsCallbackName;
        this.webTag = webTag;
        showDialog(manager, source);
    }

    /**
     * This and the next two methods are alternate names that delegate to the two-argument
     * showDialog.
     */
    public void show(FragmentManager manager, GiftSourceEntity source) {
        showDialog(manager, source);
    }

    public void showGift(FragmentManager manager, GiftSourceEntity source) {
        showDialog(manager, source);
    }

    public void showGiftDialog(FragmentManager manager, GiftSourceEntity source) {
        showDialog(manager, source);
    }

    /**
     * Binds gifts in a 4-column grid. Each cell is built in code with icon, name and price as
     * children 0, 1 and 2, and binding reads them back by those indexes, so the order must not
     * change.
     */
    private class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(dp(4), dp(6), dp(4), dp(6));
            ImageView icon = new ImageView(parent.getContext());
            cell.addView(icon, new LinearLayout.LayoutParams(dp(44), dp(44)));
            TextView name = new TextView(parent.getContext());
            name.setTextColor(Color.WHITE);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.addView(name);
            TextView price = new TextView(parent.getContext());
            price.setTextColor(Color.parseColor("#FFB648"));
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            cell.addView(price);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            com.alibaba.fastjson.JSONObject gift = gifts.get(position);
            LinearLayout cell = (LinearLayout) holder.itemView;
            ImageLoadUtil.loadImage((ImageView) cell.getChildAt(0), gift.getString("cover"));
            ((TextView) cell.getChildAt(1)).setText(gift.getString("name"));
            ((TextView) cell.getChildAt(2)).setText(cell.getContext().getString(R.string.gift_gold_price, gift.getIntValue("gold")));
            // Highlights only the chosen cell; every other cell is reset to transparent, which
            // recycled cells need.
            cell.setBackgroundColor(position == selected ? Color.parseColor("#44FFFFFF") : Color.TRANSPARENT);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current position rather than the bound one, since the list
                    // may have changed; -1 is possible and then counts as no choice.
                    selected = holder.getAdapterPosition();
                    // A full refresh clears the old highlight and draws the new one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
