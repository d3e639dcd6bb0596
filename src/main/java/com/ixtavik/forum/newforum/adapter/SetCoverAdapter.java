/*
 * Binds attachment thumbnails in a RecyclerView and applies a selection mode chosen by
 * currentModel. Mode 0 shows every item under the viewZheZao view and takes no selection; mode 1
 * is single selection; mode 2 is numbered multiple selection of up to three; mode 3 is single
 * selection limited to type 2 items. Each click updates two records together: the entity's
 * isChooseForPreview flag and the shared previewList, whose order gives the numbers shown in mode
 * 2. After every click all rows are rebound and the optional SelectImagesChangeListener is told.
 */
package com.ixtavik.forum.newforum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

import clicks.NoDoubleClickListener;

public class SetCoverAdapter extends BaseQuickAdapter<CommonAttachEntity, BaseView> {
    private boolean isJustShow;
    private int currentModel;
    /**
     * Caller-owned list of chosen items, stored without copying, so the caller sees each change
     * made here.
     */
    List<CommonAttachEntity> previewList;
    SelectImagesChangeListener changeListener;

    public SetCoverAdapter(@Nullable List<CommonAttachEntity> data, int currentModel, List<CommonAttachEntity> previewList) {
        super(R.layout.item_set_cover, data);
        this.currentModel = currentModel;
        this.previewList = previewList;
        // Also triggers a full rebind.
        setChooseStyle(currentModel);
    }

    public static int accessCurrentModel(SetCoverAdapter adapter) {
        return adapter.currentModel;
    }

    public void setChangeListener(SelectImagesChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Switching mode does not clear existing choice flags or previewList; the rows are simply
     * rebound under the new mode's rules.
     */
    public void setChooseStyle(int currentModel) {
        this.currentModel = currentModel;
        notifyDataSetChanged();
    }

    /**
     * The argument is not stored; this only rebinds the rows from the adapter's current data.
     */
    public void updateData(List<CommonAttachEntity> data) {
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseView helper, final CommonAttachEntity item) {
        ImageView sdvCover = (ImageView) helper.getView(R.id.sdv_cover);
        ImageView ivPlayIcon = (ImageView) helper.getView(R.id.play_icon);
        ImageView ivSingleSelect = (ImageView) helper.getView(R.id.iv_single_select);
        TextView ivMulifeSelect = (TextView) helper.getView(R.id.iv_mulite_select);
        View viewZheZao = helper.getView(R.id.view_zhe_zao);
        helper.getView(R.id.sdv_cover);
        ImageLoader.INSTANCE.loadUrlWithOptions(sdvCover, item.getUrl(), ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        /**
         *每次需要修改的部分      先把遮罩隐藏
         * */
        viewZheZao.setVisibility(View.GONE);
        ivPlayIcon.setVisibility(View.GONE);
        if (currentModel == 0) {
            viewZheZao.setVisibility(View.VISIBLE);
            ivMulifeSelect.setVisibility(View.GONE);
            ivSingleSelect.setVisibility(View.GONE);
        } else if (1 == currentModel) {
            ivMulifeSelect.setVisibility(View.GONE);
            viewZheZao.setVisibility(View.GONE);
            if (item.isChooseForPreview()) {
                ivSingleSelect.setVisibility(View.VISIBLE);
            } else {
                ivSingleSelect.setVisibility(View.GONE);
            }
        } else if (2 == currentModel) {
            ivSingleSelect.setVisibility(View.GONE);
            viewZheZao.setVisibility(View.GONE);
            if (item.isChooseForPreview()) {
                ivMulifeSelect.setVisibility(View.VISIBLE);
                // The number is the item's 1-based place in previewList, so the first chosen item
                // shows "1". indexOf relies on the entity's equals.
                ivMulifeSelect.setText(previewList.indexOf(item) + 1 + "");
            } else {
                ivMulifeSelect.setVisibility(View.GONE);
            }
        } else if (3 == currentModel) {
            ivMulifeSelect.setVisibility(View.GONE);
            // In mode 3, type 2 items show the play icon and the other items are covered by the
            // viewZheZao view; the click handler ignores those covered items in this mode.
            if (item.getType() == 2) {
                viewZheZao.setVisibility(View.GONE);
                ivPlayIcon.setVisibility(View.VISIBLE);
            } else {
                viewZheZao.setVisibility(View.VISIBLE);
                ivPlayIcon.setVisibility(View.GONE);
            }
            if (item.isChooseForPreview()) {
                ivSingleSelect.setVisibility(View.VISIBLE);
            } else {
                ivSingleSelect.setVisibility(View.GONE);
            }
        }


        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (currentModel == 0) {

                } else if (1 == currentModel) {
                    // Single selection clears every flag before flagging the tapped item, and
                    // resets previewList to just that item.
                    for (CommonAttachEntity commonAttachEntity : mData) {
                        commonAttachEntity.setChooseForPreview(false);
                    }
                    item.setChooseForPreview(true);
                    previewList.clear();
                    previewList.add(item);
                } else if (2 == currentModel) {
                    if (item.isChooseForPreview()) {/*选中的点击它就取消选中 移除预览集合*/
                        item.setChooseForPreview(false);
                        previewList.remove(item);
                    } else {
                        /*否则选中并且放到预览集合*/
                        item.setChooseForPreview(true);
                        // Caps the list at three. With previewList [A, B, C], tapping D unflags
                        // and removes A, giving [B, C, D], numbered 1, 2, 3.
                        if (previewList.size() >= 3) {
                            previewList.get(0).setChooseForPreview(false);
                            previewList.remove(0);
                        }
                        previewList.add(item);
                    }
                } else if (3 == currentModel) {
                    // Taps on items of other types change nothing in mode 3, though the rows are
                    // still rebound and the listener is still notified.
                    if (item.getType() == 2) {
                        for (CommonAttachEntity commonAttachEntity : mData) {
                            commonAttachEntity.setChooseForPreview(false);
                        }
                        item.setChooseForPreview(true);
                        previewList.clear();
                        previewList.add(item);
                    }
                }
                // Every row is rebound because one tap can change other items' flags and their
                // mode 2 numbers.
                notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.change();
                }


            }
        });
    }


    /**
     * Called after every item click in any mode, including mode 0, where nothing changes.
     */
    public interface SelectImagesChangeListener {
        void change();
    }
}
