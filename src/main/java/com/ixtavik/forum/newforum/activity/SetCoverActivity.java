/*
 * Lets the user pick a cover style for a forum post and the attachments that form the cover,
 * showing a live preview, then hands the choice to a caller-supplied callback. A caller starts it
 * through navToActivity, which puts the attachment list, title, text and, when editing, the saved
 * attachments and style into the Intent. On start the style is settled first, then the preview
 * list is filled from it, and only then are the style chooser, the cover grid and the preview
 * adapter given those values. Style changes rebuild previewList and redraw, while selection
 * changes in the cover grid only redraw. Complete returns previewList and the style through the
 * static callback.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.adapter.PreviewCoverSpaceItemDecoration;
import com.ixtavik.forum.newforum.adapter.SetCoverAdapter;
import com.ixtavik.forum.newforum.widget.ChooseCoverStyleRecycleView;
import com.ixtavik.forum.newforum.widget.SetCoverRecycleView;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.wangjing.utilslibrary.StringUtils2;

import image2.ImageLoader;
import image2.ImageOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import session.UserManager;

import task.TimeUtil;

public class SetCoverActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.title)
    TextView tv_title;

    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_user_name_single)
    TextView tv_user_name_single;

    @BindView(R.id.recyclerView_mulity)
    RecyclerView recyclerViewMulity;
    @BindView(R.id.single_video_cover)
    ImageView singleVideoCover;
    @BindView(R.id.single_image_cover)
    ImageView single_image_cover;
    @BindView(R.id.rl_single_pic)
    RRelativeLayout rl_single_pic;

    @BindView(R.id.single_pic_title)
    TextView single_pic_title;

    @BindView(R.id.iv_single_play_icon)
    ImageView iv_single_play_icon;

    @BindView(R.id.rl_mulity_or_nopic)
    RLinearLayout rl_mulity_or_nopic;

    @BindView(R.id.set_cover_recycleview)
    SetCoverRecycleView setCoverRecycleview;
    @BindView(R.id.rl_set_cover)
    RRelativeLayout rl_set_cover;
    @BindView(R.id.tv_set_cover)
    TextView tv_set_cover;
    @BindView(R.id.rv_choose_style)
    ChooseCoverStyleRecycleView rv_choose_style;
    @BindView(R.id.rl_video_style)
    RelativeLayout rl_video_style;

    private String title;
    private String content;
    /**
     * Every attachment passed in. The chooseForPreview flags on these entries are changed in place
     * to mark which ones make up the cover.
     */
    private List<CommonAttachEntity> allList;
    /**
     * The cover items in display order. The preview adapter is built on this same list, so it is
     * cleared and refilled, never replaced.
     */
    private List<CommonAttachEntity> previewList = new ArrayList<>();
    BaseQuickAdapter prviewAdapter;

    /**
     * Values 0 to 3 are styles. 4 is the Intent default and means a post with no saved style;
     * judgeDefaultModel then replaces it.
     */
    int currentModel = -1;  // 当前的广场封面样式  开始是预览数据若是没有则显示默认的0
    boolean isEdit = false;//是否属于编辑贴子的操作
    /**
     * Attachments saved with an edited post, read from the Intent. This can be null when the
     * Intent carries none.
     */
    private List<CommonAttachEntity> tempList = new ArrayList<>();

    /**
     * The call order matters. judgeDefaultModel must settle currentModel before initPreviewData
     * switches on it, and both must finish before the chooser and the cover grid receive
     * currentModel and previewList.
     */
    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_set_cover);
        ButterKnife.bind(this);

        allList = (List<CommonAttachEntity>) getIntent().getSerializableExtra("list");
        tempList = (List<CommonAttachEntity>) getIntent().getSerializableExtra("tempList");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // The title-only navToActivity never puts this extra, so that path always yields 4 and
        // starts as a new post.
        currentModel = getIntent().getIntExtra("currentModel", 4);
        if (currentModel == 4) {
            isEdit = false;
        } else {
            isEdit = true;
        }
        tv_title.setText(title);
        tv_user_name.setText(UserManager.getInstance().getUserName());
        tv_user_name_single.setText(UserManager.getInstance().getUserName());
        tv_data.setText(TimeUtil.formatDate(""));


        judgeDefaultModel();
        initPreviewData();
        // Rebuild the list before redrawing, because updateCoverPreview reads previewList. The
        // grid is told last so its marks follow the new style.
        rv_choose_style.dealWithData(allList, currentModel, new ChooseCoverStyleRecycleView.ChooseStyleListener() {
            @Override
            public void getChooseStyle(int model) {
                currentModel = model;
                refreshPreviewData(SetCoverActivity.this);
                refreshCoverPreview(SetCoverActivity.this);
                setCoverRecycleview.setCurrentStyle(currentModel);
            }
        });

        // With no attachments there is nothing to pick, so the picker and its label are hidden.
        if (allList.size() == 0) {
            rl_set_cover.setVisibility(View.GONE);
            tv_set_cover.setVisibility(View.GONE);
        } else {
            rl_set_cover.setVisibility(View.VISIBLE);
            tv_set_cover.setVisibility(View.VISIBLE);
        }
        // This listener only redraws from previewList. It does not rerun changePreviewData, so the
        // chosen style is kept.
        setCoverRecycleview.dealWithData(allList, currentModel, previewList, new SetCoverAdapter.SelectImagesChangeListener() {
            @Override
            public void change() {
                refreshCoverPreview(SetCoverActivity.this);
            }
        });
        // The three-column grid used by style 2.
        recyclerViewMulity.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewMulity.addItemDecoration(new PreviewCoverSpaceItemDecoration(mContext, 7));
        prviewAdapter = new BaseQuickAdapter<CommonAttachEntity, BaseView>(R.layout.item_preview_cover, previewList) {
            @Override
            public void convert(@NonNull BaseView helper, CommonAttachEntity item) {
                String url = item.getUrl();
                ImageView img = (ImageView) helper.getView(R.id.sdv_cover);
                ImageOptions options = ImageOptions.Companion
                        .placeholderResBuilder(R.color.color_c3c3c3)
                        .errorRes(R.color.color_c3c3c3)
                        .centerCrop()
                        .build();
                ImageLoader.INSTANCE.loadUrlWithOptions(img, url, options);
                // Type 0 hides the play icon; every other type shows it.
                if(item.getType() == 0) {
                    helper.setVisible(R.id.play_icon, false);
                } else {
                    helper.setVisible(R.id.play_icon, true);
                }
            }
        };

        recyclerViewMulity.setAdapter(prviewAdapter);
        //预览页面的第一页
        updateCoverPreview();

    }

    /**
     * When editing, each saved attachment marks every entry in allList whose URL contains the
     * saved URL. A saved URL that occurs inside two URLs adds both entries. The order follows
     * tempList first, then allList. A new post instead takes the default selection for
     * currentModel.
     */
    private void initPreviewData() {
        if (isEdit) {
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            for (CommonAttachEntity tempAttach : tempList) {
                for (CommonAttachEntity allAttach : allList) {
                    if (allAttach.getUrl().contains(tempAttach.getUrl())) {
                        allAttach.setChooseForPreview(true);
                        previewList.add(allAttach);
                    }
                }
            }
        } else {
            changePreviewData();
        }
    }

    /**
     * 判断默认数据
     */
    private void judgeDefaultModel() {
        if (!isEdit) {
            if (allList.size() == 0) {
                currentModel = 0;
            } else if (allList.size() < 3) {
                currentModel = 1;
            } else if (allList.size() >= 3) {
                currentModel = 2;
            }
        }

    }

    /**
     * 从初始化数据中删除或者选择
     */
    private void changePreviewData() {
        previewList.clear();
        for (CommonAttachEntity commonAttachEntity : allList) {
            commonAttachEntity.setChooseForPreview(false);
        }
        // 0 无图, 1 单图, 2 三图, 3 视频
        switch (currentModel) {
            case 0:

                break;
            case 1:
                allList.get(0).setChooseForPreview(true);
                previewList.add(allList.get(0));
                break;
            case 2:
                allList.get(0).setChooseForPreview(true);
                allList.get(1).setChooseForPreview(true);
                allList.get(2).setChooseForPreview(true);
                previewList.add(allList.get(0));
                previewList.add(allList.get(1));
                previewList.add(allList.get(2));
                break;
            case 3:
                for (CommonAttachEntity commonAttachEntity : allList) {
                    commonAttachEntity.setChooseForPreview(false);
                }
                // Only the first attachment of type 2 goes into the list. If there is none, the
                // list stays empty.
                for (CommonAttachEntity commonAttachEntity : allList) {
                    if (commonAttachEntity.getType() == 2) {
                        previewList.add(commonAttachEntity);
                        break;
                    }

                }
                if (previewList.size() > 0) {
                    for (CommonAttachEntity commonAttachEntity : allList) {
                        // Matching by URL flags every attachment that shares that URL, though only
                        // one copy is in previewList.
                        if (commonAttachEntity.getUrl().equals(previewList.get(0).getUrl())) {
                            commonAttachEntity.setChooseForPreview(true);
                        }
                    }
                }
                break;
        }
    }


    /**
     * No tempList or currentModel extras are put here, so the activity treats the post as new.
     */
    public static void navToActivity(Context context, List<CommonAttachEntity> list, String title, CoverDataCallBack callBack) {
        Intent intent = new Intent(context, SetCoverActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("title", title);
        // no text of the thread here: an untitled preview shows the user's name (updateCoverPreview)
        intent.putExtra("content", "");
        mCallBack = callBack;
        context.startActivity(intent);
    }

    /**
     * 未编辑的文章进入 currentModel为4
     * 编辑的文章 currentModel为当前保存的数据值
     */
    public static void navToActivity(Context context, List<CommonAttachEntity> list, PublishForumPageData publishForumPageData, CoverDataCallBack callBack) {
        Intent intent = new Intent(context, SetCoverActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("tempList", (Serializable) publishForumPageData.attaches);
        intent.putExtra("title", publishForumPageData.title);
        intent.putExtra("content", publishForumPageData.items_data.get(0).contentWithOutHtml);
        intent.putExtra("currentModel", publishForumPageData.show_type);

        // The callback is kept in a static field, so each call replaces the one before it for
        // every instance.
        mCallBack = callBack;
        context.startActivity(intent);
    }


    @Override
    public void setAppTheme() {

    }

    /**
     * Complete is refused for style 2 until three items are chosen. Otherwise the live previewList
     * and the style go to the callback and the screen closes. Cancel closes without calling back.
     */
    @OnClick({R.id.tv_complete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete: {
                if (2 == currentModel && previewList.size() < 3) {
                    showToast("请选择三种图片");
                    return;
                } else {
                    if (mCallBack != null) {
                        mCallBack.getData(previewList, currentModel);
                    }
                    finish();
                }
            }

            break;
            case R.id.tv_cancel: {
                finish();
            }
            break;
        }
    }

    /**
     * Shared across all instances and set only by navToActivity.
     */
    public static CoverDataCallBack mCallBack;

    public interface CoverDataCallBack {
        public void getData(List<CommonAttachEntity> allImages, int currentModel);
    }

    /**
     * 刷新预览封面的数据
     */
    public static void refreshPreviewData(SetCoverActivity context) {
        context.changePreviewData();
    }

    /**
     * Static entry point used by both listeners to redraw the given activity.
     */
    public static void refreshCoverPreview(SetCoverActivity context) {
        context.updateCoverPreview();
    }

    /**
     * Sets the title text, then switches layouts by style. Styles 1 and 3 load the first item of
     * previewList. If that list is empty, the image keeps whatever it showed before. Style 2
     * redraws the grid from the shared list. Any other value leaves the layout as it is.
     */
    private void updateCoverPreview() {

        // With no title, text taken from content is shown instead, and a label built from the user
        // name is used when that text comes out empty.
        if (StringUtils2.isEmpty(title)) {
            String con = content.replace("", "");
            con = con.replace("", "");
            con = con.replace("", "");

            if (StringUtils2.isEmpty(con)) {
                con = "" + UserManager.getInstance().getUserName() + "";
            }
            tv_title.setText(con);
            single_pic_title.setText(con);
        } else {
            tv_title.setText(title);
            single_pic_title.setText(title);
        }


        switch (currentModel) {
            case 0: {
                rl_mulity_or_nopic.setVisibility(View.VISIBLE);
                rl_single_pic.setVisibility(View.GONE);
                recyclerViewMulity.setVisibility(View.GONE);
                rl_video_style.setVisibility(View.GONE);
                tv_data.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                rl_single_pic.setVisibility(View.VISIBLE);
                rl_mulity_or_nopic.setVisibility(View.GONE);
                if (previewList.size() > 0) {
                    CommonAttachEntity commonAttachEntity = previewList.get(0);
                    ImageOptions options = ImageOptions.Companion
                            .placeholderResBuilder(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .centerCrop()
                            .build();
                    ImageLoader.INSTANCE.loadUrlWithOptions(single_image_cover, commonAttachEntity.getUrl(), options);
                    if (commonAttachEntity.getType() == 0) {
                        iv_single_play_icon.setVisibility(View.GONE);
                    } else {
                        iv_single_play_icon.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case 2: {
                rl_single_pic.setVisibility(View.GONE);
                rl_mulity_or_nopic.setVisibility(View.VISIBLE);
                recyclerViewMulity.setVisibility(View.VISIBLE);
                rl_video_style.setVisibility(View.GONE);
                // The adapter reads previewList directly, so notifying it is enough to show the
                // new selection.
                prviewAdapter.notifyDataSetChanged();
                tv_data.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                rl_mulity_or_nopic.setVisibility(View.VISIBLE);
                rl_single_pic.setVisibility(View.GONE);
                tv_data.setVisibility(View.VISIBLE);
                recyclerViewMulity.setVisibility(View.GONE);
                rl_video_style.setVisibility(View.VISIBLE);
                if (previewList.size() > 0) {
                    CommonAttachEntity commonAttachEntity = previewList.get(0);
                    ImageOptions options = ImageOptions.Companion
                            .placeholderResBuilder(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .centerCrop()
                            .build();
                    ImageLoader.INSTANCE.loadUrlWithOptions(singleVideoCover, commonAttachEntity.getUrl(), options);

                }
            }
            break;
        }
    }

}
