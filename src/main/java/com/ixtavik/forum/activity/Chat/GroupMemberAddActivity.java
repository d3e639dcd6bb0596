/*
 * Lets the user pick contacts and invite them into one group chat with a single request. init
 * reads the group id from the intent, builds the list adapter and the search view, then
 * loadContacts fills both from the server's letter-grouped contact list. Selection changes arrive
 * two ways: the adapter calls onUserAdd, and messages posted to handler edit selectedList and tell
 * the adapter which uids to select or clear. The confirm button calls addGroupMembers, which sends
 * the adapter's selected uids and, on success, posts a GroupMemberAddEvent on the app bus and
 * closes the screen.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupContactsAdapter;
import com.ixtavik.forum.entity.chat.GroupMemberAddEntity;
import com.ixtavik.forum.entity.chat.GroupSelectContactsEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.wedgit.SearchRecyclerView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.event.chat.GroupMemberAddEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ChatApi;
import app.share.dialog.ProgressDialogFactory;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 添加群成员
 */
public class GroupMemberAddActivity extends BaseActivity implements GroupContactsAdapter.OnUserAddListener, View.OnClickListener {
    public IndexableListView listView;
    public GroupContactsAdapter adapter;

    /**
     * Selection edited by the handler messages; the adapter is constructed with this same list
     * object, and updateConfirmButton counts it.
     */
    public List<ChatRecentlyEntity> selectedList = new ArrayList<>();
    public SearchRecyclerView searchRecyclerView;
    public TextView confirmView;
    /**
     * Read from the "groupId" intent extra and stays 0 when the extra is absent; it is sent as the
     * group in both the contact query and the invite request.
     */
    public int groupId;
    /**
     * Created on the first submit and reused for later submits; the request's onAfter dismisses
     * it.
     */
    public ProgressDialog progressDialog;
    /**
     * Created on the first rejected invite and reused afterwards.
     */
    public Custom2btnDialog dialog;

