/*
 * Shows the details of one reward red packet, passed in as a serialized EnvelopeDetail, with a
 * cover, brand, award amount and an optional story banner. navToActivity keeps the caller's
 * callback in a static field and starts the activity. init reads the extra, sizes the top area
 * from the screen width and fills or hides each view from the entity's fields. It also wires
 * MoveGroupView's state callbacks to crossfade the cover image against the story banner. Clicks on
 * back, share, records, brand and history views all go through one onClick switch, and onDestroy
 * fires the stored callback once with an empty string before clearing it.
 */
package com.ixtavik.forum.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.RedPacketListActivity;
import com.ixtavik.forum.activity.My.wallet.MyWalletDetailActivity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.AlignedImageView;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.StringUtils2;

import com.bumptech.glide.request.target.SimpleTarget;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.transition.Transition;

import me.jessyan.autosize.internal.CustomAdapt;

import session.UserManager;

import callback3.DataCallback;

public class RewardRedPackDetailActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {
    /**
     * Read from the "data" extra in init, and every later step in init and setupBanner
     * dereferences it, so the activity expects to be launched through navToActivity or with that
     * extra set.
     */
    public EnvelopeDetail envelopeDetail;
    public RelativeLayout topLayout;
    public RelativeLayout bodyLayout;
    public RelativeLayout brandNameLayout;
    public MoveGroupView moveGroupView;
    public RelativeLayout historyLayout;
    public ImageView backView;
    public ImageView shareView;
    public LinearLayout bottomBody;
    public TextView brandName;
    public TextView brandDesc;
    public TextView packetName;
    public TextView awardDesc;
    public TextView money;
    public TextView otherAward;
    public TextView awardNameMiddle;
    public TextView expire;
    public TextView storyTitle;
    public BannerViewPager bannerPager;
    public NormalIndicator headlineIndicator;
    public TextView storyDesc;
    public TextView replyAward;
    public ImageView brandLogo;
    public ImageView brandNameImage;
    public LinearLayout goToAccount;
    /**
     * Pixel width of the top activity's screen, set early in init. Every height and margin ratio
     * in init and setupBanner multiplies it, so it must be set before setupBanner runs.
     */
    public int screenWidth = 0;
    public AlignedImageView backgroundImage;
    public RelativeLayout topBodyLayout;
    public ImageView blueImage;
    /**
     * Static so the callback outlives navToActivity and reaches the new instance. A second launch
     * before the first screen is destroyed replaces it, and whichever instance is destroyed first
     * consumes it.
     */
    public static DataCallback<String> dataListener;


    /**
     * Puts the entity in the intent under "data" and stores the callback before starting the
     * activity, so both are in place when init runs.
     */
    public static void navToActivity(Context context, EnvelopeDetail envelopeDetail, DataCallback<String> dataListener) {
        Intent intent = new Intent(context, RewardRedPackDetailActivity.class);
        intent.putExtra("data", envelopeDetail);
        RewardRedPackDetailActivity.dataListener = dataListener;
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reward_red_pack_detail);
        setSlideBack();
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        screenWidth = DensityUtil.getScreenWidth(ActivityStack.getTopActivity());

