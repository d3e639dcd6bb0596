/*
 * Shows a list of entrance items as a drop-down popup that sends taps and long presses to links or
 * to a share callback. The constructor stores the entries and builds a RecyclerView whose adapter
 * reads that same list. Opening through showAsDropDown dims the top activity's window to 0.7
 * alpha, and the dismiss listener sets it back to 1. A separate overlay view can be added to the
 * window manager and removed again; removal does nothing when no overlay is present.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.Router;

import com.bumptech.glide.Glide;
import com.qianfanyun.qfui.recycleview.divider.SimpleDivider;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.List;

public class EntrancePopupWindow extends PopupWindow {

    public Context context;
    public WindowManager windowManager;
    public View maskView;
    public EntranceAdapter adapter;
    public RecyclerView recyclerView;
    public ShareListener listener;
    /**
     * Shared by reference with the adapter, which reads its size and items on every bind.
     */
    public List<Entrance> entrances;

    public EntrancePopupWindow(Context context, List<Entrance> entrances) {
        super(context);
        this.context = context;
        this.entrances = entrances;
        // Used to add and remove the mask overlay.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initView();
    }

    /** Adds a translucent dark overlay attached to the given window token. */
    public final void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = 1000;
        params.token =  windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // The view is kept in maskView so removeMaskView can detach it later.
        windowManager.addView(maskView, params);
    }

    public final void initView() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with a null parent, so the layout's root must itself be a RecyclerView for the
        // cast to succeed.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_popup_take_up, null, false);
        adapter = new EntranceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        SimpleDivider simpleDivider = new SimpleDivider(Color.parseColor("#efefef"), 1, 0,0);
        recyclerView.addItemDecoration(simpleDivider);

        setContentView(recyclerView);
        setAnimationStyle(R.style.popup_window_fade);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Restores full opacity on every dismissal, whether by an outside tap, back, or the item
        // click handler.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                applyWindowAlpha(1f);
            }
        });
        update();
    }

    public final void removeMaskView(){
        if (maskView != null){
            // Nulled afterwards so a repeated call does nothing instead of removing a detached
            // view.
            windowManager.removeView(maskView);
            maskView = null;
        }
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public final void applyWindowAlpha(float alph) {
        // Reads and writes the attributes of whichever activity is on top of ActivityStack at call
        // time, not necessarily the one holding the anchor.
        WindowManager.LayoutParams lp = ActivityStack.getTopActivity().getWindow().getAttributes();
        lp.alpha = alph;
        ActivityStack.getTopActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Dimming happens before the popup appears; the dismiss listener undoes it.
        applyWindowAlpha(0.7f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public class EntranceAdapter extends RecyclerView.Adapter<BaseViewHolder>{
        @Override
        public int getItemCount() {
            return entrances.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int i) {

            Entrance entrance = entrances.get(i);
            ImageView imageView = holder.getView(R.id.imv_entrance);
            LinearLayout llRoot = holder.getView(R.id.ll_root);
            // A remote icon URL wins; only without one is the named local mipmap used, tinted with
            // the entry's color when one is set.
            if (TextUtils.isEmpty(entrance.getIconUrl())){
                imageView.setImageDrawable(DrawableUtils.getTintedDrawable(context, entrance.getIcon(), entrance.getTintColor()));
            } else {
                Glide.with(context).load(entrance.getIconUrl()).into(imageView);
            }

            TextView textView = holder.getView(R.id.tv_entrance);
            textView.setText(entrance.getText());

            // A share-dialog link fires the share callback (nothing happens if no listener is
            // set), any other link is routed, and in both cases the popup closes.
            llRoot.setOnClickListener(v -> {
                String direct = entrance.getDirect();
                if (DrawableUtils.isShareDialogUri(direct)){
                    if (listener != null){
                        listener.onShare();
                    }
                }else {
                    Router.jump(context, direct, false);
                }
                dismiss();
            });

            String long_press_link = entrance.getLong_press_link();
            // Without a long-press link any long-click listener from an earlier item is cleared.
            if (!TextUtils.isEmpty(long_press_link)){
                llRoot.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Router.jump(context, long_press_link, false);
                        return true;
                    }
                });
            } else {
                llRoot.setOnLongClickListener(null);
                llRoot.setLongClickable(false);
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Items are inflated against the parent with attachToRoot false, so the RecyclerView
            // attaches them itself.
            View view =  LayoutInflater.from(context).inflate(R.layout.item_take_up, viewGroup, false);
            return new BaseViewHolder(view);
        }
    }
}