    /**
     * Handles the messages posted through the handler given to searchRecyclerView in initView;
     * each case hides the soft keyboard first.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1://同步已选列表
                    hideSoftKeyboard();
                    searchRecyclerView.updateRecentlyData(selectedList);
                    updateConfirmButton();
                    break;
                case 2://取消选择该用户
                    hideSoftKeyboard();
                    // msg.obj is expected to be a uid String; a null uid makes this case do
                    // nothing beyond hiding the keyboard.
                    String uid = (String) msg.obj;
                    if (uid != null) {
                        // Removes only the first entry whose uid matches, then stops.
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).getUid().equals(uid)) {
                                selectedList.remove(i);
                                break;
                            }
                        }
                        // Runs even when no entry matched, so the adapter is always told to clear
                        // this uid; the uid must be a decimal integer string, or parseInt throws
                        // NumberFormatException.
                        List<Integer> uids = new ArrayList<>();
                        uids.add(Integer.parseInt(uid));
                        adapter.deselectUids(uids);
                        updateConfirmButton();
                        searchRecyclerView.updateSearchIcon();
                    }
                    break;
                case 3://切换该用户的选中状态
                    hideSoftKeyboard();
                    ChatRecentlyEntity userEntity = (ChatRecentlyEntity) msg.obj;
                    // Toggles the user: an entry already in selectedList is removed and cleared in
                    // the adapter, otherwise it is appended and selected. For example, two taps on
                    // uid "42" take the list from 0 to 1 entry, then back to 0.
                    boolean exist = false;
                    if (userEntity != null) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (selectedList.get(i).getUid().equals(userEntity.getUid())) {
                                selectedList.remove(i);
                                List<Integer> uids = new ArrayList<>();
                                uids.add(Integer.parseInt(userEntity.getUid()));
                                adapter.deselectUids(uids);
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            selectedList.add(userEntity);
                            adapter.selectUser(Integer.parseInt(userEntity.getUid()));
                        }
                        // Runs after either branch, so the search view and the button always show
                        // the new selection.
                        searchRecyclerView.updateRecentlyData(selectedList);
                        updateConfirmButton();
                    }
                    break;
                case 1000://收起输入法
                    hideSoftKeyboard();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Enables the button at full opacity only when selectedList is non-empty; 3 entries give the
     * label 确定(3/10), and 0 entries disable it at half opacity.
     */
    public final void updateConfirmButton() {
        if (selectedList.size() <= 0) {
            confirmView.setEnabled(false);
            confirmView.setText("确定(0/10)");
            confirmView.setAlpha(0.5F);
        } else {
            confirmView.setEnabled(true);
            confirmView.setText("确定(" + selectedList.size() + "/10)");
            confirmView.setAlpha(1.0F);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, here and in initView.
        setContentView(R.layout.activity_group_member_add);
        setSlideBack();
        Toolbar mToolbar = findViewById(R.id.tool_bar);
        mToolbar.setContentInsetsAbsolute(0, 0);
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
        // initView has to run before loadContacts so the adapter and search view exist when the
        // response arrives.
        initView();
        loadContacts();
    }

    public final void initView() {
        listView = findViewById(R.id.listview);

        confirmView = findViewById(R.id.tv_add);
        confirmView.setOnClickListener(this);

        listView.setFastScrollEnabled(true);
        adapter = new GroupContactsAdapter(this, selectedList);
        listView.setAdapter(adapter);
        listView.setHeaderDividersEnabled(false);
        adapter.setListener(this);

        searchRecyclerView = findViewById(R.id.rv_search);
        // Passing the handler lets the search view post the messages handled above; multi-choose
        // allows more than one user to be picked.
        searchRecyclerView.setHandler(handler);
        searchRecyclerView.setMultiChoose(true);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onUserAdd(List<Integer> ids, List<ChatRecentlyEntity> contactsEntityList) {
        if (ids.size() <= 0) {
            confirmView.setEnabled(false);
            confirmView.setText("确定(0/10)");
            confirmView.setAlpha(0.5F);
        } else {
            confirmView.setEnabled(true);
            confirmView.setText("确定(" + ids.size() + "/10)");
            confirmView.setAlpha(1.0F);
        }
        searchRecyclerView.updateRecentlyData(contactsEntityList);
    }

    public final void loadContacts() {
        mLoadingView.showLoading(true);
        // Shows the loading view, then fetches the contact groups for groupId; each failure path
        // shows the failed state with a retry that calls this method again.
        ApiClient.getInstance().create(ChatApi.class).getFollowUserList(groupId).enqueue(new HttpCallback<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>>() {
            @Override
            public void onOtherRet(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> h, int code) {
                try {
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadContacts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>> baseEntity) {
                if (baseEntity != null) {
                    try {
                        // An empty or null list leaves the adapter and search view unfilled, but
                        // the loading view is still dismissed.
                        if (baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                            adapter.setData(baseEntity.getData());
                            List<String> list = new ArrayList<>();
                            ResultContactsEntity.ContactsDataEntity data = new ResultContactsEntity.ContactsDataEntity();
                            List<ResultContactsEntity.ContactsDataEntity.ContactsEntity> list2 = new ArrayList<>();
                            for (GroupSelectContactsEntity.ContactsEntity contactsEntity : baseEntity.getData()) {
                                for (ContactsDetailEntity entityt : contactsEntity.getList()) {
                                    // Copies uid into user_id on every member, so both fields hold
                                    // the same value for later readers.
                                    entityt.setUser_id(entityt.getUid());
                                    // Members with in_group equal to 1 are collected as uid
                                    // strings and handed to setOriginData.
                                    if (entityt.getIn_group() == 1) {
                                        list.add(entityt.getUid() + "");
                                    }
                                }
                                // Builds one letter group per server group, reusing the same
                                // member list, so the search view gets the same grouping as the
                                // adapter.
                                ResultContactsEntity.ContactsDataEntity.ContactsEntity map = new ResultContactsEntity.ContactsDataEntity.ContactsEntity();
                                map.setLetter(contactsEntity.getLetter());
                                map.setList(contactsEntity.getList());
                                list2.add(map);
                            }
                            searchRecyclerView.setOriginData(list);
                            // The fixed section is set to null; only the letter groups are passed
                            // on.
                            data.setFixed(null);
                            data.setList(list2);
                            searchRecyclerView.setChatData(data);
                        }
                        mLoadingView.dismissLoadingView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<List<GroupSelectContactsEntity.ContactsEntity>>> call, Throwable throwable, int type) {
                try {
                    mLoadingView.showFailed(type);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadContacts();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    ;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                addGroupMembers();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog, then sends the group id and the adapter's selected uids in one
     * invite request; onAfter dismisses the dialog whatever the outcome.
     */
    public void addGroupMembers() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(this);
        }
        progressDialog.setMessage("正在加入。。");
        progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // The uids come from the adapter's selection, not from selectedList.
        params.put("uids", adapter.getSelectedUids());
        ApiClient.getInstance().create(ChatApi.class).inviteUser(params).enqueue(new HttpCallback<BaseEntity<GroupMemberAddEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<GroupMemberAddEntity.DataEntity> baseEntity) {
                if (baseEntity.getData() != null) {
                    GroupMemberAddEntity.DataEntity data = baseEntity.getData();
                    // A result of 1 means the invite went through; any other value is answered
                    // with the server's text in a dialog.
                    if (data.getResult() == 1) {
                        GroupMemberAddEvent groupMemberAddEvent = new GroupMemberAddEvent();
                        groupMemberAddEvent.setGid(groupId);
                        // The event carries the group id and the adapter's selected contacts, and
                        // is posted before finish so listeners get it while this screen closes.
                        groupMemberAddEvent.setUserList(adapter.getSelectedContacts());
                        MyApplication.getBus().post(groupMemberAddEvent);
                        finish();
                    } else {
                        if (dialog == null) {
                            dialog = new Custom2btnDialog(mContext);
                        }
                        // Appending "" turns the message into a String even when getText returns
                        // null, in which case the dialog shows "null".
                        dialog.showOneButton(data.getText() + "", "知道了");
                        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // Clears the uids the server cancelled, then recounts the adapter's
                        // selection; with 4 selected and 1 cancelled, the label becomes 确定(3/10)
                        // and the button stays enabled.
                        adapter.deselectUids(data.getCancel_uids());
                        // Label, enabled state and alpha follow the remaining selection.
                        int remaining = adapter.getSelectedUids().size();
                        confirmView.setText("确定(" + remaining + "/10)");
                        confirmView.setEnabled(remaining > 0);
                        confirmView.setAlpha(remaining > 0 ? 1.0F : 0.5F);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<GroupMemberAddEntity.DataEntity>> call, Throwable throwable, int type) {
                // Network failure only shows a toast; the selection and the screen are left as
                // they were.
                Toast.makeText(mContext, "网络异常，添加失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<GroupMemberAddEntity.DataEntity> h, int code) {

            }
        });
    }

}
