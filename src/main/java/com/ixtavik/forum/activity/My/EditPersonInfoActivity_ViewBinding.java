package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
    public EditPersonInfoActivity target;

    public View tvPreviewView;
    public View imgHeadView;
    public View rlBirthdayView;
    public View rlStatureView;
    public View rlWeightView;
    public View rlEducationView;
    public View rlProfessionView;
    public View rlIncomeView;
    public View rlAddrView;
    public View rlHopeView;
    public View rlCarView;
    public View rlFeelingView;
    public View tvLabelView;
    public View rlDeclarationView;
    public View flSyncAvatarView;
    public View tvCheckTextView;
    public View llSaveView;
    public View rlFinishView;
    public View rlGenderView;
    public View rlSettlementsView;
    public View rlFriendsAgeView;
    public View rlFriendsHeightView;
    public View rlIncomeFriendsView;
    public View llAudioView;
    public View rlNickView;
    public View rlBakFriendsView;

    @UiThread
    public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
        this.target = target;

        target.view_percent = Utils.findRequiredView(source, R.id.view_percent, "field 'view_percent'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_preview_ablum, "field 'tvPreview' and method 'onClick'");
        target.tvPreview = Utils.castView(view, R.id.tv_preview_ablum, "field 'tvPreview'", TextView.class);
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
        target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
        imgHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday' and method 'onClick'");
        target.rl_birthday = Utils.castView(view, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
        rlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
        target.rl_photo_tips = Utils.findRequiredViewAsType(source, R.id.rl_photo_tips, "field 'rl_photo_tips'", FrameLayout.class);
        target.tv_value_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_value_profile_percent, "field 'tv_value_profile_percent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_stature, "field 'rl_stature' and method 'onClick'");
        target.rl_stature = Utils.castView(view, R.id.rl_stature, "field 'rl_stature'", RelativeLayout.class);
        rlStatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_stature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'onClick'");
        target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
        rlWeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'onClick'");
        target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
        rlEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rl_profession' and method 'onClick'");
        target.rl_profession = Utils.castView(view, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
        rlProfessionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_income, "field 'rl_income' and method 'onClick'");
        target.rl_income = Utils.castView(view, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
        rlIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rl_addr' and method 'onClick'");
        target.rl_addr = Utils.castView(view, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
        rlAddrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hope, "field 'rl_hope' and method 'onClick'");
        target.rl_hope = Utils.castView(view, R.id.rl_hope, "field 'rl_hope'", RelativeLayout.class);
        rlHopeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_hope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tv_hope'", TextView.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_car, "field 'rl_car' and method 'onClick'");
        target.rl_car = Utils.castView(view, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
        rlCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_feeling, "field 'rl_feeling' and method 'onClick'");
        target.rl_feeling = Utils.castView(view, R.id.rl_feeling, "field 'rl_feeling'", RelativeLayout.class);
        rlFeelingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_feeling = Utils.findRequiredViewAsType(source, R.id.tv_feeling, "field 'tv_feeling'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
        target.tv_label = Utils.castView(view, R.id.tv_label, "field 'tv_label'", TextView.class);
        tvLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_declaration, "field 'rl_declaration' and method 'onClick'");
        target.rl_declaration = Utils.castView(view, R.id.rl_declaration, "field 'rl_declaration'", RelativeLayout.class);
        rlDeclarationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_description_content = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tv_description_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_sync_avatar, "field 'fl_sync_avatar' and method 'onClick'");
        target.fl_sync_avatar = Utils.castView(view, R.id.fl_sync_avatar, "field 'fl_sync_avatar'", FrameLayout.class);
        flSyncAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_sync_unselect = Utils.findRequiredViewAsType(source, R.id.iv_sync_unselect, "field 'iv_sync_unselect'", ImageView.class);
        target.iv_sync_select = Utils.findRequiredViewAsType(source, R.id.iv_sync_select, "field 'iv_sync_select'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_text, "field 'tv_check_text' and method 'onClick'");
        target.tv_check_text = Utils.castView(view, R.id.tv_check_text, "field 'tv_check_text'", TextView.class);
        tvCheckTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.tv_commit1 = Utils.findRequiredViewAsType(source, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
        target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        rlFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_set_header = Utils.findRequiredViewAsType(source, R.id.ll_set_header, "field 'll_set_header'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rl_gender' and method 'onClick'");
        target.rl_gender = Utils.castView(view, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
        rlGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        target.iv_video_status = Utils.findRequiredViewAsType(source, R.id.iv_video_status, "field 'iv_video_status'", ImageView.class);
        target.iv_dec_status = Utils.findRequiredViewAsType(source, R.id.iv_dec_status, "field 'iv_dec_status'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_settlements, "field 'rl_settlements' and method 'onClick'");
        target.rl_settlements = Utils.castView(view, R.id.rl_settlements, "field 'rl_settlements'", RelativeLayout.class);
        rlSettlementsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_settlements = Utils.findRequiredViewAsType(source, R.id.tv_settlements, "field 'tv_settlements'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_friends_age, "field 'rl_friends_age' and method 'onClick'");
        target.rl_friends_age = Utils.castView(view, R.id.rl_friends_age, "field 'rl_friends_age'", RelativeLayout.class);
        rlFriendsAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_fage = Utils.findRequiredViewAsType(source, R.id.tv_fage, "field 'tv_fage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_friends_height, "field 'rl_friends_height' and method 'onClick'");
        target.rl_friends_height = Utils.castView(view, R.id.rl_friends_height, "field 'rl_friends_height'", RelativeLayout.class);
        rlFriendsHeightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_fheight = Utils.findRequiredViewAsType(source, R.id.tv_fheight, "field 'tv_fheight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_income_friends, "field 'rl_income_friends' and method 'onClick'");
        target.rl_income_friends = Utils.castView(view, R.id.rl_income_friends, "field 'rl_income_friends'", RelativeLayout.class);
        rlIncomeFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_fincome = Utils.findRequiredViewAsType(source, R.id.tv_fincome, "field 'tv_fincome'", TextView.class);
        target.tv_bakinfo = Utils.findRequiredViewAsType(source, R.id.tv_bakinfo, "field 'tv_bakinfo'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_con, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
        llAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onClick'");
        rlNickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bak_friends, "method 'onClick'");
        rlBakFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_percent = null;
        target.tvPreview = null;
        target.rv_content = null;
        target.img_head = null;
        target.tvTitle = null;
        target.tv_name = null;
        target.tv_birthday = null;
        target.tv_constellation = null;
        target.rl_birthday = null;
        target.tv_audio = null;
        target.rl_photo_tips = null;
        target.tv_value_profile_percent = null;
        target.rl_stature = null;
        target.tv_stature = null;
        target.rl_weight = null;
        target.tv_weight = null;
        target.rl_education = null;
        target.tv_education = null;
        target.rl_profession = null;
        target.tv_profession = null;
        target.rl_income = null;
        target.tv_income = null;
        target.rl_addr = null;
        target.rl_hope = null;
        target.tv_hope = null;
        target.tv_addr = null;
        target.rl_car = null;
        target.tv_car = null;
        target.rl_feeling = null;
        target.tv_feeling = null;
        target.tv_label = null;
        target.lab_tags = null;
        target.rl_declaration = null;
        target.tv_description_content = null;
        target.fl_sync_avatar = null;
        target.iv_sync_unselect = null;
        target.iv_sync_select = null;
        target.tv_check_text = null;
        target.tv_commit = null;
        target.tv_commit1 = null;
        target.ll_save = null;
        target.rl_finish = null;
        target.ll_set_header = null;
        target.rl_gender = null;
        target.tv_gender = null;
        target.iv_video_status = null;
        target.iv_dec_status = null;
        target.rl_settlements = null;
        target.tv_settlements = null;
        target.rl_friends_age = null;
        target.tv_fage = null;
        target.rl_friends_height = null;
        target.tv_fheight = null;
        target.rl_income_friends = null;
        target.tv_fincome = null;
        target.tv_bakinfo = null;
        target.rootView = null;
        target.scrollView = null;

        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        rlStatureView.setOnClickListener(null);
        rlStatureView = null;
        rlWeightView.setOnClickListener(null);
        rlWeightView = null;
        rlEducationView.setOnClickListener(null);
        rlEducationView = null;
        rlProfessionView.setOnClickListener(null);
        rlProfessionView = null;
        rlIncomeView.setOnClickListener(null);
        rlIncomeView = null;
        rlAddrView.setOnClickListener(null);
        rlAddrView = null;
        rlHopeView.setOnClickListener(null);
        rlHopeView = null;
        rlCarView.setOnClickListener(null);
        rlCarView = null;
        rlFeelingView.setOnClickListener(null);
        rlFeelingView = null;
        tvLabelView.setOnClickListener(null);
        tvLabelView = null;
        rlDeclarationView.setOnClickListener(null);
        rlDeclarationView = null;
        flSyncAvatarView.setOnClickListener(null);
        flSyncAvatarView = null;
        tvCheckTextView.setOnClickListener(null);
        tvCheckTextView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        rlGenderView.setOnClickListener(null);
        rlGenderView = null;
        rlSettlementsView.setOnClickListener(null);
        rlSettlementsView = null;
        rlFriendsAgeView.setOnClickListener(null);
        rlFriendsAgeView = null;
        rlFriendsHeightView.setOnClickListener(null);
        rlFriendsHeightView = null;
        rlIncomeFriendsView.setOnClickListener(null);
        rlIncomeFriendsView = null;
        llAudioView.setOnClickListener(null);
        llAudioView = null;
        rlNickView.setOnClickListener(null);
        rlNickView = null;
        rlBakFriendsView.setOnClickListener(null);
        rlBakFriendsView = null;
    }
}
