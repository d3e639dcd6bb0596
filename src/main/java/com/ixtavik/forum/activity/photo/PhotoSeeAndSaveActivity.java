/*
 * Full-screen pager that shows images or videos and, depending on how it was opened, offers a save
 * button, a page counter and a caption line. init takes its items from the static photoList when
 * opened from an album, otherwise from a VIEW intent's URI query or from intent extras. It then
 * sets the three visibility flags and calls initView and setupViewPager in that order. A page
 * change stops any video stored through the handler, recomputes the save button and counter, and
 * in album mode shows that page's caption. In album mode it also asks the user gallery API for the
 * next batch as the user nears the end, appending the results to attaches, albumContents and the
 * adapter together.
 */
package com.ixtavik.forum.activity.photo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.api2.UserApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.adapter.PhotoSeeAndSaveAdapter;
import com.ixtavik.forum.entity.AlbumContentEntity;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.ixtavik.forum.wedgit.listVideo.widget.TextureVideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.UserAlbumEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.wangjing.utilslibrary.StringUtils2;

import http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import net.ApiClient;

import retrofit2.Call;

/**
 * 查看图片并且保存图片
 */
public class PhotoSeeAndSaveActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Created in setupViewPager and appended to by requestAlbumContents, so it must exist before
     * any page change can trigger a fetch.
     */
    public PhotoSeeAndSaveAdapter adapter;

    /**
     * Items shown by the pager; the save button and the counter index into it by page.
     */
    public List<AttachesEntity> attaches = new ArrayList<>();

    /**
     * Caption and link per item in album mode; init adds one entry per attachment in the same
     * order as attaches, so page i reads entry i.
     */
    public List<AlbumContentEntity> albumContents = new ArrayList<>();
    /**
     * True only when init found album entries and the fromalbum extra; it hides save and counter
     * and turns on captions.
     */
    public boolean albumMode = false;

    /**
     * Starting page, read from the "position" extra and used for the first counter text, the first
     * page and the first caption.
     */
    public int position = 0;
    /**
     * Video view received through the handler; onPageSelected stops it and drops the reference
     * when the page changes.
     */
    public TextureVideoView videoView;
    /**
     * Set while a gallery request is in flight so that repeated page changes near the end send
     * only one request.
     */
    public boolean loading = false;
    public boolean viewAvatar = false;
    /**
     * Gallery owner passed to requestAlbumContents; read from the UID extra only in album mode.
     */
    public int userId;

    public static final String UID = "uid";
    public static final String ALBUM_LIST = "album_list";
    public static final String VIEW_AVATOR = "view_avator";
    /**
     * Static, so it is shared across instances and outlives this screen; init reads it as the
     * album source and onBackPressed empties it.
     */
    public static List<UserAlbumEntity.DataEntity> photoList = new ArrayList<>();

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photoseeandsave);
        ButterKnife.bind(this);
        setSlideBack();

        if (getIntent().getExtras() != null) {
            // fromAlbum stays false when there are no extras, which rules out album mode even if
            // photoList has entries.
            fromAlbum = getIntent().getExtras().getBoolean(FROMALBUM, false);
        }
        // This local shadows the albumMode field and is only the static list; the field is set
        // separately further down.
        List<UserAlbumEntity.DataEntity> albumMode = photoList;

        // A VIEW intent carries its parameters in the URI query instead of extras, so each value
        // below is read from one source or the other.
        final boolean isExternalCall = "android.intent.action.VIEW".equals(getIntent().getAction());
        try {
            if (isExternalCall) {
                Uri data = getIntent().getData();
                if (data != null) {
                    try {
                        viewAvatar = data.getBooleanQueryParameter(VIEW_AVATOR, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                viewAvatar = getIntent().getBooleanExtra(VIEW_AVATOR, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Album mode needs both a non-empty static list and the fromalbum flag; the albumContents
        // entries take the link from each attachment.
        if (albumMode != null && albumMode.size() > 0 && fromAlbum) {
            for (UserAlbumEntity.DataEntity dataEntity : albumMode) {
                for (AttachesEntity attachesEntity : dataEntity.getAttaches()) {
                    albumContents.add(new AlbumContentEntity(attachesEntity.getContent(), attachesEntity.getSide_id(), attachesEntity.getDirect()));
                }
                attaches.addAll(dataEntity.getAttaches());
            }
            userId = getIntent().getExtras().getInt(UID, 0);
            this.albumMode = true;
            showSave = false;
            showNum = false;
            showHint = true;
        } else {
            // Viewing an avatar hides all three controls whatever the extras say.
            if (viewAvatar) {
                //查看头像
                showSave = false;
                showNum = false;
                showHint = false;
            } else {
                // Without extras the defaults are: save shown, counter shown, caption hidden.
                showSave = getIntent().getBooleanExtra("show_save", true);
                showNum = getIntent().getBooleanExtra("show_num", true);
                showHint = getIntent().getBooleanExtra("show_hint", false);
            }
        }
        if (showSave) {
            btn_save.setVisibility(View.VISIBLE);
        } else {
            btn_save.setVisibility(View.GONE);
        }
        if (showNum) {
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setVisibility(View.GONE);
        }
        if (showHint) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // attaches is still empty here unless album mode filled it, so the pager then falls back
        // to the photo_list JSON query parameter or the photo_list extra.
        if (attaches != null && attaches.size() == 0) {
            try {
                if (isExternalCall) {
                    Uri data = getIntent().getData();
                    if (data != null) {
                        try {
                            String photo_list = data.getQueryParameter("photo_list");
                            ArrayList<AttachesEntity> listT = new Gson().fromJson(
                                    photo_list, new TypeToken<ArrayList<AttachesEntity>>() {
                                    }.getType());
                            // Gson returns null for a missing photo_list parameter, leaving
                            // attaches null; the check below then shows the empty toast and
                            // finishes.
                            attaches = listT;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    attaches = (List<AttachesEntity>) getIntent().getExtras().get("photo_list");
                }
            } catch (Exception e) {
                Toast.makeText(mContext, "图片不能为空哦……", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        // Defaults to 0 when the screen was opened with no extras, for example from a URI alone;
        // the position is not range-checked against attaches.
        position = getIntent().getIntExtra("position", 0);
        if (attaches != null && !attaches.isEmpty()) {
            // The video URL of the starting item decides the first save-button state and is also
            // handed to the adapter.
            String url = attaches.get(position).getVideo_url();
            if (!StringUtils2.isEmpty(url)) {
                btn_save.setVisibility(View.GONE);
            } else {
                if (this.albumMode) {
                    btn_save.setVisibility(View.GONE);
                } else if (this.viewAvatar) {
                    btn_save.setVisibility(View.GONE);
                } else if (showSave) {
                    btn_save.setVisibility(View.VISIBLE);
                }
            }

            initView();
            setupViewPager(url);
        } else {
            Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Shows the caption of the starting page, since onPageSelected fills it in only after a
        // change.
        if (this.albumMode) {
            showContentAt(this.position);
        }
    }

    public final void initView() {
        // Counter is one-based: position 2 in a list of 5 shows "3/5".
        tv_num.setText((position + 1) + "/" + attaches.size());
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saves the image on the page the pager shows now, not the starting position.
                    FileSaveHelper.saveImage(attaches.get(viewpager.getCurrentItem()).getBig_url(), new FileSaveHelper.SaveCallback() {
                        @Override
                        public void onError(String msg) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(String msg) {
                            Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Stops and clears the video from the previous page before the new page's state is
                // worked out.
                if (videoView != null) {
                    videoView.stopPlayback();
                    videoView.setVideoPath(null);
                    videoView = null;
                }

                if (StringUtils2.isEmpty(attaches.get(i).getVideo_url())) {
                    if (albumMode) btn_save.setVisibility(View.GONE);
                    else if (viewAvatar) btn_save.setVisibility(View.GONE);
                    else if (showSave) btn_save.setVisibility(View.VISIBLE);
                } else {
                    btn_save.setVisibility(View.GONE);
                }
                tv_num.setText((i + 1) + "/" + attaches.size());
                // Runs after the branch above and may hide the button again, for example for a
                // local /storage/ path.
                updateSaveButton(i);
                if (albumMode) {
                    showContentAt(i);
                }
                // Fetches early: with 10 captions loaded, selecting index 8 or 9 sends the request
                // with the side_id of entry 9 as the cursor.
                if (albumContents.size() > 0 && i >= albumContents.size() - 2 && !loading) {
                    loading = true;
                    requestAlbumContents(userId, albumContents.get(albumContents.size() - 1).getSide_id());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 设置 ViewPager
     */
    public final void setupViewPager(String videoUrl) {
        // Gets the activity's handler, so a message with what 1 can hand back the TextureVideoView
        // to stop later.
        adapter = new PhotoSeeAndSaveAdapter(PhotoSeeAndSaveActivity.this, PhotoSeeAndSaveActivity.this, handler, videoUrl);
        adapter.addItems(attaches);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);
        // Page changes do not cover the first page, so its save state is set here.
        updateSaveButton(position);
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // Stores the video view carried in obj so the next page change can stop its
                    // playback.
                    videoView = (TextureVideoView) msg.obj;
                    break;
            }
        }
    };

    /**
     * Does nothing in album or avatar mode; otherwise it only shows the button for an http big_url
     * with no video and showSave, only hides it for a /storage/ path or a video, and leaves it as
     * it is in any other case.
     */
    public final void updateSaveButton(int position) {
        if (albumMode || viewAvatar) {
            return;
        }
        // Only positions inside attaches are checked, the last item included.
        if (attaches != null && !attaches.isEmpty() && position < attaches.size()) {
            // Concatenating with an empty string turns a null URL into the text "null", so
            // startsWith can be called without a null check.
            String image = "" + attaches.get(position).getBig_url();
            String videoUrl = attaches.get(position).getVideo_url();
            if (image.startsWith("http") && StringUtils2.isEmpty(videoUrl) && !viewAvatar) {
                if (showSave) {
                    btn_save.setVisibility(View.VISIBLE);
                }
            } else {
                if (image.startsWith("/storage/")) {
                    btn_save.setVisibility(View.GONE);
                }
                if (!StringUtils2.isEmpty(videoUrl)) {
                    btn_save.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The click listener is replaced on each call and captures i, so a tap opens the link of the
     * page whose caption is shown.
     */
    public final void showContentAt(final int i) {
        tvContent.setText(ContentSpanUtil.getContentSpan(mContext, tvContent, "" + albumContents.get(i).getContent(), false, false));
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumContentEntity item = albumContents.get(i);
                AppLinkRouter.openUrl(mContext, item.getDirect(), false);
            }
        });
    }

    /**
     * Defaults for the three flags; init overwrites them from album mode, avatar mode or the
     * intent.
     */
    public boolean showSave = true;
    public boolean showNum = true;
    public boolean showHint = false;
    public boolean fromAlbum = false;
    public static final String FROMALBUM = "fromalbum";

    /**
     * side_id is the cursor of the last loaded item; loading is cleared on success, on failure and
     * on a non-success return code, so the next page change near the end can ask again.
     */
    public final void requestAlbumContents(int userId, int side_id) {
        ApiClient.getInstance().create(UserApi.class)
                .getUserGallery(userId, side_id)
                .enqueue(new HttpCallback<BaseEntity<List<UserAlbumEntity.DataEntity>>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<UserAlbumEntity.DataEntity>> response, int what) {
                        loading = false;
                    }

                    // Failure clears the flag so a later page change can retry.
                    @Override
                    public void onFail(Call<BaseEntity<List<UserAlbumEntity.DataEntity>>> call, Throwable error, int heh) {
                        loading = false;
                    }

                    @Override
                    public void onSuc(BaseEntity<List<UserAlbumEntity.DataEntity>> response) {
                        // A non-zero return code or an empty batch appends nothing but still
                        // clears loading below.
                        if (response.getRet() == 0 && response.getData().size() > 0) {
                            List<UserAlbumEntity.DataEntity> list = response.getData();
                            List<AttachesEntity> attachesEntities = new ArrayList<>();
                            for (UserAlbumEntity.DataEntity dataEntity : list) {
                                attachesEntities.addAll(dataEntity.getAttaches());
                                for (AttachesEntity attachesEntity : dataEntity.getAttaches()) {
                                    if (attachesEntity != null) {
                                        // Unlike init, the link here comes from the album entry,
                                        // and null attachments get no caption entry.
                                        albumContents.add(new AlbumContentEntity(attachesEntity.getContent(), attachesEntity.getSide_id(), dataEntity.getDirect()));
                                    }
                                }
                            }
                            attaches.addAll(attachesEntities);
                            // The adapter gets only the new batch, since attaches and the adapter
                            // were filled from the same earlier items.
                            adapter.addItems(attachesEntities);
                        }
                        loading = false;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Empties the shared static list so a later album launch does not read these entries
        // again.
        photoList.clear();
        finish();
    }
}
