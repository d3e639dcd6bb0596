/*
 * Lists publish entrances inside a PublishListDialog, each row showing a title and an icon looked
 * up by mipmap entry name. Each row's holder handles raw touches itself instead of using click
 * listeners. A press starts a scale animation, moving outside the icon-to-title box cancels it,
 * and lifting without a cancel dismisses the dialog and opens the entrance's link through
 * AppLinkRouter. The cancel flag is stored on the EntranceEntity itself and not on the holder.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.EntranceEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.dialog.PublishListDialog;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

import java.util.List;

public class PublishListDialogRecyclerAdapter extends RecyclerView.Adapter<PublishListDialogRecyclerAdapter.ViewHolder> {
    public static final String TAG = "PublishListDialogRecycl";
    public List<EntranceEntity> entrances;
    public Context context;
    public Animation animation;
    public PublishListDialog dialog;

    public PublishListDialogRecyclerAdapter(List<EntranceEntity> menuList, Context context, PublishListDialog dialog) {
        this.entrances = menuList;
        this.context = context;
        this.dialog = dialog;
        // One Animation instance is shared by every row; fill-after keeps the scaled look once it
        // ends, until clearAnimation resets it.
        animation = AnimationUtils.loadAnimation(this.context, R.anim.scale_big_slow);
        animation.setFillAfter(true);
    }

    @Override
    public int getItemCount() {
        return entrances.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(entrances.get(position).getEntrance().getText());
        Drawable resDrawable = ResourcesHelper.getMipmapDrawableByEntryName(context, entrances.get(position).getEntrance().getIcon());
        holder.iconView.setImageDrawable(resDrawable);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recyclerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_publish_list_rc_item, parent, false);
        return new ViewHolder(recyclerView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        public ImageView iconView;
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv);
            titleView = itemView.findViewById(R.id.tv);
            itemView.setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The entity is looked up again on every touch event from the holder's current
            // position.
            EntranceEntity entranceEntity = entrances.get(getPosition());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.startAnimation(animation);
                    // Each new press clears any cancel left over from an earlier gesture.
                    entranceEntity.setCancel(false);
                    break;
                case MotionEvent.ACTION_UP:
                    v.clearAnimation();
                    // Navigation happens only when the finger is lifted while the press is still
                    // active; a move outside the box sets cancel first.
                    if (!entranceEntity.isCancel()) {
                        dialog.dismiss();
                        AppLinkRouter.openUrl(context, entranceEntity.getEntrance().getDirect(), true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the icon/title area cancels the press; returning restores it
                    if ((event.getX() >= iconView.getLeft() && event.getX() <= iconView.getRight())
                            && (event.getY() >= iconView.getTop() && event.getY() <= titleView.getBottom())) {
                        // Only a change of state restarts or clears the animation, so it does not
                        // restart on every move event inside the box.
                        if (entranceEntity.isCancel()) {
                            entranceEntity.setCancel(false);
                            v.startAnimation(animation);
                        }
                    } else {
                        if (!entranceEntity.isCancel()) {
                            entranceEntity.setCancel(true);
                            v.clearAnimation();
                        }
                    }
                    break;
                // A cancelled gesture just clears the animation; no UP event follows, so nothing
                // opens.
                case MotionEvent.ACTION_CANCEL:
                    v.clearAnimation();
                    break;
            }
            // Returning true consumes every event, so the row receives the whole gesture,
            // including MOVE and UP.
            return true;
        }

    }

    public interface OnEntryTouchListener {
        public void onEntryTouch(View view, int index, MotionEvent event);
    }

    public OnEntryTouchListener touchListener;

    public void setTouchListener(OnEntryTouchListener touchListener) {
        this.touchListener = touchListener;
    }

}
