/*
 * Shows picked attachments in one of two modes and returns the result through a static callback.
 * One mode is a swipeable pager where the shown item can be deleted. The other is a collage whose
 * layout is picked from a horizontal strip of models. navToActivity puts the list, start position
 * and type into the Intent and stores the callback; init reads them back, builds the pager and
 * draws the current mode. onViewClicked flips currentModel and calls changeViewWithMode, which
 * rebuilds the collage models from the list on every redraw in collage mode. Finishing passes
 * either the collage's pictures, in collage order, or the whole list to the callback, together
 * with attach_type.
 */
package com.ixtavik.forum.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.adapter.PhotoPreviewAdapter;
import com.ixtavik.forum.newforum.entity.PingTuDataUtils;
import com.ixtavik.forum.newforum.entity.PingTuModel;
import com.ixtavik.forum.newforum.entity.SingleImageInfo;
import com.ixtavik.forum.newforum.widget.PingTuWidget;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAndPingTuActivity extends BaseActivity {


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_pingtu)
    RTextView tvPingtu;
    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;
    @BindView(R.id.pingtu_model_recycle)
    RecyclerView pingtu_model_recycle;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.pingtu_widget)
    PingTuWidget pingtu_widget;

    /**
     * Scratch list of URLs. It is refilled from list on every collage redraw and passed to
     * PingTuDataUtils.
     */
    private List<String> allPics = new ArrayList<>();
    /**
     * Attachments read from the Intent. Delete removes from this list, and finish returns it or a
     * subset of it.
     */
    private List<CommonAttachEntity> list;
    /**
     * Pager index, -1 when the Intent carries none. The page listener keeps it current so that
     * delete removes the item on screen.
     */
    private int currentPosition;
    private int currentModel = 0; //0：原图列表 1：拼图列表
    /**
     * The chosen collage model, reset to null on leaving collage mode. On finish, null versus
     * non-null decides whether the whole list or the collage subset is returned.
     */
    private PingTuModel currentPingTuModel = null;
    private PhotoPreviewAdapter adapter;
    /**
     * This same list instance backs the strip adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<PingTuModel> currentModels = new ArrayList<>();

    private BaseQuickAdapter pingTuModelAdaper;
    /**
     * Collage type. An empty value or "0" means the plain list; any other value is matched against
     * the models' getType.
     */
    public String attach_type;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ping_tu);
        ButterKnife.bind(this);
        list = ((List<CommonAttachEntity>) getIntent().getSerializableExtra("list"));
        // A missing extra gives -1, which setViewPager treats as "keep the first page".
        currentPosition = getIntent().getIntExtra("position", -1);
        attach_type = getIntent().getStringExtra("attach_type");
        // The pager is built before the first mode draw because mode 0, the starting mode, shows
        // it.
        setViewPager();
        changeViewWithMode();
    }

    @Override
    public void setAppTheme() {

    }

    private void setViewPager() {
        viewpager.setVisibility(View.VISIBLE);
        adapter = new PhotoPreviewAdapter(this, list, this);
        viewpager.setAdapter(adapter);
        if (currentPosition != -1) {
            // Jumping here happens before the listener is added, so this initial selection does
            // not pass through onPageSelected or stopPlayView.
            viewpager.setCurrentItem(currentPosition);
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记录当前的图片下标，供删除使用
                currentPosition = position;
                // Asks the adapter to stop its playing view whenever another page becomes current.
                adapter.stopPlayView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the controls for currentModel: 0 shows the pager with delete, and any other value
     * shows the collage widget and model strip. In collage mode it rebuilds the models from the
     * current list and picks the selected one from attach_type. It creates the strip adapter on
     * first use and then redraws the collage with the selected model.
     */
    public void changeViewWithMode() {
        if (currentModel == 0) {
            tvPingtu.setText("拼图显示");
            viewpager.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.GONE);
            pingtu_widget.setVisibility(View.GONE);
            pingtu_model_recycle.setVisibility(View.GONE);
        } else {
            tvPingtu.setText("解除拼图");
            viewpager.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            tv_tip.setVisibility(View.VISIBLE);
            pingtu_widget.setVisibility(View.VISIBLE);
            pingtu_model_recycle.setVisibility(View.VISIBLE);
            allPics.clear();
            // The URLs are read afresh each time, so items deleted in pager mode are left out of
            // the collage.
            for (CommonAttachEntity e : list) {
                allPics.add(e.getUrl());
            }

            // The get(0) calls below need at least one model here. Collage mode is only entered
            // through the toggle, which first requires two or more pictures.
            List<PingTuModel> pinTuData = PingTuDataUtils.getPinTuData(allPics);

            currentModels.clear();
            currentModels.addAll(pinTuData);

            // A null, empty or "0" type selects the first collage choice.
            if ("0".equals(attach_type) || StringUtils2.isEmpty(attach_type)) {
                PingTuModel pingTuModel = pinTuData.get(0);
                currentPingTuModel = pingTuModel;
                currentPingTuModel.isSelect = true;
                attach_type = pingTuModel.getType();
            } else {
                // The loop does not break, so if several models share the type, the last one wins.
                for (PingTuModel p : currentModels) {
                    if (p.getType().equals(attach_type)) {
                        currentPingTuModel = p;
                        currentPingTuModel.isSelect = true;
                        attach_type = p.getType();
                    }
                }
                // A type no model matches (one set for more pictures before a delete) selects the
                // first collage choice too.
                if (currentPingTuModel == null) {
                    currentPingTuModel = pinTuData.get(0);
                    currentPingTuModel.isSelect = true;
                    attach_type = currentPingTuModel.getType();
                }
            }

            // The adapter is created once. Later redraws only refresh it, since it already reads
            // currentModels.
            if (pingtu_model_recycle.getAdapter() == null) {
                pingtu_model_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                pingTuModelAdaper = new BaseQuickAdapter<PingTuModel, BaseView>(R.layout.item_pingtu_model, currentModels) {
                    @Override
                    public void convert(@NonNull final BaseView baseViewHolder, final PingTuModel pingTuModel) {
                        // Each model supplies a selected and a normal icon. A resource id of 0
                        // hides the whole strip item.
                        int resourceId = pingTuModel.isSelect ? pingTuModel.getResourceSelectId() : pingTuModel.getResourceNormalId();
                        if (resourceId == 0) {
                            baseViewHolder.itemView.setVisibility(View.GONE);
                        } else {
                            baseViewHolder.itemView.setVisibility(View.VISIBLE);
                        }
                        ((ImageView) baseViewHolder.getView(R.id.item_image)).setImageResource(resourceId);
                        baseViewHolder.getView(R.id.item_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing every flag first keeps exactly one model marked as
                                // selected.
                                for (PingTuModel p : currentModels) {
                                    p.isSelect = false;
                                }
                                pingTuModel.isSelect = true;
                                attach_type = pingTuModel.getType();
                                currentPingTuModel = pingTuModel;

                                // The collage is redrawn immediately with the tapped model's
                                // images and size, so it stays in step with attach_type.
                                pingtu_widget.setImageListData(pingTuModel.getImageInfos(), pingTuModel.getWidth(), pingTuModel.getHeight());

                                // Rebinding every item swaps the icons between their selected and
                                // normal states.
                                pingTuModelAdaper.notifyDataSetChanged();
                            }
                        });
                    }
                };

                pingtu_model_recycle.setAdapter(pingTuModelAdaper);
            } else {
                pingTuModelAdaper.notifyDataSetChanged();
            }

            // Both branches above leave currentPingTuModel set, so the collage always draws a
            // model here.
            pingtu_widget.setImageListData(currentPingTuModel.getImageInfos(), currentPingTuModel.getWidth(), currentPingTuModel.getHeight());
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_finish, R.id.iv_delete, R.id.tv_pingtu})
    public void onViewClicked(View view) {
        // The binding class routes all four views to this method, and it dispatches on the tapped
        // view's id.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_finish:
                // With no registered callback, tapping finish does nothing and the screen stays
                // open.
                if (mCallBack != null) {
                    if (currentPingTuModel != null) {
                        List<CommonAttachEntity> selectList = new ArrayList<>();
                        // Walks the collage's images in order and, for each path, takes the first
                        // attachment with an equal URL. The result therefore follows the collage
                        // order, and paths with no match are dropped. For example, collage paths
                        // [b, a] over list [a, b, c] return [b, a].
                        for (SingleImageInfo s : currentPingTuModel.getImageInfos()) {
                            for (CommonAttachEntity e : list) {
                                if (s.getPicPath().equals(e.getUrl())) {
                                    selectList.add(e);
                                    break;
                                }
                            }
                        }
                        mCallBack.getData(selectList, attach_type);
                        finish();
                    } else {
                        // In plain-list mode the whole current list is returned, minus any deleted
                        // items.
                        mCallBack.getData(list, attach_type);
                        finish();
                    }
                }
                break;
            case R.id.iv_delete:
                //点击直接删除当前图片，不需要二次确认
                if(list.size()>0) {
                    // Removes the item at the index the page listener last recorded, then
                    // refreshes the pager.
                    list.remove(currentPosition);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_pingtu:
                // The entry checks apply only when switching into collage mode. Any attachment of
                // type 2 blocks it, and so does a list of fewer than two; exactly two passes,
                // since 2 < 2 is false.
                if (currentModel == 0) {
                    boolean hasVideo = false;
                    for (CommonAttachEntity e : list) {
                        if (e.getType() == 2) {
                            hasVideo = true;
                        }
                    }
                    if (hasVideo) {
                        showToast("拼图不允许存在视频");
                        return;
                    } else {
                        if (list.size() < 2) {
                            showToast("拼图必须大于两张图片");
                            return;
                        }
                    }
                }
                if (currentModel == 0) {
                    currentModel = 1;
                } else {
                    currentModel = 0;
                    // Leaving collage mode resets the type to "0", the plain-list value, and drops
                    // the collage choice, so finish returns the plain list.
                    attach_type = "0";
                    currentPingTuModel = null;
                }
                // The redraw reads the updated currentModel, so the flag must be changed before
                // this call.
                changeViewWithMode();
                break;
            default:
                break;
        }
    }

    /**
     * 跳去图片预览与拼图界面
     *
     * @param list            要编辑的列表数据
     * @param currentPosition 当前点击要预览的下标
     * @param type            拼图类型，"0" 为原图模式
     * @param callBack        本地要实现一个对象，来接收返回的值
     */
    public static void navToActivity(Context context, List<CommonAttachEntity> list, int currentPosition, String type, PingTuDataCallBack callBack) {
        Intent intent = new Intent(context, ImagePreviewAndPingTuActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("position", currentPosition);
        intent.putExtra("attach_type", type);
        // The callback is kept in a static field rather than the Intent. It is therefore shared by
        // every instance of this screen, and each later call replaces it.
        mCallBack = callBack;
        context.startActivity(intent);
    }

    /**
     * 拼图选择完成之后回传数据
     */
    public interface PingTuDataCallBack {
        /**
         * Receives the chosen attachments and the collage type: "0" for a plain list, otherwise
         * the selected model's type.
         */
        void getData(List<CommonAttachEntity> newImageList, String type);
    }

    //拼图结果回调
    public static PingTuDataCallBack mCallBack;
}
