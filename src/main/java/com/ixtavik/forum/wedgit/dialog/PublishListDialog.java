/*
 * A full-screen DialogFragment that shows publish entrances in a four-column grid under today's
 * day, weekday and month/year, with enter and exit animations. Callers use showDialog, which
 * stores the activity, shows the fragment and schedules the list slide-up, close-icon rotation and
 * title fade through a shared Handler. onCreateView fills the entrance list, either from what the
 * caller passed to setEntrances or from the publish module config, binds the views with
 * ButterKnife and hands the list to the adapter. Tapping the background runs hideWithAnimation,
 * which slides the list away and dismisses shortly after. onDestroyView cancels pending runnables
 * and unbinds the views.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.PublishListDialogRecyclerAdapter;
import com.ixtavik.forum.entity.EntranceEntity;
import com.qianfanyun.base.wedgit.Rotate3dAnimation;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishListDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "PublishListDialog";
    @BindView(R.id.rl_close)
    FrameLayout rlClose;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.rc_list)
    RecyclerView mRcList;
    /**
     * The entrance items passed to the adapter; setEntrances refills this list in place and
     * onDestroyView empties it.
     */
    public List<EntranceEntity> entrances = new ArrayList<>();
    public PublishListDialogRecyclerAdapter adapter;
    public Unbinder unbinder;
    /**
     * Bound to the looper of the thread that constructs the fragment. All delayed animation steps
     * and the delayed dismiss go through it, so onDestroyView can cancel them in one call.
     */
    public Handler handler = new Handler();
    public boolean isAnimating;
    public boolean hasListAnimated;
    public boolean hasTitleAnimated;
    public boolean isDismissing;

    /**
     * Set by showDialog, or by onCreateView from getActivity when it is still null. It is the
     * context for the scale animation, the 3D rotation and the screen-height lookup.
     */
    public Activity activity;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with the full-screen style; its window size and gravity are set later, in
        // onStart.
        return new Dialog(getContext(), R.style.FullScreenDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Declared outside the try so the catch path still returns whatever was built; if anything
        // throws before the frame is created, the fragment gets a null view.
        FrameLayout frameLayout = null;
        try {
            // 重建（转屏、深色模式）后由系统恢复的列表没经过 showDialog：用所在的活动，入口取自发布模块
            Module publish = ConfigProvider.getInstance(getContext()).getModuleByType("publish");
            // When showDialog has already set activity, the entrances the caller supplied are kept
            // and the config is not read. Every link in the config chain is null-checked before
            // use.
            if (activity == null && publish != null && publish.getRight() != null && publish.getRight().getFlat_entrances() != null) {
                activity = getActivity();
                setEntrances(publish.getRight().getFlat_entrances());
            }
            // Inflated without a parent and wrapped in a new FrameLayout, which becomes the
            // fragment's root view.
            View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_publish_list, null, false);
            frameLayout = new FrameLayout(getContext());
            frameLayout.addView(mRootView);
            // Binding must come before any use of the @BindView fields below; the returned
            // unbinder is kept for onDestroyView.
            unbinder = ButterKnife.bind(this, mRootView);


            // "dd" gives the two-digit day of the month, "EEEE" the full weekday name in the
            // default locale, and "MM/yyyy" the two-digit month and the four-digit year.
            Date today = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            tvDay.setText(sdf.format(today));
            sdf = new SimpleDateFormat("EEEE");
            tvWeek.setText(sdf.format(today));
            sdf = new SimpleDateFormat("MM/yyyy");
            tvDate.setText(sdf.format(today));
            // Loaded with activity as its context, and fillAfter keeps its end state; the
            // animation is not started here.
            scaleAnim = AnimationUtils.loadAnimation(activity, R.anim.scale_big_slow);
            scaleAnim.setFillAfter(true);


            relBg.setOnClickListener(this);
            // The anonymous grid manager set after the adapter replaces this one; both use four
            // columns.
            mRcList.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a full relayout when the items change.
            mRcList.setHasFixedSize(true);
            // Index 4 is read only when the config lists at least five modules; otherwise module
            // stays null.
            List<Module> modules = ConfigProvider.getInstance(getContext()).getConfig().getLayout_setting().getModules();
            Module module = modules.size() > 4 ? modules.get(4) : null;
            // The adapter receives the entrance list and this fragment; with no entrances the grid
            // is empty.
            adapter = new PublishListDialogRecyclerAdapter(entrances, getContext(), this);
            mRcList.setAdapter(adapter);
            // Four columns, so for example six entrances lay out as two rows, four and then two.
            mRcList.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            });

            return frameLayout;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frameLayout;
    }

    public Animation scaleAnim;
    public boolean isShowing;

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtil.isFastDoubleClick(300L) reports a repeat tap, so a quick
        // double tap does not start the exit animation twice.
        if (ClickUtil.isFastDoubleClick(300L)) return;
        switch (v.getId()) {

            // Only the background view gets this listener in onCreateView, so this is the only
            // case handled.
            case R.id.rel_bg:
                hideWithAnimation();

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; handler runnables still pending are removed first so
        // none sees null views.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        // Empties the list that was handed to the adapter.
        entrances.clear();
    }

    @Override
    public void onStart() {
        // Window params are applied before super.onStart, which is where DialogFragment shows the
        // dialog, so the window already has its full size when it first appears.
        applyWindowParams(getDialog());
        super.onStart();
    }

    public void applyWindowParams(Dialog dialog) {
        try {
            if (dialog != null && dialog.getWindow() != null) {
                // MATCH_PARENT in both directions overrides the theme's size, and the transparent
                // background set below lets the layout's own background fill the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setWindowAnimations(R.style.RedPacketDialogTheme);
                dialog.setCanceledOnTouchOutside(true);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each config Entrance into an EntranceEntity with cancel set to false, replacing the
     * current contents. An empty input leaves the list empty; a null input throws on size().
     */
    public void setEntrances(List<Entrance> entrances) {
        this.entrances.clear();
        for (int i = 0; i < entrances.size(); i++) {
            EntranceEntity entranceEntity = new EntranceEntity();
            entranceEntity.setCancel(false);
            entranceEntity.setEntrance(entrances.get(i));
            this.entrances.add(entranceEntity);
        }
    }

    /**
     * Use this rather than show() so activity is set. show() commits its transaction
     * asynchronously, so the views are not bound when it returns; that is why the animations run
     * from runnables posted 50 ms later.
     */
    public void showDialog(FragmentManager manager, Activity activity) {
        this.activity = activity;
        this.show(manager, PublishListDialog.class.getSimpleName());
        startListAnimation();
        startTitleAnimation();
    }
    //列表的进入动画
    public final void startListAnimation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Slides the grid from 600 px below its place up to it over 300 ms; the
                // OvershootEvaluator makes it pass the target slightly and then settle back.
                ValueAnimator listAnim = ObjectAnimator.ofFloat(mRcList, "translationY", 600, 0);
                listAnim.setDuration(300);
                OvershootEvaluator evaluator = new OvershootEvaluator();
                // Sets the evaluator's time scale. evaluate multiplies the 0..1 fraction by this
                // value and interpolate divides by it again, so the result depends only on the
                // fraction.
                evaluator.setDuration(150F);
                listAnim.setEvaluator(evaluator);
                listAnim.start();
                // Posted to iv_close so its width and height have been measured before the pivot
                // is computed from them.
                iv_close.post(new Runnable() {
                    @Override
                    public void run() {
                        //旋转中心的X、Y坐标
                        float centerX = iv_close.getWidth() / 2.0f;
                        float centerY = iv_close.getHeight() / 2.0f;
                        // Rotates the close icon from 0 to -45 degrees about its centre over 300
                        // ms and holds the end state; the remaining arguments go to
                        // Rotate3dAnimation unchanged.
                        Rotate3dAnimation rotateAnimation3D = new Rotate3dAnimation(activity, 0, -45, centerX, centerY, true, 2);
                        rotateAnimation3D.setDuration(300);
                        rotateAnimation3D.setFillAfter(true);
                        rotateAnimation3D.setInterpolator(new LinearInterpolator());
                        iv_close.startAnimation(rotateAnimation3D);
                    }
                });

            }
        }, 50);

    }
    //标题的显示入场动画
    public final void startTitleAnimation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ValueAnimator titleAnim = ObjectAnimator.ofFloat(rlTop, "alpha", 0, 1);
                titleAnim.setDuration(300);
                titleAnim.start();
            }
        }, 50);

    }
    //隐藏列表的出场动画
    public final void hideWithAnimation() {
        // The distance is screen height minus the list's top plus 100 px; for example 1920 − 800 +
        // 100 = 1220, so the list ends fully below the bottom of the screen.
        int distance = DensityUtil.getScreenHeight(activity) - mRcList.getTop() + 100;
        ValueAnimator listAnim = ObjectAnimator.ofFloat(mRcList, "translationY", 0, distance);
        listAnim.setDuration(60);

        ValueAnimator relAnim = ObjectAnimator.ofFloat(relBg, "alpha", 1, 0);
        // The background fades out in 20 ms while the list slides out and fades to 0.8 alpha in 60
        // ms; the AnimatorSet starts all three together.
        relAnim.setDuration(20);

        ValueAnimator listAlphaAnim = ObjectAnimator.ofFloat(mRcList, "alpha", 1, 0.8f);
        listAlphaAnim.setDuration(60);

        AnimatorSet outAnimatorSet = new AnimatorSet();
        outAnimatorSet.play(listAnim).with(relAnim).with(listAlphaAnim);
        outAnimatorSet.start();
        // After 70 ms, just past the 60 ms slide, the list is hidden and the fragment dismissed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRcList.setVisibility(View.INVISIBLE);
                dismiss();
            }
        }, 70);
    }

    //带回弹效果的估值器
    public class OvershootEvaluator implements TypeEvaluator<Float> {
        /**
         * The back-easing constant; a larger value overshoots further.
         */
        public final float s = 1.70158f;
        public float duration = 0;

        /**
         * Back ease-out. Here _end is the change, not the target, and t = time/duration − 1 runs
         * from −1 to 0, giving start + change·(t²((s+1)t + s) + 1). At the halfway point, t = −0.5
         * gives a factor of 1.0877, so 600→0 yields 600 − 652.6 = −52.6 px, already past the
         * target.
         */
        public Float interpolate(float _time, float _start, float _end, float _duration) {
            _time = (_time / _duration) - 1;
            return (_end * (_time * _time * ((s + 1) * _time + s) + 1) + _start);
        }

        @Override
        public Float evaluate(float _time, Float _start, Float _end) {
            // Converts the animator's fraction and end value into elapsed time and change.
            // duration must be nonzero, because 0 makes interpolate compute 0/0 and return NaN.
            return interpolate(_time * duration, _start, _end - _start, duration);
        }

        public void setDuration(float dur) {
            duration = dur;
        }
    }
}
