/*
 * Lets the user pick one or more chats (recent conversations, followed contacts or joined groups)
 * and share the ShareEntity passed in the intent's "entity" extra to them. init binds the views,
 * reads that entity and builds the adapter around the shared entityList. getData then fills the
 * lists from local IM conversations and cached data, refreshes contacts and groups from the
 * network, and downloads a remote image first when needed. The adapter and the search view report
 * taps by posting Messages to handler, which keeps entityList, the adapter's selection, the search
 * view and the send button in step. Sending goes through ChatShareHelper.showShareDialog, and a
 * ShareChatEvent on the app bus closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatRecentlyAdapter;
import com.ixtavik.forum.entity.chat.MyGroupEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.entity.my.ChatRecentlysEntity;
import com.ixtavik.forum.wedgit.SearchRecyclerView;
import com.quadalio.qfim.core.ImManager;
import com.quadalio.qfim.db.dbhelper.model.im.QfConversation;
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.event.chat.ShareChatEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ChatShareHelper;
import com.qianfanyun.base.util.WxMiniProgram;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class ChatRecentlyActivity extends BaseActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView rightTitle, finishButton;
    public TextView title;
    public LinearLayoutManager layoutManager;
    public ChatRecentlyAdapter adapter;
    /**
     * Chats selected in multi-choose mode; the same list object is given to the adapter's
     * constructor and pushed to the search view whenever the selection changes.
     */
    public List<ChatRecentlyEntity> entityList = new ArrayList<>();
    public ShareEntity shareEntity;

    /**
     * Receives selection events from the adapter and from searchRecyclerView (both are given this
     * handler); msg.what picks the action and msg.obj carries the uid or entity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Syncs the search view with the current selection and refreshes the send label.
                case 1:
                    hideSoftKeyboard();
                    searchRecyclerView.updateRecentlyData(entityList);
                    //更新发送按钮
                    updateSendButton();
                    break;
                // msg.obj is the uid of a selected chat to drop; a null obj does nothing, and a
                // uid that matches nothing still refreshes the button and search icon.
                case 2:
                    String uidDelete = (String) msg.obj;
                    if (uidDelete != null) {
                        for (int i = 0; i < entityList.size(); i++) {
                            if (entityList.get(i).getUid().equals(uidDelete)) {//移除已选择项
                                entityList.remove(i);
                                adapter.removeSelectedByUid(uidDelete);
                                // Stops at the first match, so only one entry with this uid is
                                // removed, and the loop never reads past an index shifted by
                                // remove.
                                break;
                            }
                        }
                        //更新发送按钮
                        updateSendButton();
                        //刷新搜索图标
                        searchRecyclerView.updateSearchIcon();
                    }
                    break;
                // A tapped chat: in multi-choose mode it toggles, removed if its uid is already
                // selected and added otherwise; in single mode it is shared at once. Example:
                // selection [A, B], tapping B leaves [A] and the button reads "发送(1)".
                case 3:
                    hideSoftKeyboard();
                    ChatRecentlyEntity entity = (ChatRecentlyEntity) msg.obj;
                    if (entity != null) {
                        boolean removeDeleted = false;
                        if (adapter.isMultiChooseEnabled()) {//多选模式
                            for (int i = 0; i < entityList.size(); i++) {
                                if (entityList.get(i).getUid().equals(entity.getUid())) {//移除已选择项
                                    entityList.remove(i);
                                    adapter.removeSelectedByUid(entity.getUid());
                                    removeDeleted = true;
                                    break;
                                }
                            }
                            if (!removeDeleted) {//添加新项
                                entityList.add(entity);
                                adapter.selectByUid(entity.getUid());
                            }
                            //刷新搜索框
                            searchRecyclerView.updateRecentlyData(entityList);

                            //更新发送按钮
                            updateSendButton();
                        } else {//单选模式
                            sendToChat(entity);
                        }
                    }

                    break;
                // Shares the entity directly whatever the mode; a null obj is ignored by
                // sendToChat.
                case 100:
                    hideSoftKeyboard();
                    sendToChat((ChatRecentlyEntity) msg.obj);
                    break;
                // Only hides the keyboard.
                case 1000:
                    hideSoftKeyboard();
                    break;
            }
        }
    };

    public SearchRecyclerView searchRecyclerView;
    public ProgressDialog progressDialog;

    //加载我加入的群
    public final void loadGroups() {
        // Fetches every group the user has joined; with ret 0 and a non-null list it replaces the
        // app-wide group cache and the search view's group data. Any other result or failure
        // leaves both unchanged, and exceptions while handling the response are only printed.
        ApiClient.getInstance().create(ChatApi.class).getMyAllGroupList().enqueue(new HttpCallback<BaseEntity<MyGroupEntity.MyGroupList>>() {
            @Override
            public void onSuc(BaseEntity<MyGroupEntity.MyGroupList> baseEntity) {
                try {
                    if (baseEntity.getRet() == 0) {
                        if (baseEntity.getData() != null && baseEntity.getData().getList() != null) {
                            MyApplication.setGroupEntityList(baseEntity.getData().getList());
                            //更新数据
                            searchRecyclerView.setGroupData(MyApplication.getGroupEntityList());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<MyGroupEntity.MyGroupList>> call, Throwable t, int errNo) {

            }

            @Override
            public void onOtherRet(BaseEntity<MyGroupEntity.MyGroupList> baseEntity, int ret) {

            }
        });
    }

    /**
     * Wraps the one chat in a single-element list; passes false as the last argument where
     * showShareDialog passes true for the multi-choose selection.
     */
    public final void sendToChat(ChatRecentlyEntity chatRecentlyEntity) {//发送到单个聊天
        if (chatRecentlyEntity != null) {
            List<ChatRecentlyEntity> list = new ArrayList<>();
            list.add(chatRecentlyEntity);
            ChatShareHelper.showShareDialog(this, getSupportFragmentManager(), list, shareEntity, false);
        }
    }

    /**
     * Cached contacts and groups are shown at once, then loadContacts and loadGroups replace them
     * when their responses arrive. Needs adapter, searchRecyclerView and shareEntity, so it runs
     * after bindViews and initView.
     */
    public void getData() {
        List<ChatRecentlyEntity> list = loadRecentConversations();
        adapter.setData(list);
        searchRecyclerView.setRecentlyData(list);
        searchRecyclerView.setChatData(MyApplication.getContactsDataEntity());
        searchRecyclerView.setGroupData(MyApplication.getGroupEntityList());
        loadContacts();
        loadGroups();

        //图片为网络图片时，需要先下载
        if (shareEntity.getFrom() != 3) {
            // A remote image is downloaded first either when it is the only content (no title or
            // content) or when the share type is 2; from value 3 skips this entirely. In the
            // share-type-2 branch getImageUrl is also checked for being empty first.
            if ((TextUtils.isEmpty(shareEntity.getTitle()) && TextUtils.isEmpty(shareEntity.getContent()) && !TextUtils.isEmpty(shareEntity.getImageUrl()) && shareEntity.getImageUrl().startsWith("http")) || (shareEntity.getShareType() == 2 && !TextUtils.isEmpty(shareEntity.getImageUrl()) && shareEntity.getImageUrl().startsWith("http"))) {
                // The dialog is created once and reused on later calls.
                if (progressDialog == null) {
                    progressDialog = ProgressDialogFactory.create(mContext);
                }
                progressDialog.setMessage("正在下载图片");
                // Outside touches do not dismiss the dialog while the image downloads.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // On failure the activity closes, so the share cannot go on without the image; on
                // success imageUrl is replaced with the returned url, and later sends use that
                // value.
                WxMiniProgram.downloadImage(shareEntity.getImageUrl(), new WxMiniProgram.DownloadCallback() {
                    @Override
                    public void onFailure() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(mContext, "图片保存失败,请稍后再试", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(String url) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        shareEntity.setImageUrl(url);
                    }
                });
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the bus is registered before any share can post ShareChatEvent, bindViews
        // must run before initView uses the views, and initView must create the adapter and read
        // shareEntity before getData.
        setContentView(R.layout.activity_chat_recently);
        setSlideBack();
        MyApplication.getBus().register(this);
        bindViews();
        initView();
        getData();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, "");
        title.setText("选择一个聊天");


        if (getIntent() != null) {
            // Read before the adapter is built, because the adapter's constructor takes
            // shareEntity.
            shareEntity = (ShareEntity) getIntent().getSerializableExtra("entity");
        }

        adapter = new ChatRecentlyAdapter(this, handler, entityList, shareEntity);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // The search results use the same handler, so a pick there follows the same message path
        // as a pick in the main list.
        searchRecyclerView.setHandler(handler);
        rightTitle.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 returns more chats; they are appended to the selection, marked in the
        // adapter, and the send label is recomputed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            ChatRecentlysEntity chatRecentlysEntity = (ChatRecentlysEntity) data.getSerializableExtra("entity");
            entityList.addAll(chatRecentlysEntity.getList());
            searchRecyclerView.updateRecentlyData(entityList);
            adapter.selectEntities(chatRecentlysEntity.getList());
            updateSendButton();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The mode is tracked through the button texts. The right title enters multi-choose on the
     * first tap and shares the selection once already in it. The finish button closes the screen
     * when it reads "关闭" and otherwise cancels multi-choose.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title://发送 || 多选
                hideSoftKeyboard();
                if (adapter.isMultiChooseEnabled()) {
                    showShareDialog();
                } else {
                    title.setText("选择多个聊天");
                    rightTitle.setText("发送");
                    finishButton.setText("取消");
                    // The same color updateSendButton uses for an empty selection, matching the
                    // empty entityList on entry.
                    rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
                    adapter.toggleMultiChoose();
                    searchRecyclerView.setMultiChoose(adapter.isMultiChooseEnabled());
                }
                break;
            case R.id.tv_finish://取消 || 关闭
                hideSoftKeyboard();
                CharSequence stringContent = finishButton.getText();
                String stringContent1 = stringContent.toString();
                // Compares the current button text, so changing the "关闭" literal here or below
                // breaks the close-versus-cancel choice.
                if (stringContent1.equals("关闭")) {
                    onBackPressed();
                } else {
                    title.setText("选择一个聊天");
                    rightTitle.setText("多选");
                    rightTitle.setTextColor(getResources().getColor(R.color.color_666666));
                    finishButton.setText("关闭");
                    // The selection is cleared before the adapter leaves multi-choose; the label
                    // is reset to "多选" directly rather than through updateSendButton.
                    entityList.clear();
                    adapter.toggleMultiChoose();
                    searchRecyclerView.setMultiChoose(adapter.isMultiChooseEnabled());
                }
                break;
        }
    }

    /**
     * 显示分享弹窗
     */
    public final void showShareDialog() {
        ChatShareHelper.showShareDialog(this, getSupportFragmentManager(), entityList, shareEntity, true);
    }

    /**
     * 更新发送按钮
     */
    public final void updateSendButton() {
        // Example: three chats selected gives "发送(3)" in color_15bfff; none gives plain "发送" in
        // color_b2ebff.
        if (entityList.size() > 0) {
            rightTitle.setText("发送" + "(" + entityList.size() + ")");
            rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
        } else {
            rightTitle.setText("发送");
            rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
        }
    }

    /**
     * Delivered through the app bus (registered in init, unregistered in onDestroy); closes the
     * picker once a share event arrives.
     */
    public void onEvent(ShareChatEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        recyclerView = findViewById(R.id.recyclerView);
        rightTitle = findViewById(R.id.tv_right_title);
        finishButton = (TextView) findViewById(R.id.tv_finish);
        title = findViewById(R.id.tv_title);
        searchRecyclerView = findViewById(R.id.recyclerView_search);
    }

    /**
     * 获取最近聊天列表
     */
    public List<ChatRecentlyEntity> loadRecentConversations() {
        List<ChatRecentlyEntity> chatRecenyEntityList = new ArrayList<>();
        List<QfConversation> list = ImManager.INSTANCE.getAllConversations();
        List<QfConversation> newList = new ArrayList<>();
        for (QfConversation conversation : list) {
            // Conversations with no messages or an empty imId are skipped, and contains() drops
            // repeats by QfConversation equality.
            if (conversation.getMessageList() == null || conversation.getMessageList().size() <= 0 || StringUtils2.isEmpty(conversation.getImId())) {
                continue;
            }
            if (!newList.contains(conversation)) {
                newList.add(conversation);
            }
        }
        // Orders by the send_time of each conversation's last message, newest first. Example: lhs
        // at 100 and rhs at 200 give diff 100 > 0, so 1 is returned and lhs sorts after rhs.
        // Returning a sign instead of casting the long difference to int avoids overflow.
        Collections.sort(newList, new Comparator<QfConversation>() {
            @Override
            public int compare(QfConversation lhs, QfConversation rhs) {
                long diff = rhs.getMessageList().get(rhs.getMessageList().size() - 1).getSend_time() - lhs.getMessageList().get(lhs.getMessageList().size() - 1).getSend_time();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else { // 降序排序
                    return -1;
                }
            }
        });

        for (QfConversation conversation : newList) {
            if (conversation.getMessageList().size() > 0) {
                // Peer details are read from the first message in the list, while the sort used
                // the last one.
                QfMessage qfMessage = conversation.getMessageList().get(0);
                int isGroup = 0;
                String uid, nickName, headUrl;
                if (conversation.getType() == 1) {//私聊
                    // For a received message the peer is the sender (from_* extras); otherwise the
                    // peer is the recipient (to_* extras).
                    if (qfMessage.getDirect() == 0) {// 0: 接收到的消息  1: 发出的消息
                        uid = qfMessage.getStringExt("from_uid");
                        nickName = qfMessage.getStringExt("from_nickname");
                        headUrl = qfMessage.getStringExt("from_avatar");
                    } else {
                        uid = qfMessage.getStringExt("to_uid");
                        nickName = qfMessage.getStringExt("to_nickname");
                        headUrl = qfMessage.getStringExt("to_avatar");
                    }
                    isGroup = 0;
                } else {//群聊
                    uid = conversation.getImId();//群聊的imId和uid相同
                    nickName = qfMessage.getStringExt("group_name");
                    headUrl = qfMessage.getStringExt("group_avatar");
                    isGroup = 1;
                }
                //过滤系统消息
                if (!conversation.getImId().equals("system") && !conversation.getImId().equals("notice") && !conversation.getImId().equals("nearby") &&
                        !conversation.getImId().equals("like") && !conversation.getImId().equals("comment") &&
                        !conversation.getImId().equals("quadalio_daily_topic")
                        && !conversation.getImId().equals("quadalio_make_friend") && !conversation.getImId().equals("quadalio_wallet_notice") && !conversation.getImId().equals("quadalio_at")
                        && !conversation.getImId().equals("quadalio_group_notice")) {
                    // Falls back to the imId when the message extras carry no uid.
                    if (TextUtils.isEmpty(uid)) {
                        uid = conversation.getImId();
                    }
                    chatRecenyEntityList.add(new ChatRecentlyEntity(uid, nickName, headUrl, isGroup));
                }
            }
        }
        return chatRecenyEntityList;
    }

    //加载联系人
    public final void loadContacts() {
        // Fetches followed contacts; with ret 0 and non-null data it updates the app-wide cache
        // and the search view. Other results leave both as they were, and exceptions are only
        // printed.
        ApiClient.getInstance().create(ChatApi.class).getFollowers().enqueue(new HttpCallback<BaseEntity<ResultContactsEntity.ContactsDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ResultContactsEntity.ContactsDataEntity> baseEntity) {
                try {
                    if (baseEntity.getRet() == 0) {
                        if (baseEntity.getData() != null) {
                            //更新数据
                            MyApplication.setContactsDataEntity(baseEntity.getData());
                            searchRecyclerView.setChatData(baseEntity.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<ResultContactsEntity.ContactsDataEntity>> call, Throwable t, int errNo) {

            }

            @Override
            public void onOtherRet(BaseEntity<ResultContactsEntity.ContactsDataEntity> baseEntity, int ret) {

            }
        });
    }
}
