/*
 * Shows one user's make-friends profile, picked by the uid argument, in a scrollable fragment.
 * onCreate reads the uid and onFirstUserVisible runs initViews, which builds the adapters and
 * calls loadUserInfo. loadUserInfo stores the response's status flags in fields and calls
 * updateViewState, which turns them into maskStatus and tipsStatus. Those two fields decide which
 * sections are shown: photos, declaration, voice clip, tags, auth groups and extended info. Photo
 * taps go through showPhotoOrPrompt, which opens the viewer or shows a dialog that matches
 * tipsStatus. A MediaPlayer plays the voice clip, and login events from the application bus
 * trigger a reload.
 */
package com.ixtavik.forum.fragment.person;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.EditPersonInfoActivity;
import com.ixtavik.forum.activity.My.PayMakeFriendsActivity;
import com.ixtavik.forum.activity.My.adapter.PersonLevelAdapter;
import com.ixtavik.forum.activity.photo.MakeFriendPhotoActivity;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveActivity;
import com.ixtavik.forum.entity.pai.PaiFriendChooseEntity;
import com.ixtavik.forum.fragment.adapter.HorizontalPhotoAdapter;
import com.ixtavik.forum.fragment.adapter.LikerAdapter;
import com.ixtavik.forum.wedgit.AutoLineFeedLayoutManager;
import com.ixtavik.forum.wedgit.GenderDialog;
import com.ixtavik.forum.wedgit.labelLayout.LabelLayout;
import com.ixtavik.forum.base.BaseScrollFragment;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api2.UserApi;
import app.model.FriendCountEvent;
import app.model.LoginSuccessEvent;
import app.model.LoginSuccessEvent2;
import http.HttpCallback;
import app.api.MeetApi2;
import model.task.ProgressInfo;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;
import app.setting.SettingManager;

/**
 * 约约
 * 个人资料
 */