        topLayout = findViewById(R.id.rl_top);
        goToAccount = findViewById(R.id.tv_go_to_account);
        shareView = findViewById(R.id.iv_share);
        brandNameImage = findViewById(R.id.iv_brand_name);
        storyTitle = findViewById(R.id.tv_story_title);
        bodyLayout = findViewById(R.id.ll_body);
        bottomBody = findViewById(R.id.ll_bottom_body);
        backView = findViewById(R.id.iv_back);
        backgroundImage = findViewById(R.id.iv_pic_bg);
        brandLogo = findViewById(R.id.iv_logger);
        blueImage = findViewById(R.id.iv_pic_blue);
        moveGroupView = findViewById(R.id.move_group_view);
        topBodyLayout = findViewById(R.id.rl_top_body);
        historyLayout = findViewById(R.id.rl_history);
        brandNameLayout = findViewById(R.id.rl_brand_name);
        brandDesc = findViewById(R.id.tv_brand_desc);
        storyDesc = findViewById(R.id.tv_story_desc);
        awardDesc = findViewById(R.id.tv_award_desc);
        brandName = findViewById(R.id.tv_brand_name);
        packetName = findViewById(R.id.tv_packet_name);
        awardNameMiddle = findViewById(R.id.tv_award_name_middle);
        otherAward = findViewById(R.id.tv_other_jiangli);
        replyAward = findViewById(R.id.tv_reply_jiangli);
        expire = findViewById(R.id.tv_expire);
        goToAccount = findViewById(R.id.tv_go_to_account);
        money = findViewById(R.id.tv_money);
        bannerPager = findViewById(R.id.banner);
        headlineIndicator = findViewById(R.id.indicator_item_headline);
        // Must come before the layout choice below, which depends on the story items and
        // custom_cover.
        envelopeDetail = (EnvelopeDetail) getIntent().getSerializableExtra("data");
        awardNameMiddle.getPaint().setFakeBoldText(true);
        backgroundImage.setAlpha(1f);
        // With story items the page starts in the same state that open() sets later: the body is
        // bound with value 2, the top area is 75% of width (1080 px gives 810), the brand layout
        // is hidden, the bottom is half transparent, the banner loops and the cover is faded to 0.
        if (envelopeDetail.getStory_items() != null && envelopeDetail.getStory_items().size() > 0) {
            moveGroupView.bindTargetView(bodyLayout, 2, 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
            layoutParams.height = (int) (screenWidth * 0.75);
            topBodyLayout.setLayoutParams(layoutParams);
            brandNameImage.setVisibility(View.VISIBLE);
            setupBanner();
            brandNameLayout.setVisibility(View.GONE);
            bottomBody.setAlpha(0.5f);
            bannerPager.startLoop();
            backgroundImage.setAlpha(0f);
            // Tapping the dimmed bottom area while open animates to the closed state, and the
            // close callback restores full opacity.
            bottomBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moveGroupView.isOpen()) {
                        moveGroupView.animateToClosed();
                    }
                }
            });
        } else {
            brandNameImage.setVisibility(View.GONE);
            // Without story items the top area is 45% of width (1080 px gives 486). A custom_cover
            // of 0 also hides the brand layout and binds with an offset of minus 30% of width
            // (1080 px gives -324); any other value binds with 1 and no offset.
            if (envelopeDetail.getCustom_cover() == 0) {
                brandNameLayout.setVisibility(View.GONE);
                moveGroupView.bindTargetView(bodyLayout, 0, -(int) (DensityUtil.getScreenWidth(ActivityStack.getTopActivity()) * 0.3));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                layoutParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(layoutParams);
            } else {
                moveGroupView.bindTargetView(bodyLayout, 1, 0);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBodyLayout.getLayoutParams();
                layoutParams.height = (int) (screenWidth * 0.45);
                topBodyLayout.setLayoutParams(layoutParams);
            }
        }

        if (StringUtils2.isEmpty(envelopeDetail.getAward_desc())) {
            awardDesc.setVisibility(View.GONE);
        } else {
            awardDesc.setVisibility(View.VISIBLE);
            awardDesc.setText(envelopeDetail.getAward_desc());
        }

        if (StringUtils2.isEmpty(envelopeDetail.getBrand_logo())) {
            brandLogo.setVisibility(View.GONE);
        } else {
            brandLogo.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(envelopeDetail.getBrand_logo())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3), 0)))
                    .into(brandLogo);
        }

        if (StringUtils2.isEmpty(envelopeDetail.getStory_desc())) {
            // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
            // description.
            storyDesc.setVisibility(View.INVISIBLE);
        } else {
            storyDesc.setVisibility(View.VISIBLE);
            storyDesc.setText(envelopeDetail.getStory_desc());
        }

        if (StringUtils2.isEmpty(envelopeDetail.getBrand_name())) {
            // Falls back to the app's own name when the entity supplies no brand name.
            brandName.setText(getResources().getString(R.string.app_name));
        } else {
            brandName.setText(envelopeDetail.getBrand_name());
        }
        if (StringUtils2.isEmpty(envelopeDetail.getStory_title())) {
            storyTitle.setVisibility(View.GONE);
        } else {
            storyTitle.setVisibility(View.VISIBLE);
            storyTitle.setText(envelopeDetail.getStory_title());
        }
        brandDesc.setText(envelopeDetail.getPacketName());
        packetName.setText(envelopeDetail.getBrand_desc());
        packetName.getPaint().setFakeBoldText(true);

        // Status 7 hides the amount, sub-award and records button and shows a fixed notice in the
        // expire view, whose middle phrase is a clickable link.
        if (envelopeDetail.getStatus() == 7) {
            money.setVisibility(View.GONE);
            otherAward.setVisibility(View.GONE);
            goToAccount.setVisibility(View.GONE);
            expire.setVisibility(View.VISIBLE);
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link
            // text would not respond.
            expire.setMovementMethod(LinkMovementMethod.getInstance());
            expire.setText(new SpanUtils()
                    .append("该红包已过期。如已领取，\n可在“")
                    .append("红包记录").setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Opens the red packet list with type 0, the same screen and extra the
                            // records button uses in onClick.
                            Intent intent = new Intent(contextOf(RewardRedPackDetailActivity.this), RedPacketListActivity.class);
                            intent.putExtra("type", 0);
                            ActivityStack.getTopActivity().startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Draws the link in a fixed blue-grey with no underline instead of the
                            // default link style.
                            ds.setColor(Color.parseColor("#507DAF"));
                            ds.setUnderlineText(false);
                        }
                    }).append("”中查看。").create());
        } else {
            // A non-empty empty-award notice takes precedence over every award field and is shown
            // alone in the expire view.
            if (!StringUtils2.isEmpty(envelopeDetail.getAward_empty_notice())) {
                money.setVisibility(View.GONE);
                awardNameMiddle.setVisibility(View.GONE);
                otherAward.setVisibility(View.GONE);
                goToAccount.setVisibility(View.GONE);
                expire.setVisibility(View.VISIBLE);
                expire.setText(envelopeDetail.getAward_empty_notice());
            } else {
                expire.setVisibility(View.GONE);
                goToAccount.setVisibility(View.VISIBLE);
                // Each award field hides on its own when blank. The amount shows the award name in
                // bold followed by the unit at size 13.
                if (StringUtils2.isEmpty(envelopeDetail.getAward_name())) {
                    money.setVisibility(View.GONE);
                } else {
                    money.setVisibility(View.VISIBLE);
                    money.setText(new SpanUtils().append(envelopeDetail.getAward_name()).setBold().append(envelopeDetail.getAward_name_unit()).setFontSize(13, true).create());
                }
                if (StringUtils2.isEmpty(envelopeDetail.getAward_sub_name())) {
                    otherAward.setVisibility(View.GONE);
                } else {
                    otherAward.setVisibility(View.VISIBLE);
                    otherAward.setText(envelopeDetail.getAward_sub_name());
                }

                if (StringUtils2.isEmpty(envelopeDetail.getAward_name_middle())) {
                    awardNameMiddle.setVisibility(View.GONE);
                } else {
                    awardNameMiddle.setVisibility(View.VISIBLE);
                    awardNameMiddle.setText(envelopeDetail.getAward_name_middle());
                }
            }
        }
        if (!StringUtils2.isEmpty(envelopeDetail.getFoot())) {
            replyAward.setVisibility(View.VISIBLE);
            replyAward.setText(envelopeDetail.getFoot());
        } else {
            replyAward.setVisibility(View.GONE);
        }

        // The history row opens this link in onClick, so it is shown only when a link exists.
        if (!StringUtils2.isEmpty(envelopeDetail.getLink())) {
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
        // At alpha 0.3 from onAlphaChanged, the cover and brand layout sit at 0.3 while the banner
        // and indicator sit at 0.7, so the two layers always sum to full opacity.
        moveGroupView.setViewStateListener(new MoveGroupView.ViewStateListener() {
            @Override
            public void onPulledToTop() {
                bottomBody.setAlpha(1f);
            }

            @Override
            public void onAlphaChanged(float alpha) {
                backgroundImage.setAlpha(alpha);
                bannerPager.setAlpha(1 - alpha);
                headlineIndicator.setAlpha(1 - alpha);
                brandNameLayout.setAlpha(alpha);
            }

            @Override
            public void close() {
                // Closed state: the brand layout returns, the bottom goes to full opacity and the
                // banner loop stops. open() below sets the exact inverse.
                brandNameLayout.setVisibility(View.VISIBLE);
                bottomBody.setAlpha(1f);
                bannerPager.stopLoop();
            }

            @Override
            public void open() {
                brandNameLayout.setVisibility(View.GONE);
                bottomBody.setAlpha(0.5f);
                bannerPager.startLoop();
            }
        });
        // The cover loads as a raw bitmap, so the MATRIX scale type and BOTTOM align type are
        // applied only once the bitmap is in the view.
        Glide.with(mContext).asBitmap().load(envelopeDetail.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                backgroundImage.setImageBitmap(resource);
                backgroundImage.setScaleType(ImageView.ScaleType.MATRIX);
                backgroundImage.setAlignType(AlignedImageView.AlignType.BOTTOM);
            }
        });
        shareView.setOnClickListener(this);
        backView.setOnClickListener(this);
        goToAccount.setOnClickListener(this);
        brandNameLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        // Called last; it only dismisses the loading view shown at the start of init.
        getData();
    }

    public final void getData() {
        mLoadingView.dismissLoadingView();
    }

    /**
     * Runs only from init's story-items branch, so the list is non-null and non-empty here and
     * get(0) is valid. Story type 2 makes the banner fill its parent (a height of -1 is
     * MATCH_PARENT), type 1 makes it a fixed band, and other types keep the XML layout.
     */
    public final void setupBanner() {
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) bannerPager.getLayoutParams();
        if (envelopeDetail.getStory_type() == 2) {
            ll.topMargin = 0;
            ll.height = -1;
            bannerPager.setLayoutParams(ll);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headlineIndicator.getLayoutParams();
            // For a 1080 px width the indicator sits 191 px above the bottom; type 1 uses the same
            // value.
            layoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            headlineIndicator.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDesc.getLayoutParams();
            // The description sits higher when the history row is shown: 10% of width (108 px at
            // 1080) instead of 5.6% (60 px).
            if (StringUtils2.isEmpty(envelopeDetail.getLink())) {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.056f);
            } else {
                storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            }
            storyDesc.setLayoutParams(storyDescLayoutParams);
        }
        if (envelopeDetail.getStory_type() == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headlineIndicator.getLayoutParams();
            layoutParams.bottomMargin = (int) (screenWidth * 0.177f);
            headlineIndicator.setLayoutParams(layoutParams);
            // For a 1080 px width the band starts 205 px down and is 373 px tall, and the first
            // story image is loaded blurred into iv_pic_blue.
            ll.topMargin = (int) (screenWidth * 0.19f);
            ll.height = (int) (screenWidth * 0.346f);
            bannerPager.setLayoutParams(ll);
            Glide.with(mContext).load(envelopeDetail.getStory_items().get(0).url)
                    .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 8))).into(blueImage);

            RelativeLayout.LayoutParams storyDescLayoutParams = (RelativeLayout.LayoutParams) storyDesc.getLayoutParams();
            storyDescLayoutParams.bottomMargin = (int) (screenWidth * 0.1f);
            storyDesc.setLayoutParams(storyDescLayoutParams);
        }
        // Setting the offscreen limit to the item count keeps every page alive, so pages are not
        // recreated as the loop cycles.
        bannerPager.setOffscreenPageLimit(envelopeDetail.getStory_items().size());
        // Each page is bound through bindStoryItem. The indicator is attached here and then shown
        // only when there is more than one page.
        bannerPager.setup(((BaseActivity) mContext).getLifecycle(), envelopeDetail.getStory_items(), R.layout.red_packet_history_item,
                (itemView, item, position) -> bindStoryItem(itemView, item, position)).setIndicator(headlineIndicator);
        if (envelopeDetail.getStory_items().size() > 1) {
            headlineIndicator.setVisibility(View.VISIBLE);
        } else {
            headlineIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // Logged-in users go to the wallet detail screen; everyone else goes to login.
                Intent intent = UserManager.getInstance().isLogin() ? new Intent(mContext, MyWalletDetailActivity.class) : new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_go_to_account:
                Intent refresh = new Intent(mContext, RedPacketListActivity.class);
                refresh.putExtra("type", 0);
                ActivityStack.getTopActivity().startActivity(refresh);
                break;
            case R.id.rl_brand_name:
                // The brand layout is visible only in the closed state, so tapping it animates
                // back to open.
                moveGroupView.animateToOpen();
                break;
            case R.id.rl_history:
                AppLinkRouter.openUrl(mContext, envelopeDetail.getLink(), true);
                break;
            default:
                break;
        }
    }

    //按高度适配
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    //高度适配比例
    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Takes the URL by position from the entity's story list, so position must index the same list
     * the banner was set up with.
     */
    private void bindStoryItem(View view, EnvelopeDetail.MyImage data, int position) {
        ImageView imageview = view.findViewById(R.id.iv_pic);
        Glide.with(mContext).load(envelopeDetail.getStory_items().get(position).url).into(imageview);
    }

    /**
     * Exposes mContext to the anonymous span class in init, which uses it to build its intent.
     */
    public static Context contextOf(RewardRedPackDetailActivity redPackDetailActivity) {
        return redPackDetailActivity.mContext;
    }

    @Override
    public void onDestroy() {
        // Calls the stored callback with an empty string and then clears the field, so it fires at
        // most once per launch.
        super.onDestroy();
        if (RewardRedPackDetailActivity.dataListener != null) {
            RewardRedPackDetailActivity.dataListener.getData("");
            RewardRedPackDetailActivity.dataListener = null;
        }
    }
}
