/*
 * Shows an anchored popup menu of things that can be added to a post, and turns the chosen one
 * into a ForumItemEntity passed to the callback set with setCallBack. One entry builds its item at
 * once; others open a picker screen and forward what it returns, so the callback may fire later
 * or, for goods, once per chosen item. Every entry dismisses the popup before acting. setCallBack
 * must be called before any entry is tapped.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.newforum.activity.AccessorySelectActivity;
import com.ixtavik.forum.newforum.activity.AddGoodsActivity;
import com.ixtavik.forum.newforum.activity.AddVotingActivity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.wangjing.utilslibrary.DensityUtil;

import callback3.DataCallback;
import popup.AnchorPopup;

import java.util.ArrayList;
import java.util.List;

public class AddPostItemPopupWindow extends AnchorPopup<AddPostItemPopupWindow> {

    Context currentContext;
    DataCallback<ForumItemEntity> callBack;

    public DataCallback<ForumItemEntity> getCallBack() {
        return callBack;
    }

    public void setCallBack(DataCallback<ForumItemEntity> callBack) {
        this.callBack = callBack;
    }

    /**
     * currentContext must be set here because initAttributes and every picker launch read it.
     */
    public AddPostItemPopupWindow(Context context) {
        currentContext = context;
        setContext(context).apply();
    }

    @Override
    public void initViews(View view, final AddPostItemPopupWindow popupWindow) {
        view.findViewById(R.id.ll_tu_weng).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();

                // Built directly as type 7 with an empty, non-null attaches list and handed to the
                // callback without opening any picker.
                ForumItemEntity outputItem = new ForumItemEntity();
                outputItem.setType(7);
                outputItem.attaches = new ArrayList<>();
                callBack.getData(outputItem);
            }
        });
        view.findViewById(R.id.ll_fu_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ForumItemEntity item = new ForumItemEntity();
                item.setType(2);

                // Opens the attachment picker with a type 2 item; a null result is dropped rather
                // than forwarded.
                AccessorySelectActivity.navToActivity(currentContext, false, item, new DataCallback<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity outputItem) {
                        if (outputItem != null) {
                            callBack.getData(outputItem);
                        }
                    }
                });
            }
        });
        view.findViewById(R.id.ll_tou_piao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ForumItemEntity item = new ForumItemEntity();
                item.setType(3);
                // Opens the voting editor with a type 3 item and forwards its result as returned.
                AddVotingActivity.Instance.navToActivity(currentContext, false, false, item, new DataCallback<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity outputItem) {

                        callBack.getData(outputItem);
                    }
                });
            }
        });
        view.findViewById(R.id.ll_shang_ping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The goods picker returns a list; each entry gets id "0" and is forwarded in its
                // own callback call, so picking three goods calls the callback three times.
                AddGoodsActivity.Instance.navToActivity(currentContext, null, new DataCallback<List<ForumItemEntity>>() {
                    @Override
                    public void getData(List<ForumItemEntity> outputItems) {
                        for (ForumItemEntity item : outputItems) {
                            item.id = "0";

                            callBack.getData(item);
                        }
                    }
                });
            }
        });
        view.findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                PaiPublishChoosePoiActivity.startWithCallBack(currentContext, "", "", new DataCallback<MapAddressResultData>() {

                    @Override
                    public void getData(MapAddressResultData outputItem) {
                        ForumItemEntity item = new ForumItemEntity();
                        item.setType(5);
                        // When the returned name equals the placeholder 显示位置, empty content is
                        // stored instead of that label; the coordinates are copied either way.
                        if ("显示位置".equals(outputItem.poi_name)) {
                            item.content = "";
                        } else {
                            item.content = outputItem.poi_name;
                        }
                        item.latitude = outputItem.latitude;
                        item.longitude = outputItem.lontitude;

                        callBack.getData(item);
                    }
                });
            }
        });
        view.findViewById(R.id.ll_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Toast.makeText(v.getContext(), "活动", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void initAttributes() {
        // Fixed popup size of 170 x 141 dp, converted to pixels for the current screen density,
        // with focus and outside touch enabled.
        setContentView(R.layout.popupwindow_add_post_item);

        setHeight(DensityUtil.dp2px(currentContext, 141));
        setWidth(DensityUtil.dp2px(currentContext, 170));
        setFocusAndOutsideEnable(true);
    }
}
