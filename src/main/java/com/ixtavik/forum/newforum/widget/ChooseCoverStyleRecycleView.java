/*
 * Shows a vertical list of four cover styles, no image, single image, three images and video, and
 * lets the user pick one that the current attachments allow. dealWithData builds the four entries
 * and marks the one that matches curCoverStyle. It enables each entry from the attachments and, on
 * the first call, creates the adapter whose rows draw and handle these flags. A tap on an enabled
 * row moves the selection to it and reports its style number through ChooseStyleListener.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.entity.CoverStyleEntity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoverStyleRecycleView extends LinearLayout {

    public Context mContext;
    private RecyclerView recycleview_choose_style;
    private BaseQuickAdapter chooseStyleAdapter;
    private ChooseStyleListener listener;

    public ChooseCoverStyleRecycleView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseCoverStyleRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseCoverStyleRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.layout_choose_cover_style, this);
        recycleview_choose_style = view.findViewById(R.id.recycleview_choose_style);
    }

    /**
     * listener is replaced on every call and read at tap time, so rows built on the first call
     * report to the newest listener.
     */
    public void dealWithData(List<CommonAttachEntity> attaches, int curCoverStyle, ChooseStyleListener selectListener) {
        this.listener = selectListener;

        List<CoverStyleEntity> coverStyles = new ArrayList<>();

        final CoverStyleEntity styleNone = new CoverStyleEntity();
        styleNone.name = "无图模式";
        styleNone.isEnable = true;
        styleNone.style = 0;
        styleNone.isSelect = false;

        final CoverStyleEntity styleSingle = new CoverStyleEntity();
        styleSingle.style = 1;
        styleSingle.name = "单图模式";
        styleSingle.isSelect = false;

        final CoverStyleEntity styleThree = new CoverStyleEntity();
        styleThree.style = 2;
        styleThree.name = "三图模式";
        styleThree.isSelect = false;

        final CoverStyleEntity styleVideo = new CoverStyleEntity();
        styleVideo.style = 3;
        styleVideo.name = "视频模式";
        styleVideo.isSelect = false;

        // Selection follows curCoverStyle: a value from 0 to 3 marks one entry, and any other
        // value leaves all four unselected.
        if (curCoverStyle == 0){
            styleNone.isSelect = true;
        }
        if (1 == curCoverStyle){
            styleSingle.isSelect = true;
        }
        if (2 == curCoverStyle){
            styleThree.isSelect = true;
        }
        if (3 == curCoverStyle){
            styleVideo.isSelect = true;
        }


        // Enabling goes by attachment count: with 2 attachments single is enabled but the
        // three-image rule is not met; with 3 or more, three is enabled as well.
        styleNone.isEnable = true;
        if (attaches.size() > 0){
            styleSingle.isEnable = true;
        }
        if (attaches.size()>=3){
            styleThree.isEnable = true;
        }

        // 有视频附件时才可选视频模式
        for (CommonAttachEntity image:attaches) {
            // The loop stops at the first attachment of type 2.
            if (image.getType() == 2) {
                styleVideo.isEnable = true;
                break;
            }
        }


        // Insertion order sets the order of the rows on screen, from no image down to video.
        coverStyles.add(styleNone);
        coverStyles.add(styleSingle);
        coverStyles.add(styleThree);
        coverStyles.add(styleVideo);

        // The adapter, layout manager and click handlers are created only on the first call; later
        // calls keep that adapter and only ask it to redraw.
        if (recycleview_choose_style.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            recycleview_choose_style.setLayoutManager(layoutManager);
            chooseStyleAdapter = new BaseQuickAdapter<CoverStyleEntity, BaseView>(R.layout.item_cover_style, coverStyles) {
                @Override
                public void convert(@NonNull BaseView holder, CoverStyleEntity item) {
                    // Only the last row hides its bottom divider.
                    if (mData.indexOf(item) == mData.size() - 1) {
                        holder.setVisible(R.id.bottom_line, false);
                    } else {
                        holder.setVisible(R.id.bottom_line, true);
                    }
                    holder.setText(R.id.iv_name, item.name);
                    holder.setVisible(R.id.iv_select, item.isSelect);

                    TextView textView = (TextView) holder.getView(R.id.iv_name);
                    // Disabled styles stay visible but are drawn at half opacity and ignore taps.
                    if (item.isEnable){
                        textView.setAlpha(1f);
                    }else {
                        textView.setAlpha(0.5f);
                    }

                    holder.itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!item.isEnable){
                                return;
                            }
                            // Clearing every entry before marking the tapped one leaves exactly
                            // one selected; notifyDataSetChanged then redraws all check marks.
                            for (CoverStyleEntity styleInfo:mData) {
                                styleInfo.isSelect = false;
                            }
                            item.isSelect = true;
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.getChooseStyle(item.style);
                            }
                        }
                    });
                }
            };

            recycleview_choose_style.setAdapter(chooseStyleAdapter);
        } else {
            chooseStyleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the style number, 0 to 3, of the row the user taps.
     */
    public interface ChooseStyleListener {
        void getChooseStyle(int style);
    }


}