public class DataListFragment extends BaseScrollFragment implements ScrollableChild {
    /**
     * Returned by getScrollableView and queried by canScrollVertically, so the enclosing scroll
     * layout can tell whether this content still has room to scroll.
     */
    @BindView(R.id.sv_root)
    ScrollView svRoot;
    /**
     * Gets the profile's tags in loadUserInfo after each tag has been given a text color and
     * background chosen by its index modulo 4.
     */
    @BindView(R.id.lbl_label)
    LabelLayout lbl_label;//兴趣标签
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_declaration)
    TextView tv_declaration;
    /**
     * Shown and hidden together with rl_jiaoyou, div_jiaoyou2 and tv_declaration as one
     * declaration block.
     */
    @BindView(R.id.div_jiaoyou)
    View div_jiaoyou;
    @BindView(R.id.rl_jiaoyou)
    RelativeLayout rl_jiaoyou;
    @BindView(R.id.div_jiaoyou2)
    View div_jiaoyou2;
    @BindView(R.id.div_jiaoyou_info)
    View div_jiaoyou_info;//试探信息那边的线
    /**
     * Hidden when the other user has isFriend 2 or joinStatus 0 or 2; otherwise shown, and auth
     * groups then go into vs_auth_jiaoyou.
     */
    @BindView(R.id.ll_jiaoyou_info)
    LinearLayout ll_jiaoyou_info;


    /*****试探信息*****/
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    /**
     * Hidden, with div_jiaoyou_age, when the age text is exactly "0岁".
     */
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    /**
     * Hidden only when tv_more is gone, the auth groups sit in the basic-info area and the level
     * adapter has at least one item.
     */
    @BindView(R.id.line_constellation)
    View lineConstellation;
    /**
     * Visible only when the response's visibility flags carry constellation == 1; with no flags it
     * keeps its previous visibility.
     */
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;
    /**
     * Inflated the first time showExtraInfo runs, which happens only when maskStatus is 3.
     */
    @BindView(R.id.vs_info)
    ViewStub vs_info;


    @BindView(R.id.div_jiaoyou_age)
    View div_jiaoyou_age;


    /*****语音条*****/
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.rl_yuyin)
    RelativeLayout rl_yuyin;
    /**
     * Shows the clip length in seconds followed by two apostrophes, e.g. 15 becomes "15''".
     */
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    /**
     * Its background switches between the play_audio_anim animation while a clip plays and the
     * static icon_yuyin3 image when playback stops or fails.
     */
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;

    @BindView(R.id.div_yuyin)
    View div_yuyin;

    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    /**
     * 认证小组
     */
    @BindView(R.id.ll_auth_jiaoyou)
    LinearLayout vs_auth_jiaoyou;
    /**
     * Set to true when the auth groups are placed in vs_auth_info and to false when they go into
     * vs_auth_jiaoyou; read when deciding whether to hide lineConstellation.
     */
    public boolean authInfoShown;//认证小组是否显示在基本信息区域
    /**
     * Holds the auth layout when the match-making info block is hidden; hidden when the groups go
     * into the other container instead.
     */
    @BindView(R.id.ll_auth_info)
    LinearLayout vs_auth_info;

    /**
     * Hidden when the auth groups are placed in vs_auth_jiaoyou.
     */
    @BindView(R.id.v_bottom_gradient)
    View v_bottom_gradient;



    /*照片*/
    @BindView(R.id.ll_jiaoyou_photo)
    LinearLayout ll_jiaoyou_photo;
    /**
     * A tap opens MakeFriendPhotoActivity with the full photoInfos list, placeholders included,
     * together with the current mask, tips and review statuses.
     */
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;

    /**
     * Shows "共N张", where N is photos_num from the response, so it can be larger than the number of
     * photos actually returned.
     */
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;

    /**
     * Laid out horizontally by initViews and backed by photoAdapter.
     */
    @BindView(R.id.rv_jiaoyou_photo)
    RecyclerView rv_jiaoyou_photo;
    /*照片*/

    @BindView(R.id.tv_more)
    TextView tv_more;

    public int page;
    public int pageSize;
    public boolean isLoading;

    /**
     * Built in initViews over photoInfos; loadUserInfo refills that list and then calls
     * notifyDataSetChanged, and bindPhotoClick routes its taps to showPhotoOrPrompt.
     */
    public HorizontalPhotoAdapter photoAdapter;
    /**
     * Holds the returned photos followed by empty placeholder entries, padded up to photos_num,
     * each carrying the current maskStatus.
     */
    public ArrayList<PhotoInfoEntity> photoInfos;


    public List<MakeFriendsData.Liker> likers;
    /**
     * Created over likers in initViews and refreshed when the handler receives message 1.
     */
    public LikerAdapter adapter;

    /**
     * Stays -1 until updateViewState runs. Values 1, 2, 3, 4 and 6 each select a prompt in
     * showPhotoOrPrompt and 0 opens the viewer. Value 5 has no case there and hides most profile
     * sections in loadUserInfo.
     */
    public int tipsStatus = -1;
    /**
     * 1 means restricted, 2 is set when the viewer's own join status is 0 or 2, and 3 means full
     * access. It is copied onto every photo entity; 3 also triggers showExtraInfo and lets a tap
     * on the first photo pass every attachment.
     */
    public int maskStatus;
    /**
     * The profile owner's join status from the response; updateViewState treats 0 and 2 as
     * blocking most content.
     */
    public int joinStatus;
    /**
     * Non-null only between playAudio creating a player and its release on completion, on a failed
     * setDataSource, in onPause or in onDestroy.
     */
    public MediaPlayer audioPlayer;
    public AnimationDrawable playAnimation;
    /**
     * From the response. 2 hides the match-making info and gives tipsStatus 5. 0 and 1 decide
     * access when privacyStatus is 1.
     */
    public int isFriend;
    /**
     * -1 until a profile loads, and reset to -1 in the logged-out ordinary branch. In
     * showPhotoOrPrompt, 2 gives the "update your profile" dialog and 0 the "under review" dialog.
     * It is also posted in a FriendCountEvent.
     */
    public int reviewStatusMe = -1;
    /**
     * The logged-in user's uid, read once in onCreate and compared with uid to detect the user
     * viewing their own profile.
     */
    public int currentUid;
    /**
     * Built only from the photos the server returned, without placeholders, so it can be shorter
     * than photoInfos; it is the list handed to PhotoSeeAndSaveActivity.
     */
    public ArrayList<AttachesEntity> photoAttaches;
    /**
     * Parallel to LABEL_COLORS, and tag i uses index i % 4 in both; e.g. the sixth tag (i = 5)
     * gets entry 1 of each.
     */
    public static final int[] LABEL_BACKGROUNDS = {R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff, R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    public static final int[] LABEL_COLORS = {R.color.color_ffa9a9, R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};

    /**
     * Returns the static array itself, so a caller that writes into it changes the colors for
     * every later load.
     */
    public static int[] getLabelDrawables() {
        return LABEL_BACKGROUNDS;
    }

    /**
     * Returns the static array itself, like getLabelDrawables.
     */
    public static int[] getLabelColors() {
        return LABEL_COLORS;
    }

    /**
     * One single-button dialog reused for every notice; its content and confirm listener are set
     * again each time it is shown.
     */
    public GenderDialog tipDialog;
    /**
     * One two-button dialog reused for every prompt; showPhotoOrPrompt sets the text and both
     * button listeners each time.
     */
    public Custom2btnDialog customDialog;
    public int joinStatusMe;
    /**
     * The latest successful profile response; playAudio reads the voice clip URL from it.
     */
    public MakeFriendsData friendsData;
    /**
     * From the response. 0 lets everything be seen, 1 needs isFriend == 1, and 2 gives the privacy
     * prompt; other values leave the state unchanged.
     */
    public int privacyStatus;
    /**
     * Android recreates fragments through this no-argument constructor, so the uid has to come
     * from the arguments Bundle set by newInstance.
     */
    public DataListFragment() {
        // Required empty public constructor
    }

    /**
     * The uid of the profile being shown; it stays 0 when the fragment has no arguments.
     */
    public int uid;
    /**
     * Set to true only when is_meet_vip is 1; in the VIP branch of updateViewState it unlocks
     * everything.
     */
    public Boolean isMeetVip;
    /**
     * Set to true only when admin_need_vip is 1; it picks the VIP branch of updateViewState
     * instead of the ordinary one.
     */
    public Boolean adminNeedVip;

    /**
     * Stores the uid under "uid", the same key onCreate reads back.
     */
    public static DataListFragment newInstance(int uid) {
        DataListFragment fragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created with no groups; showAuthGroups fills it, and its item count decides whether an auth
     * container and lineConstellation are shown.
     */
    public PersonLevelAdapter levelAdapter;
    public AutoLineFeedLayoutManager autoLineLayoutManager;
    /**
     * Points at the rv_auth view inside whichever auth container loadUserInfo picked, and it has
     * to be set before showAuthGroups is called.
     */
    public RecyclerView authRecycler;
    /**
     * Per-field visibility flags from the response. A value of 0 hides that field in
     * showExtraInfo, and constellation must be 1 for its row to show.
     */
    public MakeFriendsData.UserInfoStatus userInfoStatus;
    /**
     * Kept because ViewStub.inflate detaches the stub, so later calls of showExtraInfo look up
     * their rows in this view.
     */
    private View extraInfoView;

    /**
     * No work is done on this hook; loading starts from onFirstUserVisible.
     */
    @Override
    public void onFirstInvisible() {

    }

    public void scrollToTop() {

    }

    @Override
    public void onVisible() {

    }

    /**
     * Handles messages on the looper of the thread that creates the fragment. It overrides
     * dispatchMessage, so it handles each message itself instead of using handleMessage.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Only what == 1 is acted on; any other message is ignored.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    adapter.notifyDataSetChanged();
                    // Bundle.getInt returns 0 when "COUNT" is missing, so loadPaiFriends is then
                    // called with type 0.
                    int count = bundle.getInt("COUNT");
                    loadPaiFriends(count);
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the onEvent methods receive login
        // events for the fragment's whole life.
        MyApplication.getBus().register(this);
        currentUid = UserManager.getInstance().getUid();
        // Without arguments the uid keeps its default of 0.
        if (getArguments() != null) {
            uid = getArguments().getInt("uid");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        lazyLoad();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Does the same playback cleanup as onPause, in case a player still exists, and then
     * unregisters from the bus registered in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playAnimation != null) {
            playAnimation.stop();
            playAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
            // Releasing frees the player's native resources; the field is nulled so later checks
            // see that no player exists.
            audioPlayer.release();
            audioPlayer = null;
        }

        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onPause() {
        // Stopping here means leaving the screen ends the clip and resets the icon; the next tap
        // builds a new player.
        super.onPause();
        if (playAnimation != null) {
            playAnimation.stop();
            playAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void onFirstUserVisible() {
        // Shows the loading state before initViews starts the request; loadUserInfo hides it on
        // success or shows the failure view.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        initViews();
    }

    /**
     * The lists and adapters are created before loadUserInfo so its callback has something to
     * fill. bindPhotoClick must come after photoAdapter exists, because it sets the listener on
     * it.
     */
    public final void initViews() {
        photoAttaches = new ArrayList<>();
        tipDialog = new GenderDialog(this.mContext);
        customDialog = new Custom2btnDialog(this.mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setOrientation((LinearLayoutManager.HORIZONTAL));
        rv_jiaoyou_photo.setLayoutManager(layoutManager);
        photoInfos = new ArrayList<>();
        photoAdapter = new HorizontalPhotoAdapter(this.mContext, photoInfos);
        rv_jiaoyou_photo.setAdapter(photoAdapter);
        likers = new ArrayList<>();
        adapter = new LikerAdapter(this.mContext, likers);
        // The adapter starts with no groups; showAuthGroups fills it once a profile with auth
        // groups loads.
        levelAdapter = new PersonLevelAdapter(mContext, null);
        autoLineLayoutManager = new AutoLineFeedLayoutManager();
        loadUserInfo();
        bindPhotoClick();
    }

    //播放音频
    public final void playAudio() {
        // The animation starts before preparation so the tap gets feedback at once; the cast
        // depends on play_audio_anim being an AnimationDrawable.
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim);
        playAnimation = (AnimationDrawable) btn_play_anim.getBackground();
        playAnimation.start();
        // Drops a player that still exists, e.g. one still preparing after a second tap, because
        // onClick blocks a new tap only while a clip is actually playing.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        audioPlayer = new MediaPlayer();
        try {
            audioPlayer.reset();
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The clip URL comes from the last loaded profile.
            audioPlayer.setDataSource(mContext, Uri.parse(friendsData.getAudio().getUrl()));
            // Preparation is asynchronous. Playback starts in onPrepared. An IOException from
            // setDataSource stops the animation and releases the player.
            audioPlayer.prepareAsync();         //异步准备
        } catch (IOException e) {
            // On failure the button goes back to the static icon and the player is released and
            // cleared, so the next tap starts over.
            e.printStackTrace();
            playAnimation.stop();
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
            audioPlayer.release();
            audioPlayer = null;
            return;
        }
        // The listeners are attached after prepareAsync. MediaPlayer posts its events to the
        // looper of the thread that created it, so none of them can run until this method returns.
        audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //播放
                if (audioPlayer != null) {
                    // Guards against onPause or onDestroy having released and cleared the player
                    // while it was still preparing.
                    audioPlayer.start();
                }
            }
        });
        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 释放资源
                if (audioPlayer != null) {
                    // On completion the player is released and cleared so the next tap creates a
                    // new one. The view checks guard against the button being gone.
                    audioPlayer.release();
                }

                audioPlayer = null;
                if (playAnimation != null) {
                    playAnimation.stop();
                }
                if (btn_play_anim != null) {
                    // 完成后 停止动画
                    btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
                }
            }
        });
    }

    //根据语音条时长设置宽度
    public final void setAudioBarWidth(int time) {
        // Width is 78dp plus 2dp per second after the first, e.g. 10 s gives 78 + 9 × 2 = 96dp.
        // From 60 s on it is fixed at 78 + 120 = 198dp. The cast requires the bar's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (time < 60) {
            layoutParams.width = DensityUtil.dp2px(mContext, 78) + (time - 1) * DensityUtil.dp2px(mContext, 2);
        } else {
            layoutParams.width = DensityUtil.dp2px(mContext, 78) + 60 * DensityUtil.dp2px(mContext, 2);
        }
        ll_yuyintiao.setLayoutParams(layoutParams);
    }


    @Override
    public void onInvisible() {

    }

    /**
     * ButterKnife routes the voice bar, the photo header and the "more" text to this handler.
     */
    @OnClick({R.id.ll_yuyintiao, R.id.rl_photo, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            //播放语音
            case R.id.ll_yuyintiao:
                // A tap while a clip is playing is ignored; a tap while the clip is still
                // preparing passes this check and restarts playback.
                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    LogUtil.d("正在播放");
                    return;
                }
                playAudio();
                break;
            // Passes photoInfos with its placeholders, unlike the viewer launched from
            // showPhotoOrPrompt, which gets photoAttaches.
            case R.id.rl_photo:
                Intent intent = new Intent(mContext, MakeFriendPhotoActivity.class);
                intent.putExtra("PHOTO_DETAIL", photoInfos);
                intent.putExtra("MASK_STATUS", maskStatus);
                intent.putExtra("TIPS_STATUS", tipsStatus);
                intent.putExtra("review_status_me", reviewStatusMe);
                startActivity(intent);
                break;

            // Calls showPhotoOrPrompt with -1, so this path never takes the first-photo branch.
            // Any exception it throws is swallowed here.
            case R.id.tv_more:
                try {
                    showPhotoOrPrompt(-1);
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public View getScrollableView() {
        return svRoot;
    }

    /**
     * As with View.canScrollVertically, a negative value asks about scrolling up and a positive
     * one about scrolling down.
     */
    public boolean canScrollVertically(int i) {
        return svRoot.canScrollVertically(i);
    }

    /**
     * The base fragment inflates this layout; the bound views above must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamiclist;
    }

    /**
     * A scroll listener whose two callbacks both do nothing.
     */
    public class EmptyScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Sends the chooseMeet request for this uid with the given type; all four callbacks are empty,
     * so the result is not used.
     */
    public final void loadPaiFriends(int type) {
        ApiClient.getInstance().create(MeetApi2.class).chooseMeet(uid, 1, type, 0).enqueue(new HttpCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> baseEntity) {
            }

            @Override
            public void onFail(Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> call, Throwable cause, int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data, int ret) {
            }
        });
    }

    /**
     * 个人信息加载
     */
    public final void loadUserInfo() {
        // On success with ret 0 it refreshes every section of the profile. On failure it shows a
        // retry view, and onOtherRet does nothing.
        ApiClient.getInstance().create(UserApi.class).getMakeFriendsProfile(uid).enqueue(new HttpCallback<BaseEntity<MakeFriendsData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(final BaseEntity<MakeFriendsData> baseEntity) {
                // Loading is hidden before ret is checked, so a non-zero ret leaves the previous
                // content on screen.
                mLoadingView.hideLoading();
                if (baseEntity.getRet() == 0) {
                    friendsData = baseEntity.getData();
                    new StringBuilder().append("").append(baseEntity.getData());
                    if (friendsData != null) {
                        // These fields must be set before updateViewState below, which reads every
                        // one of them.
                        userInfoStatus = friendsData.getList_visible();
                        joinStatus = friendsData.getJoin_status();
                        joinStatusMe = friendsData.getJoin_status_me();
                        isFriend = friendsData.getIs_friend();
                        privacyStatus = friendsData.getPrivacy_status();
                        reviewStatusMe = friendsData.getReview_status_me();
                        // Passes the viewer's review status to other bus subscribers.
                        MyApplication.getBus().post(new FriendCountEvent(reviewStatusMe));
                        // Any value other than 1, including 0 and unknown codes, becomes false.
                        if (friendsData.getAdmin_need_vip() == 1) {
                            adminNeedVip = true;
                        } else {
                            adminNeedVip = false;
                        }
                        if (friendsData.getIs_meet_vip() == 1) {
                            isMeetVip = true;
                        } else {
                            isMeetVip = false;
                        }
                        // Must run before the section logic below, which branches on the
                        // tipsStatus and maskStatus it sets.
                        updateViewState();
                        // authGroups stays null when the response has no auths, and then neither
                        // auth container is touched.
                        List<UserTagEntity.GroupsBean> authGroups = null;
                        if (friendsData.getAuths() != null) {
                            authGroups = friendsData.getAuths().getGroups();
                        }
                        // Decides where the auth groups go. A blocked or hidden profile (isFriend
                        // 2, joinStatus 0 or 2) hides the match-making info and uses the
                        // basic-info container; otherwise the match-making container is used.
                        if (isFriend == 2 || joinStatus == 2 || joinStatus == 0) {
                            ll_jiaoyou_info.setVisibility(View.GONE);
                            div_jiaoyou_info.setVisibility(View.GONE);
                            // The first load inflates and adds layout_auth_person into the
                            // container. authRecycler points at the first rv_auth found in that
                            // container.
                            if (authGroups != null && authGroups.size() > 0) {
                                if (vs_auth_info.findViewById(R.id.rv_auth) == null) {
                                    vs_auth_info.addView(LayoutInflater.from(mContext).
                                            inflate(R.layout.layout_auth_person, null));
                                }
                                authRecycler = vs_auth_info.findViewById(R.id.rv_auth);
                                authInfoShown = true;
                                vs_auth_jiaoyou.setVisibility(View.GONE);
                                // showAuthGroups then shows or hides this container depending on
                                // whether the adapter has items.
                                showAuthGroups(authGroups, vs_auth_info);
                            }
                        } else {
                            ll_jiaoyou_info.setVisibility(View.VISIBLE);
                            div_jiaoyou_info.setVisibility(View.VISIBLE);
                            if (authGroups != null && authGroups.size() > 0) {
                                // Same inflate-once guard as in the branch above, for the
                                // match-making container.
                                if (vs_auth_jiaoyou.findViewById(R.id.rv_auth) == null) {
                                    vs_auth_jiaoyou.addView(LayoutInflater.from(mContext).
                                            inflate(R.layout.layout_auth_person, null));
                                }
                                authRecycler = vs_auth_jiaoyou.findViewById(R.id.rv_auth);
                                // The top line inside the inflated auth layout is hidden in this
                                // placement.
                                vs_auth_jiaoyou.findViewById(R.id.line_top_auth).setVisibility(View.GONE);
                                v_bottom_gradient.setVisibility(View.GONE);
                                authInfoShown = false;
                                // Only one auth container shows at a time; a profile that moves
                                // between branches on reload hides the other one.
                                vs_auth_info.setVisibility(View.GONE);
                                showAuthGroups(authGroups, vs_auth_jiaoyou);
                            }

                        }

                        // photoInfos and photoAttaches are cleared on each load.
                        if (photoInfos != null) {
                            // Clearing first keeps a reload from appending the same photos a
                            // second time.
                            photoInfos.clear();
                        }
                        if (photoAttaches != null) {
                            photoAttaches.clear();
                        }

                        // 照片
                        if (tipsStatus == 5) {
                            // tipsStatus 5 leaves only the basic info: photos, declaration, voice
                            // clip and tags are all hidden.
                            ll_jiaoyou_photo.setVisibility(View.GONE);
                            tv_declaration.setVisibility(View.GONE);
                            rl_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou.setVisibility(View.GONE);
                            div_jiaoyou2.setVisibility(View.GONE);
                            ll_yuyintiao.setVisibility(View.GONE);
                            rl_yuyin.setVisibility(View.GONE);
                            div_yuyin.setVisibility(View.GONE);
                            ll_tags.setVisibility(View.GONE);
                        } else {
                            // tipsStatus 6 (VIP needed) still shows the photo strip, but hides the
                            // declaration, voice clip and tags, and shows tv_more as the entry to
                            // the VIP prompt.
                            if (tipsStatus == 6) {
                                final List<PhotoInfoEntity> photos = friendsData.getPhotos();
                                if (photos != null && photos.size() != 0) {
                                    ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                    tv_photo_num.setText("共" + friendsData.getPhotos_num() + "张");
                                    // 个人媒体信息
                                    for (int i = 0; i < photos.size(); i++) {
                                        // Each photo is copied into an AttachesEntity with its
                                        // urls, size and video url for the full-screen viewer.
                                        AttachesEntity attachesEntity = new AttachesEntity();
                                        PhotoInfoEntity photoInfoEntity = photos.get(i);
                                        // Stamps the current maskStatus onto the response's own
                                        // photo object before it goes into photoInfos.
                                        photoInfoEntity.setMaskStatus(maskStatus);
                                        attachesEntity.setUrl(photoInfoEntity.getUrl());
                                        attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                        attachesEntity.setWidth(photoInfoEntity.getWidth());
                                        attachesEntity.setHeight(photoInfoEntity.getHeight());
                                        attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());
                                        photoAttaches.add(attachesEntity);
                                    }
                                    photoInfos.addAll(photos);
                                    // 未返回的照片用占位项补齐
                                    try {
                                        // Pads the strip with empty entries up to photos_num; e.g.
                                        // photos_num 8 with 3 photos returned adds 5 placeholders,
                                        // giving photoInfos 8 entries and photoAttaches 3.
                                        if (friendsData.getPhotos_num() > photos.size()) {
                                            for (int i = 0; i < friendsData.getPhotos_num() - photos.size(); i++) {
                                                PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                                                photoInfoEntity.setMaskStatus(maskStatus);
                                                photoInfos.add(photoInfoEntity);
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                    photoAdapter.notifyDataSetChanged();
                                } else {
                                    // With no returned photos the strip is hidden and no
                                    // placeholders are added, even if photos_num is above zero.
                                    ll_jiaoyou_photo.setVisibility(View.GONE);
                                }

                                //只有照片状态下自我介绍、语音条、标签需要隐藏
                                tv_declaration.setVisibility(View.GONE);//是否显示交友宣言
                                rl_jiaoyou.setVisibility(View.GONE);//是否显示交友宣言扩展区域
                                div_jiaoyou.setVisibility(View.GONE);
                                div_jiaoyou2.setVisibility(View.GONE);
                                ll_yuyintiao.setVisibility(View.GONE);
                                rl_yuyin.setVisibility(View.GONE);
                                div_yuyin.setVisibility(View.GONE);
                                // Shown here, but the basic-info check below hides it again when
                                // joinStatus is 0 or 2.
                                tv_more.setVisibility(View.VISIBLE);
                                ll_tags.setVisibility(View.GONE);
                            } else {
                                // All other statuses (0 to 4, or -1 before any state was set) show
                                // photos, declaration, voice clip and tags whenever data exists.
                                final List<PhotoInfoEntity> photos = friendsData.getPhotos();
                                if (photos != null && photos.size() != 0) {
                                    ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                    tv_photo_num.setText("共" + friendsData.getPhotos_num() + "张");
                                    // 个人媒体信息
                                    for (int i = 0; i < photos.size(); i++) {
                                        AttachesEntity attachesEntity = new AttachesEntity();
                                        PhotoInfoEntity photoInfoEntity = photos.get(i);
                                        photoInfoEntity.setMaskStatus(maskStatus);
                                        attachesEntity.setUrl(photoInfoEntity.getUrl());
                                        attachesEntity.setBig_url(photoInfoEntity.getBig_url());
                                        attachesEntity.setWidth(photoInfoEntity.getWidth());
                                        attachesEntity.setHeight(photoInfoEntity.getHeight());
                                        attachesEntity.setVideo_url(photoInfoEntity.getVideo_url());
                                        photoAttaches.add(attachesEntity);
                                    }
                                    photoInfos.addAll(photos);
                                    // 未返回的照片用占位项补齐
                                    try {
                                        if (friendsData.getPhotos_num() > photos.size()) {
                                            for (int i = 0; i < friendsData.getPhotos_num() - photos.size(); i++) {
                                                PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                                                photoInfoEntity.setMaskStatus(maskStatus);
                                                photoInfos.add(photoInfoEntity);
                                            }
                                        }
                                    } catch (Exception e) {

                                    }
                                    photoAdapter.notifyDataSetChanged();
                                } else {
                                    ll_jiaoyou_photo.setVisibility(View.GONE);
                                }
                                // An empty declaration hides the text, its extended area and both
                                // dividers together.
                                if (StringUtils2.isEmpty(friendsData.getDeclaration())) {
                                    tv_declaration.setVisibility(View.GONE);//是否显示交友宣言
                                    rl_jiaoyou.setVisibility(View.GONE);//是否显示交友宣言扩展区域
                                    div_jiaoyou.setVisibility(View.GONE);
                                    div_jiaoyou2.setVisibility(View.GONE);
                                } else {
                                    tv_declaration.setVisibility(View.VISIBLE);
                                    rl_jiaoyou.setVisibility(View.VISIBLE);
                                    div_jiaoyou.setVisibility(View.VISIBLE);
                                    div_jiaoyou2.setVisibility(View.VISIBLE);
                                    tv_declaration.setText(friendsData.getDeclaration());
                                }
                                // 语音条
                                final AudioInfoEntity audioInfoEntity = friendsData.getAudio();
                                // An empty URL hides the bar, its row and its divider; otherwise
                                // the duration sets both the label and the bar width.
                                if (StringUtils2.isEmpty(audioInfoEntity.getUrl())) {
                                    ll_yuyintiao.setVisibility(View.GONE);
                                    rl_yuyin.setVisibility(View.GONE);
                                    div_yuyin.setVisibility(View.GONE);
                                } else {
                                    ll_yuyintiao.setVisibility(View.VISIBLE);
                                    rl_yuyin.setVisibility(View.VISIBLE);
                                    div_yuyin.setVisibility(View.VISIBLE);
                                    tv_yuyin_time.setText(audioInfoEntity.getAttach_time() + "''");
                                    setAudioBarWidth(audioInfoEntity.getAttach_time());
                                }

                                // 兴趣列表
                                if (friendsData.getTags() != null && friendsData.getTags().size() > 0) {
                                    ll_tags.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < friendsData.getTags().size(); i++) {
                                        TagsData tagsData = friendsData.getTags().get(i);
                                        // Colors cycle through the four-entry tables, e.g. five
                                        // tags get indexes 0, 1, 2, 3, 0.
                                        tagsData.setTextColor(getLabelColors()[i % 4]);
                                        tagsData.setBackground(getLabelDrawables()[i % 4]);
                                    }
                                    lbl_label.setLabels(friendsData.getTags(), false);
                                } else {
                                    ll_tags.setVisibility(View.GONE);
                                }
                            }
                        }

                        //基本信息
                        final MakeFriendsData.UserInfo userInfo = friendsData.getList();
                        // Without a basic-info object, gender, age and constellation keep their
                        // previous contents.
                        if (userInfo != null) {
                            tv_gender.setText(friendsData.getList().getGender());//性别
                            // The exact string "0岁" marks a missing age; any other text, even
                            // empty, is displayed.
                            if (("0岁").equals(friendsData.getList().getAge())) {
                                ll_age.setVisibility(View.GONE);
                                div_jiaoyou_age.setVisibility(View.GONE);
                            } else {
                                ll_age.setVisibility(View.VISIBLE);
                                div_jiaoyou_age.setVisibility(View.VISIBLE);
                                tv_age.setText(friendsData.getList().getAge());//年龄
                            }
                            tv_constellation.setText(friendsData.getList().getConstellation());//星座
                            // tv_more is hidden for tipsStatus 5 or when the owner's joinStatus is
                            // 0 or 2; nothing in this branch makes it visible again.
                            if (tipsStatus == 5 || joinStatus == 2 || joinStatus == 0) {
                                tv_more.setVisibility(View.GONE);
                            }
                            if (userInfoStatus != null) {
                                if (userInfoStatus.getConstellation() == 1) {
                                    rl_constellation.setVisibility(View.VISIBLE);
                                } else {
                                    rl_constellation.setVisibility(View.GONE);
                                }
                            }
                            if (maskStatus == 3) {//显示扩展基本信息
                                // Full access also hides tv_more inside showExtraInfo, so the
                                // "more" entry disappears once the extra rows are shown.
                                showExtraInfo(userInfo);
                            }
                        }
                        // lineConstellation is dropped only when all three conditions hold; it is
                        // never set visible again on a later load.
                        if (tv_more.getVisibility() == View.GONE && authInfoShown && levelAdapter.getItemCount() > 0) {
                            lineConstellation.setVisibility(View.GONE);
                        }
                        String distance = friendsData.getDistance();
                        if (!StringUtils2.isEmpty(distance)) {
                            // The distance is posted on the bus as a ProgressInfo with count 3,
                            // not drawn here; an empty distance posts nothing.
                            ProgressInfo progressInfo = new ProgressInfo();
                            progressInfo.setCount(3);//距离传递
                            progressInfo.setTitle(distance);
                            MyApplication.getBus().post(progressInfo);
                        }
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable cause, int code) {
                // The retry listener shows loading again and repeats the same request for the same
                // uid.
                mLoadingView.showFailed(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLoadingView.showLoading(false);
                        loadUserInfo();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<MakeFriendsData> data, int ret) {
            }
        });
    }

    /**
     * The container parameter can be either auth container despite its name. The caller must have
     * pointed authRecycler at the rv_auth inside it, and the container shows only when the adapter
     * ends up with items.
     */
    public final void showAuthGroups(List<UserTagEntity.GroupsBean> authGroups, View vs_auth_jiaoyou) {
        authRecycler.setLayoutManager(autoLineLayoutManager);
        authRecycler.setAdapter(levelAdapter);
        levelAdapter.setGroups(authGroups);
        if (levelAdapter.getItemCount() > 0) {
            vs_auth_jiaoyou.setVisibility(View.VISIBLE);
        } else {
            vs_auth_jiaoyou.setVisibility(View.GONE);
        }
    }

    /**
     * Each extra row shows only when its value is non-empty and, except for height, its visibility
     * flag is not 0; null flags count as visible. Any exception leaves the rows as they were.
     */
    public final void showExtraInfo(MakeFriendsData.UserInfo userInfo) {
        tv_more.setVisibility(View.GONE);
        try {
            // ViewStub.inflate() works only once, so later loads reuse the view it returned.
            if (vs_info.getParent() != null) {
                extraInfoView = vs_info.inflate();
            }
            View vv = extraInfoView;
            RelativeLayout rl_stature = vv.findViewById(R.id.rl_stature);
            TextView tv_stature = vv.findViewById(R.id.tv_stature);
            // Height checks only that the value is non-empty and ignores the visibility flags.
            if (StringUtils2.isEmpty(userInfo.getHeight())) {
                rl_stature.setVisibility(View.GONE);
            } else {
                rl_stature.setVisibility(View.VISIBLE);
                tv_stature.setText(userInfo.getHeight());
            }
            RelativeLayout rl_weight = vv.findViewById(R.id.rl_weight);
            TextView tv_weight = vv.findViewById(R.id.tv_weight);
            if (StringUtils2.isEmpty(userInfo.getWeight())) {
                rl_weight.setVisibility(View.GONE);
            } else {
                // e.g. a weight of "60kg" with weight flag 0 stays hidden, and the same rule
                // applies to each row below.
                if (userInfoStatus != null && userInfoStatus.getWeight() == 0) {
                    rl_weight.setVisibility(View.GONE);
                } else {
                    rl_weight.setVisibility(View.VISIBLE);
                    tv_weight.setText(userInfo.getWeight());
                }
            }
            RelativeLayout rl_education = vv.findViewById(R.id.rl_education);
            TextView tv_education = vv.findViewById(R.id.tv_education);
            if (StringUtils2.isEmpty(userInfo.getEducation())) {
                rl_education.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getEducation() == 0) {
                    rl_education.setVisibility(View.GONE);
                } else {
                    rl_education.setVisibility(View.VISIBLE);
                    tv_education.setText(userInfo.getEducation());
                }
            }
            RelativeLayout rl_profession = vv.findViewById(R.id.rl_profession);
            TextView tv_profession = vv.findViewById(R.id.tv_profession);
            if (StringUtils2.isEmpty(userInfo.getJob())) {
                rl_profession.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getJob() == 0) {
                    rl_profession.setVisibility(View.GONE);
                } else {
                    rl_profession.setVisibility(View.VISIBLE);
                    tv_profession.setText(userInfo.getJob());
                }
            }
            RelativeLayout rl_income = vv.findViewById(R.id.rl_income);
            TextView tv_income = vv.findViewById(R.id.tv_income);
            if (StringUtils2.isEmpty(userInfo.getIncome())) {
                rl_income.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getIncome() == 0) {
                    rl_income.setVisibility(View.GONE);
                } else {
                    rl_income.setVisibility(View.VISIBLE);
                    tv_income.setText(userInfo.getIncome());
                }
            }
            RelativeLayout rl_addr = vv.findViewById(R.id.rl_addr);
            TextView tv_addr = vv.findViewById(R.id.tv_addr);
            if (StringUtils2.isEmpty(userInfo.getHouse())) {
                rl_addr.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getHouse() == 0) {
                    rl_addr.setVisibility(View.GONE);
                } else {
                    rl_addr.setVisibility(View.VISIBLE);
                    tv_addr.setText(userInfo.getHouse());
                }
            }
            RelativeLayout rl_car = vv.findViewById(R.id.rl_car);
            TextView tv_car = vv.findViewById(R.id.tv_car);
            if (StringUtils2.isEmpty(userInfo.getCar())) {
                rl_car.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getCar() == 0) {
                    rl_car.setVisibility(View.GONE);
                } else {
                    rl_car.setVisibility(View.VISIBLE);
                    tv_car.setText(userInfo.getCar());
                }
            }
            RelativeLayout rl_feeling = vv.findViewById(R.id.rl_feeling);
            TextView tv_feeling = vv.findViewById(R.id.tv_feeling);
            if (StringUtils2.isEmpty(userInfo.getMarital_status())) {
                rl_feeling.setVisibility(View.GONE);
            } else {
                if (userInfoStatus != null && userInfoStatus.getMarital_status() == 0) {
                    rl_feeling.setVisibility(View.GONE);
                } else {
                    rl_feeling.setVisibility(View.VISIBLE);
                    tv_feeling.setText(userInfo.getMarital_status());
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * 根据交友状态计算遮罩状态和提示状态
     */
    public final void updateViewState() {
        // Reads the flags loadUserInfo stored plus the live login state. With adminNeedVip false
        // the ordinary rules apply, e.g. logged in, another user, join 1 on both sides, review 1,
        // privacy 1 and isFriend 0 gives maskStatus 1 and tipsStatus 2, the friends-only prompt.
        if (!adminNeedVip) {
            //普通会员逻辑
            if (UserManager.getInstance().isLogin()) {
                //  交友状态：1-交友中；0-私密；2-封号；
                if (joinStatus == 2 || joinStatus == 0) {//判断对方状态：私密或者封号
                    // This return sets only tipsStatus; maskStatus keeps whatever value it had
                    // before.
                    if (joinStatusMe != 2) {//判断自己的交友状态
                        tipsStatus = 5;
                        return;
                    }
                }

                // Also reached when the owner is private or banned and the viewer is banned
                // (joinStatusMe 2).
                if (joinStatusMe == 0 || joinStatusMe == 2) {//本号在私密或者封号的状态下只能看对方的基本信息
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }

                // A viewer whose own profile is pending (0) or rejected (2) gets maskStatus 1 and
                // keeps the previous tipsStatus; showPhotoOrPrompt turns this case into the review
                // dialogs.
                if (currentUid != uid) {//当不在自己主页的情况下，状态为待审核、审核未通过应权限受限显示
                    if (reviewStatusMe == 0 || reviewStatusMe == 2) {
                        maskStatus = 1;
                        return;
                    }
                }

                // Viewing one's own profile grants full access whatever the privacy settings are.
                if (currentUid == uid) {//自己查看自己所有内容全部显示
                    maskStatus = 3;
                    tipsStatus = 0;
                } else {
                    //对方交友状态为私密或者封号，或好友状态为2
                    if (joinStatus == 0 || joinStatus == 2 || isFriend == 2) {
                        // A private or banned owner, or isFriend 2, limits the viewer to basic
                        // info with a masked photo state.
                        maskStatus = 1;
                        tipsStatus = 5;
                        return;
                    }

                    if (joinStatusMe == 1 || joinStatusMe == 2) {
                        if (joinStatus == 1) {
                            // privacyStatus 2 gives the privacy prompt, tipsStatus 1.
                            if (privacyStatus == 2) {
                                maskStatus = 1;
                                tipsStatus = 1;
                                return;
                            }

                            // Friends-only with no follow (isFriend 0) gives the prompt that asks
                            // for mutual follows, tipsStatus 2.
                            if (privacyStatus == 1) {
                                //自己关注了对方才能查看，否则提示
                                if (isFriend == 0) {
                                    maskStatus = 1;
                                    tipsStatus = 2;
                                    return;
                                }
                            }

                            //无限制所有内容可见
                            if (privacyStatus == 0) {
                                // privacyStatus 0 opens everything.
                                maskStatus = 3;
                                tipsStatus = 0;
                                return;
                            }
                            //对方是否是好友状态及隐私状态判断
                            if (privacyStatus == 1 && isFriend == 1) {
                                // Friends-only opens everything once isFriend is 1.
                                maskStatus = 3;
                                tipsStatus = 0;
                                return;
                            }
                            // Any other privacy or friend value leaves both statuses as they were.
                            return;
                        }
                    }

                    //自己的交友状态：私密或封号
                    if (joinStatusMe == 0 || joinStatusMe == 2) {
                        maskStatus = 2;
                        tipsStatus = 3;
                        return;
                    }
                }
            } else {
                //若是封号的状态只能查看基本信息
                if (joinStatus == 2) {
                    // Logged-out viewers of a banned profile get tipsStatus 5 with maskStatus
                    // unchanged.
                    tipsStatus = 5;
                    return;
                }
                // Logged-out viewers get maskStatus 1 and the login prompt; reviewStatusMe is
                // reset to -1 so the review dialogs are skipped.
                maskStatus = 1;
                tipsStatus = 4;
                reviewStatusMe = -1;
            }
        } else {//vip会员逻辑
            // The VIP rules repeat the first two checks of the ordinary branch, then skip review
            // and privacy checks. Full access goes to VIPs or to one's own profile; everyone else
            // gets tipsStatus 6, the VIP prompt.
            if (UserManager.getInstance().isLogin()) {
                //  交友状态：1-交友中；0-私密；2-封号；
                if (joinStatus == 2 || joinStatus == 0) {//判断对方状态：私密或者封号
                    if (joinStatusMe != 2) {//判断自己的交友状态
                        tipsStatus = 5;
                        return;
                    }
                }

                if (joinStatusMe == 0 || joinStatusMe == 2) {//本号在私密或者封号的状态下只能看对方的基本信息
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }

                //vip相关逻辑控制

                if (isMeetVip) {
                    // isMeetVip is unboxed here, so this branch depends on a profile having
                    // loaded.
                    maskStatus = 3;
                    tipsStatus = 0;
                } else {
                    if (currentUid == uid) {//自己查看自己所有内容全部显示
                        maskStatus = 3;
                        tipsStatus = 0;
                    } else {
                        maskStatus = 1;
                        tipsStatus = 6;
                    }
                }
            } else {
                //若是封号的状态只能查看基本信息
                if (joinStatus == 2) {
                    tipsStatus = 5;
                    return;
                }
                // Unlike the ordinary branch, the logged-out VIP case leaves reviewStatusMe
                // untouched.
                maskStatus = 1;
                tipsStatus = 4;
            }
        }
    }

    /**
     * 点击照片
     */
    public final void showPhotoOrPrompt(int position) {
        // The state is recomputed first because UserManager's login state is read live and may
        // have changed since the profile loaded.
        updateViewState();
        // A tap on the first photo always opens the viewer. Without full access only the first
        // attachment is passed, so photoAttaches must have at least one entry. tv_more passes -1
        // and never comes here.
        if (position == 0) {//点击第一张照片要能查看大图
            ArrayList<AttachesEntity> photoList = new ArrayList<>();
            if (maskStatus!=3){
                photoList.add(photoAttaches.get(0));
            }else {
                photoList.addAll(photoAttaches);
            }
            Intent intent = new Intent(mContext, PhotoSeeAndSaveActivity.class);
            intent.putExtra("photo_list",photoList);
            intent.putExtra("position",position);
            mContext.startActivity(intent);
        } else {
            // A restricted viewer with a rejected (2) or pending (0) review gets a review dialog
            // and stops there; other review values fall through to the tipsStatus prompts.
            if (maskStatus == 1) {
                if (reviewStatusMe != -1) {
                    if (reviewStatusMe == 2) {
                        customDialog.showInfo("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！", "去更新", "取消");
                        customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                                // With the enterprise flag set to 1 a toast replaces the edit
                                // screen; otherwise EditPersonInfoActivity opens with type 2.
                                if (SettingManager.getInstance().getIsEnterprise() == 1) {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                                } else {
                                    Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                                    intent.putExtra("type", 2);
                                    startActivity(intent);
                                }
                            }
                        });
                        return;
                    } else {
                        if (reviewStatusMe == 0) {
                            tipDialog.setContent("资料审核中，请耐心等待", "确定");
                            tipDialog.show();
                            tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.dismiss();
                                }
                            });
                            return;
                        }
                    }
                }
            }
            // tipsStatus 5 and -1 have no case, so a tap in those states does nothing.
            switch (tipsStatus) {
                case 0:
                    // Full access opens every returned attachment, starting at the tapped adapter
                    // position in photoInfos.
                    Intent intent = new Intent(mContext, PhotoSeeAndSaveActivity.class);
                    intent.putExtra("photo_list",photoAttaches);
                    intent.putExtra("position",position);
                    mContext.startActivity(intent);
                    break;

                case 1://对方设置了隐私
                    tipDialog.setContent("对不起，该用户设置了隐私", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    break;
                case 2://对方设置了仅好友查看
                    tipDialog.setContent("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    break;
                case 3://需要先完善自己的资料
                    // Same prompt pattern as the rejected-review dialog, but the edit screen opens
                    // without the type extra.
                    customDialog.showInfo("查看隐藏信息，需要先完善自己的资料哦！", "去完善", "取消");
                    customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            if (SettingManager.getInstance().getIsEnterprise() == 1) {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                case 4://需要先登录
                    // The confirm button opens LoginActivity; after login, the login event
                    // handlers below reload the profile.
                    customDialog.showInfo("想看隐藏信息，也先登录下嘛~", "立即登录", "取消");
                    customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
                case 6://需要开通特权会员
                    // The confirm button opens PayMakeFriendsActivity for the VIP purchase.
                    customDialog.showInfo("查看隐藏信息，需要开通特权会员服务哦！", "去开通", "取消");
                    customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            Intent intent = new Intent(mContext, PayMakeFriendsActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }

    }

    public final void bindPhotoClick() {
        // Must run after initViews has created photoAdapter; every strip tap then goes through
        // showPhotoOrPrompt with its position.
        photoAdapter.setListener(new HorizontalPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                showPhotoOrPrompt(position);
            }
        });
    }

    @Override
    public void onModuleReady(Module module) {

    }

    /**
     * Delivered through the bus registered in onCreate; clearing first empties the viewer list
     * right away, and the reload recomputes the statuses under the new login.
     */
    public void onEvent(LoginSuccessEvent event) {
        if (photoAttaches!=null) photoAttaches.clear();
        loadUserInfo();
    }

    /**
     * Handles the second login event type by reloading, without the up-front clear.
     */
    public void onEvent(LoginSuccessEvent2 event) {
        // This reloads; the load itself clears photoAttaches before filling it again.
        loadUserInfo();
    }
}
