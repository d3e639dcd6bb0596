/*
 * Shows a full-screen dialog with three poster layouts of one post and lets the user share or save
 * the visible one as an image. The caller first fills `postEntities` and `shareEntity` through
 * `initWithPai` (post detail) or `initWithWebUrl` (WebView page), then calls `show`, which leads
 * to `initViews`. `PostPageAdapter` builds each page, and every page reports through
 * `onPageContentReady` once its content is laid out. After three reports, the loading view is
 * swapped for the content and `updateProgress` sizes every page's content container from the
 * shared `contentHeight`, `progress` and `showTotalTip`. Sharing and saving both capture the
 * `ll_post_content` view of the page at `currentPage` into a timestamped PNG under the poster
 * cache directory.
 */
package com.ixtavik.forum.wedgit.postview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.FragmentDialogSharePosterNewBinding;
import com.ixtavik.forum.entity.CustomPostEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.FileUtils;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcImageview;
import com.qianfanyun.base.wedgit.YcNineImageLayout.YcNineGridView;
import com.qianfanyun.base.wedgit.share.ShareDialogAdapter;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.LogUtil;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import clicks.NoDoubleClickListener;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewSharePosterView extends BaseDialogFragment {
    public FragmentDialogSharePosterNewBinding binding;
    /**
     * Set by `onPageSelected` and passed to `views.valueAt`, which takes an index into the keys in
     * sorted order. Because every page stays alive, index and position are the same.
     */
    public int currentPage = 0;
    public PostPageAdapter pageAdapter;
    /**
     * Mirrors the store-image checkbox; when true, the share handler also saves the poster to the
     * gallery before dismissing.
     */
    public boolean saveOnShare;
    public ShareDialogAdapter shareAdapter;
    /**
     * Must be set by one of the init methods before `initViews`, which dereferences it and uses
     * its link for every QR code.
     */
    public ShareEntity shareEntity;

    public int bgColor = 0xBC2122;

    /**
     * The same list object is handed to `PostPageAdapter`, so the entries added by the init
     * methods before `show` are the adapter's pages.
     */
    public List<CustomPostEntity> postEntities = new ArrayList<>();
    /**
     * Number of `onPageContentReady` calls so far; `updateProgress` does nothing until it reaches
     * 3.
     */
    public int loadedCount = 0;
    /**
     * Percentage from 0 to 100 of the extra content height shown beyond the 100dp minimum; 100
     * shows everything.
     */
    public int progress = 100;
    /**
     * True while the hide-content checkbox is checked; it shows the seekbar and the "show full
     * content" tip on each page.
     */
    public boolean showTotalTip = false;
    public BaseActivity activity;
    /**
     * Height in pixels of the content container of the page whose report was third; every page
     * uses it as its full height.
     */
    public int contentHeight = 0;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dialog_share_poster_new;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.PosterDialogTheme);
    }

    @Override
    public void initViews() {
        // Creates the poster cache directory on a background thread, so it exists before any
        // capture writes a PNG into it.
        createPosterDirectory();
        binding = FragmentDialogSharePosterNewBinding.bind(rootView);
        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                closeDialog();
            }
        });
        // An empty listener makes the poster area clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.clPoster.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

        binding.ivLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // `ViewPager` clamps the target index, so stepping below 0 or past the last page
                // stays on the end page.
                binding.viewPageNew.setCurrentItem(binding.viewPageNew.getCurrentItem() - 1, true);
            }
        });
        binding.ivRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                binding.viewPageNew.setCurrentItem(binding.viewPageNew.getCurrentItem() + 1, true);
            }
        });

        pageAdapter = new PostPageAdapter(getContext(), postEntities);
        binding.viewPageNew.setAdapter(pageAdapter);
        // Setting the off-screen limit to the list size keeps all pages instantiated. This lets
        // all three reach `onPageContentReady` and lets `updateProgress` resize each one.
        binding.viewPageNew.setOffscreenPageLimit(postEntities.size());
        binding.circleIndicator.setViewPager(binding.viewPageNew);
        binding.viewPageNew.setCurrentItem(0);

        // The seekbar stays hidden until the hide-content checkbox is checked.
        binding.seekbar.setVisibility(View.GONE);
        binding.seekbar.setMax(100);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the value so that `onPageContentReady` can reapply it once all pages are
                // ready.
                NewSharePosterView.this.progress = progress;
                updateProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The seekbar starts at 0, so setting it to 100 fires the listener. `updateProgress`
        // returns at once here because no page has reported ready.
        binding.seekbar.setProgress(progress);
        // Checking the box shows the seekbar at 50%; unchecking hides it and restores 100%, so
        // every page again shows its full content.
        binding.cbHideContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showTotalTip = isChecked;
                if (isChecked) {
                    binding.seekbar.setVisibility(View.VISIBLE);
                    progress = 50;
                    binding.seekbar.setProgress(progress);
                } else {
                    binding.seekbar.setVisibility(View.GONE);
                    progress = 100;
                    binding.seekbar.setProgress(progress);
                }
                updateProgress(progress);

            }
        });
        // `setChecked` fires the listener only when the state changes. With `showTotalTip` true,
        // the listener runs and sets `progress` to 50; with false, nothing changes.
        binding.cbHideContent.setChecked(showTotalTip);
        binding.cbStoreImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveOnShare = isChecked;
            }
        });
        binding.rvSharePlat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The handler runs on the main looper. A message with `what` 16 only saves the poster and
        // keeps the dialog open; any other message saves only if `saveOnShare` is set, then
        // dismisses.
        shareAdapter = new ShareDialogAdapter(getContext(), new Handler(getContext().getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 16) {
                    savePosterImage();
                } else {
                    if (saveOnShare) {
                        savePosterImage();
                    }
                    dismiss();
                }
                return false;
            }
        }));
        binding.rvSharePlat.setAdapter(shareAdapter);
        shareEntity.setShareType(2);
        shareEntity.setRedPacketStatus(0);
        shareAdapter.setShareData(shareEntity, null, true, false, true);
        shareAdapter.loadChannels();
        shareAdapter.setShowChannels(true);
        // Called by the share adapter when it needs an image. It captures the current page's
        // content, gives the bitmap to the poster holder and returns the path of a new timestamped
        // PNG.
        shareAdapter.setImagePathProvider(new ShareDialogAdapter.ImagePathProvider() {
            @Override
            public String getImagePath() {
                String imagePath = AppConfig.tempCacheDir + "poster" + File.separator + System.currentTimeMillis() + ".png";
                View pageView = pageAdapter.views.valueAt(currentPage);
                LinearLayout contentView = pageView.findViewById(R.id.ll_post_content);
                Bitmap bitmap = captureView(contentView);
                shareAdapter.getPosterHolder().setPosterBitmap(bitmap);
                return BitmapUtils.saveBitmapToFile(bitmap, new File(imagePath), 100, false);
            }
        });
        // Page 0 is selected first, so the left arrow starts hidden.
        binding.ivLeft.setVisibility(View.GONE);
        binding.viewPageNew.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Each arrow hides at its end of the pager; the last index is fixed at 2, matching
                // the three entities each init method adds.
                if (position == 0) {
                    binding.ivLeft.setVisibility(View.GONE);
                } else {
                    binding.ivLeft.setVisibility(View.VISIBLE);
                }
                if (currentPage == 2) {
                    binding.ivRight.setVisibility(View.GONE);
                } else {
                    binding.ivRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The post runs after layout, when `clShare` has a real height. The mask is sized to cover
        // the share area, and its no-op click listener swallows taps until `onPageContentReady`
        // hides it.
        binding.clShare.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.clShare.getHeight();
                binding.bottomZhezhao.getLayoutParams().height = height;
                binding.bottomZhezhao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * Keeps the activity and shows the dialog through its fragment manager with the tag "post".
     */
    public void show(BaseActivity activity) {
        this.activity = activity;
        super.show(activity.getSupportFragmentManager(), "post");
    }

    @Override
    public void setupWindow(Dialog dialog) {
        // Stretches the dialog window to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds each page from its entity's layout. It fills either the WebView or the post views,
     * then the QR codes for the page's style, and records the page in `views` by position.
     */
    public class PostPageAdapter extends PagerAdapter {
        public List<CustomPostEntity> entities;
        // 用于管理当前显示视图
        public SparseArray<View> views;
        public Context context;

        public PostPageAdapter(Context context, List<CustomPostEntity> entities) {
            this.context = context;
            this.entities = entities;
            // Maps pager position to page view; `instantiateItem` adds entries and `destroyItem`
            // removes them.
            views = new SparseArray<>(entities.size());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            views.remove(position);
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // 防止页面复用
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            CustomPostEntity postEntity = entities.get(position);
            // Each entity carries its own layout id, so the three styles can inflate different
            // layouts that share the same view ids.
            View pageView = View.inflate(context, postEntity.getLayoutId(), null);
            WebView webView = pageView.findViewById(R.id.webview);
            NestedScrollView rlTemp = pageView.findViewById(R.id.rl_temp);
            ImageView caAvatar = pageView.findViewById(R.id.ca_avatar);
            TextView tvName = pageView.findViewById(R.id.tv_name);
            TextView tvSignature = pageView.findViewById(R.id.tv_signature);
            TextView tvContent = pageView.findViewById(R.id.tv_content);
            YcNineGridView autoSudokuLl = pageView.findViewById(R.id.autosudoku_ll);
            LinearLayout paiRootView = pageView.findViewById(R.id.pai_root);
            LinearLayout contentContainer = pageView.findViewById(R.id.ll_content_container);
            LinearLayout postContent = pageView.findViewById(R.id.ll_post_content);
            // Taps on `ll_out_click` close the dialog. The no-op listener on the content makes it
            // clickable, so taps on the post itself are consumed there.
            pageView.findViewById(R.id.ll_out_click).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    dismiss();
                }
            });
            postContent.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                }
            });
            // `initWithWebUrl` sets `from` to 0 and `initWithPai` sets it to 1; 0 selects the
            // WebView path.
            if (postEntity.from == 0) {
                paiRootView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setTextZoom(100); // 强制缩放
                // Returning true swallows every touch, so the WebView cannot be scrolled or
                // clicked inside the poster.
                webView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // 监听webview的高度
                webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Layout can run several times. The first layout with a nonzero height
                        // removes the listener, so each WebView page reports ready exactly once.
                        int height = v.getHeight();
                        if (height > 0) {
                            v.removeOnLayoutChangeListener(this);
                            onPageContentReady(contentContainer);
                        }

                    }
                });
                webView.loadUrl(postEntity.webUrl);
                webView.setClickable(false);
                // Versions above Lollipop allow HTTP resources inside an HTTPS page, so mixed
                // images still appear in the poster.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        LogUtil.d("Webview Debug onPageFinished=");
                        super.onPageFinished(view, url);
                    }
                });
            } else { // for pai
                // The post data is already in memory, so this path reports ready at once instead
                // of waiting for a load.
                PaiNewDetailEntity entity = postEntity.paiNewDetailEntity;
                paiRootView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // 设置用户
                ImageLoadUtil.Companion.displayImage(caAvatar, entity.getAuthor().getAvatar());
                tvName.setText(entity.getAuthor().getUsername());
                tvSignature.setText(entity.getAuthor().getSignature());

                // 设置内容
                String content = entity.getContent();
                if (StringUtils.isEmpty(content)) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setEnabled(false);
                    // The text view is disabled so the spans built for topics and mentions do not
                    // respond in the poster.
                    tvContent.setText(ContentSpanUtil.createContentSpan(context, tvContent, content + "", entity.getContent() + "", true,
                            entity.getTopics(), entity.getFrom(), entity.getAuthor().getUid(), true));
                }

                // set image
                List<CommonAttachEntity> attaches = entity.getAttaches();
                // The image grid is filled only when the first attachment has type 0. The grid's
                // visibility is otherwise left as the layout sets it.
                if (attaches != null && attaches.size() > 0 && attaches.get(0).getType() == 0) {
                    autoSudokuLl.setVisibility(View.VISIBLE);
                    List<AttachesEntity> attachesEntities = new ArrayList<>();
                    // Copies each attachment's URLs and size into the entity type the grid
                    // expects.
                    for (int i = 0; i < attaches.size(); i++) {
                        CommonAttachEntity attach = attaches.get(i);
                        AttachesEntity attachesEntity = new AttachesEntity();
                        attachesEntity.setUrl(attach.getUrl());
                        attachesEntity.setBig_url(attach.getOrigin_url());
                        attachesEntity.setHeight(attach.getHeight());
                        attachesEntity.setWidth(attach.getWidth());
                        attachesEntity.setUrl_little(attach.getUrl_little());
                        attachesEntities.add(attachesEntity);
                    }
                    // Image clicks are ignored because the poster is only for display.
                    autoSudokuLl.setData(entity.getId(), attachesEntities, new YcImageview.ImageClickListener() {
                        @Override
                        public void onImageClick(int photoIndex) {

                        }
                    });
                }
                // Reports ready while `instantiateItem` is still running, before the page is added
                // to the container.
                onPageContentReady(contentContainer);
            }

            // 设置二维码
            if (postEntity.style == 2) {
                ImageView ivTopPosterTopQr = pageView.findViewById(R.id.iv_poster_top_qr);
                ImageView ivTopPosterBottomQr = pageView.findViewById(R.id.iv_poster_bottom_qr);

                TextView tvTopTitle = pageView.findViewById(R.id.tv_top_title);
                tvTopTitle.setText("来自" + context.getResources().getString(R.string.app_name) + "APP");
                QrCodeUtils.Companion.showQrCode(context, shareEntity.getLink(), ivTopPosterBottomQr);
                QrCodeUtils.Companion.showQrCode(context, shareEntity.getLink(), ivTopPosterTopQr);
            } else if (postEntity.style == 1) {
                ImageView ivTopPosterTopQr = pageView.findViewById(R.id.iv_poster_top_qr);
                QrCodeUtils.Companion.showQrCode(context, shareEntity.getLink(), ivTopPosterTopQr);
                ImageView ivTopPosterBottomQr = pageView.findViewById(R.id.iv_poster_bottom_qr);
                QrCodeUtils.Companion.showQrCode(context, shareEntity.getLink(), ivTopPosterBottomQr);
            } else {
                TextView tvTitle = pageView.findViewById(R.id.tv_bottom_title);
                tvTitle.setText(context.getResources().getString(R.string.app_name) + "APP");
                ImageView ivPosterQr = pageView.findViewById(R.id.iv_poster_bottom_qr);
                QrCodeUtils.Companion.showQrCode(context, shareEntity.getLink(), ivPosterQr);
            }

            // The page is registered before it is added, so `updateProgress` and the capture
            // methods can find it by position.
            views.put(position, pageView);
            container.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return pageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Counts ready reports. Only the third call posts a 200 ms delayed task, which reads that
     * page's container height as `contentHeight`, reveals the content, hides the loading view and
     * mask, and applies the current `progress`. Later calls only increment the counter.
     */
    public final void onPageContentReady(final LinearLayout contentContainer) {
        loadedCount++;
        if (loadedCount == 3) {
            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Every page's container is later sized from this one height, so pages are
                    // assumed to share it.
                    contentHeight = contentContainer.getHeight();
                    LogUtil.d("contentHeight" + contentHeight);
                    binding.rlContent.setVisibility(View.VISIBLE);
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.bottomZhezhao.setVisibility(View.GONE);
                    updateProgress(progress);
                }
            }, 200L);
        }
    }

    public void closeDialog() {
        this.dismiss();
    }

    /**
     * Captures the current page's content into a timestamped PNG. If the write returns a non-empty
     * path, it copies the file to the gallery and shows a success or failure toast.
     */
    public final void savePosterImage() {
        String imagePath = AppConfig.tempCacheDir + "poster" + File.separator + System.currentTimeMillis() + ".png";
        View pageView = pageAdapter.views.valueAt(currentPage);
        LinearLayout contentView = pageView.findViewById(R.id.ll_post_content);
        Bitmap bitmap = captureView(contentView);
        String bitmapPath = BitmapUtils.saveBitmapToFile(bitmap, new File(imagePath), 100, false);
        if (!StringUtils.isEmpty(bitmapPath)) {
            FileSaveHelper.saveToGallery(bitmapPath, new FileSaveHelper.SaveCallback() {
                @Override
                public void onSuccess(final String path) {
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String errorMessage) {
                    Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Height is the sum of the children's heights and width is the group's width; for example,
     * children of 300 and 500 pixels give an 800-pixel-high bitmap. `RGB_565` has no alpha, and
     * `createBitmap` rejects a width or height of zero.
     */
    public static Bitmap captureView(ViewGroup group) {
        int h = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            h += group.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(group.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the group paints its current laid-out state, so the trimmed height set by
        // `updateProgress` shows in the image.
        group.draw(canvas);
        return bitmap;
    }

    /**
     * Appends three post-based entities with styles 1, 2 and 3 and stores the share data. It must
     * run before `show`, because `initViews` reads the list.
     */
    public void initWithPai(PaiNewDetailEntity paiNewDetailEntity, ShareEntity shareEntity, boolean showTotal) {
        this.shareEntity = shareEntity;
        showTotalTip = showTotal;
        for (int i = 0; i < 3; i++) {
            CustomPostEntity entity = new CustomPostEntity();
            entity.style = i + 1;
            entity.from = 1;
            entity.paiNewDetailEntity = paiNewDetailEntity;
            entity.currentShow = 0.3;
            postEntities.add(entity);
        }
    }

    /**
     * Web counterpart of `initWithPai`: appends three entities with styles 1 to 3 that load the
     * same URL.
     */
    public void initWithWebUrl(String url, ShareEntity shareEntity, boolean showTotalTip) {
        this.shareEntity = shareEntity;
        this.showTotalTip = showTotalTip;
        for (int i = 0; i < 3; i++) {
            CustomPostEntity entity = new CustomPostEntity();
            entity.style = i + 1;
            entity.from = 0;
            entity.webUrl = url;
            entity.currentShow = 0.3;
            postEntities.add(entity);
        }
    }

    /**
     * 通过seekbar 和显示全部 来切换
     */
    public final void updateProgress(double progress) {
        // Before all three pages are ready, `contentHeight` has not been measured, so nothing is
        // resized.
        if (loadedCount < 3) {
            return;
        }
        // Turns the percentage into a fraction; for example, 50 becomes 0.5.
        double currentProgress = Double.valueOf(progress) / Double.valueOf(100);
        LogUtil.d("currentprogress可视" + currentProgress);

        int size = pageAdapter.views.size();
        for (int i = 0; i < size; i++) {
            View pageView = pageAdapter.views.valueAt(i);
            LinearLayout contentContainer = pageView.findViewById(R.id.ll_content_container);
            int webviewHeight = contentHeight;
            LogUtil.d("webview内容高度为" + webviewHeight);
            LinearLayout.LayoutParams rlTmpParams = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
            // Height is 100dp plus the fraction of the remaining height. At density 3, 100dp is
            // 300 pixels; with `contentHeight` 1500 and progress 50, the result is 300 + 1200 ×
            // 0.5 = 900 pixels, and at 100 it is the full 1500.
            rlTmpParams.height = DensityUtil.dpToPx(getActivity(), 100.0F) + (int) ((webviewHeight - DensityUtil.dpToPx(getActivity(), 100.0F)) * currentProgress);
            contentContainer.setLayoutParams(rlTmpParams);
            RelativeLayout rlShowTotalContentTipView = pageView.findViewById(R.id.rl_show_total_content_tip);
            // `INVISIBLE` hides the tip while keeping its space, so the poster layout does not
            // shift when the box is toggled.
            if (showTotalTip) {
                rlShowTotalContentTipView.setVisibility(View.VISIBLE);
            } else {
                rlShowTotalContentTipView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 图片缓存文件夹
     */
    public void createPosterDirectory() {
        // Creates the poster directory on the IO scheduler. The single emitted value goes to an
        // empty consumer on the main thread, so callers do not wait for the result.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                FileUtils.createDirectory(AppConfig.tempCacheDir + "poster" + File.separator);
                emitter.onNext("");
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        });
    }
}
