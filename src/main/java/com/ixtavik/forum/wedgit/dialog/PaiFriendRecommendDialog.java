/*
 * A bottom sheet dialog that shows one user's avatar, name and VIP badge above a list of greeting
 * choices. The constructor inflates the layout, docks the window at the bottom with a slide
 * animation and binds the list to an initially empty data list. showRecommendList fills the header
 * and the list, then shows the dialog. Choosing an entry posts a PaiGreetEvent on the
 * application's event bus and closes the dialog. The event carries the stored user id, the tapped
 * position and the caller's event type. Tapping the root view also closes the dialog.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiHiEntity;
import com.ixtavik.forum.wedgit.adapter.PaiGreetAdpater;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class PaiFriendRecommendDialog extends Dialog {

    public Context context;
    public View contentView;
    public RecyclerView recyclerView;
    public ImageView avatarImage;
    public TextView nameText;
    public ImageView vipImage;
    public RelativeLayout rootView;
    public PaiGreetAdpater adapter;
    /**
     * Handed to the adapter once at construction; the rows for each showing arrive later through
     * adapter.setData.
     */
    public List<PaiHiEntity.PaiHiData> dataList;
    /**
     * Carried in every greet event this dialog posts, whatever list is shown.
     */
    public String userId;

    public PaiFriendRecommendDialog(Context context, String userId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.userId = userId;
        // Inflated without a parent, so the window layout call below decides the dialog's size.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pai_friend_recommend, null);
        setContentView(contentView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // Full width and content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dataList = new ArrayList<>();
        initView();
    }

    public final void initView() {
        avatarImage = contentView.findViewById(R.id.iv_avatar_greet);
        nameText = contentView.findViewById(R.id.tv_name_greet);
        vipImage = contentView.findViewById(R.id.iv_vip_greet);
        adapter = new PaiGreetAdpater(context, dataList);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView that its own size does not depend on the adapter's content, so
        // item changes need no re-layout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        rootView = contentView.findViewById(R.id.root_view);
        // A tap anywhere on the root view that no child consumes closes the dialog without posting
        // an event.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The header updates sit inside a try, so a failure there is only printed and the list is
     * still bound and the dialog still shown. Concatenating with an empty string turns a null url
     * into the text "null" before it reaches the loader.
     */
    public void showRecommendList(final int eventType, List<PaiHiEntity.PaiHiData> list, String avatarUrl, String name, boolean isVip) {
        try {
            nameText.setText(name);

            if (isVip) {
                vipImage.setVisibility(View.VISIBLE);
            } else {
                vipImage.setVisibility(View.GONE);
            }

            ImageLoader.INSTANCE.loadUrlWithOptions(avatarImage, "" + avatarUrl, ImageOptions.Companion.emptyBuilder().errorRes(R.mipmap.icon_default_avatar).placeholderRes(R.mipmap.icon_default_avatar).build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is created on each call and captures that call's eventType. Each showing
        // therefore reports its own type, together with the adapter position of the tapped row.
        adapter.setData(new PaiGreetAdpater.OnGreetClickListener() {
            @Override
            public void onGreetClick(int position) {
                MyApplication.getBus().post(new PaiGreetEvent(userId, position, eventType));
                dismiss();
            }
        }, list);

        show();
    }

    /**
     * Static accessor for the user id the dialog was built with.
     */
    public static String getUserId(PaiFriendRecommendDialog dialog) {
        return dialog.userId;
    }
}
