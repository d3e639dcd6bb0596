/*
 * Shows a post's attached files in a full-width popup: a RecyclerView bound directly to the
 * caller's FileEntity list, plus an add button that opens the system file picker from the top
 * activity. addData and removeData change that shared list, refresh the adapter and call update()
 * so the wrap-content window resizes, and they hide the add button at six or more files. Each
 * bound row registers an upload listener on its FileEntity, and every progress or state change
 * goes through refreshState into updateState, which toggles the progress bar and a retry icon. A
 * retry hands the entity back to the publishing activity's background task.
 */
package com.ixtavik.forum.newforum.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper.BaseQuickAdapter;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class FileListViewPopup extends PopupWindow {
    private View mView;
    public Context mContext;
    RecyclerView rv_list;
    BaseQuickAdapter adapter;
    RTextView tv_add_file;
    List<FileEntity> fileEntities;
    /**
     * Used only by the retry handler, which restarts a failed upload through its
     * backgroundPublishTask.
     */
    NewForumPublish2Activity newForumPublish2Activity;
    View child;

    public FileListViewPopup(Context context, NewForumPublish2Activity newForumPublish2Activity, List<FileEntity> fileEntities) {
        super(context);
        mContext = context;
        this.fileEntities = fileEntities;
        this.newForumPublish2Activity = newForumPublish2Activity;
        //获取需要在其中显示内容的布局
        mView = LayoutInflater.from(context).inflate(R.layout.layout_filelist, null);
        //设置显示内容的布局
        setContentView(mView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(mView);
        //设置弹窗外可点击
        setFocusable(true);
        // Being focusable with outside touches enabled, together with the non-null background set
        // next, lets a tap outside the window dismiss it.
        setOutsideTouchable(true);
        //设置背景
        setBackgroundDrawable(new ColorDrawable());

        // setWindowLayoutType exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置PopWindow弹出窗体类型
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        }
    }

    //变暗
    private void applyDim(Activity parent) {
        ViewGroup decorView = (ViewGroup) parent.getWindow().getDecorView().getRootView();
        Drawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, decorView.getWidth(), decorView.getHeight());
        // 255 * 0.5 is 127.5, truncated to alpha 127.
        dim.setAlpha((int) (255 * 0.5f));//透明度

        ViewGroupOverlay overlay = decorView.getOverlay();
        overlay.add(dim);
    }

    //清除变暗效果
    private void clearDim(Activity parent) {
        ViewGroup decorView = (ViewGroup) parent.getWindow().getDecorView().getRootView();
        ViewGroupOverlay overlay = decorView.getOverlay();
        // clear() removes every drawable on the decor overlay, not only the dim added by applyDim.
        overlay.clear();
    }

    private void initView(View view) {
        rv_list = view.findViewById(R.id.rv_list);
        tv_add_file = view.findViewById(R.id.tv_add_file);
        tv_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Accepts any MIME type, limited to openable content; the result goes to the top
                // activity's onActivityResult with request code 1111, not to this popup.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                ActivityStack.getTopActivity().startActivityForResult(intent, 1111);
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list instance passed to the constructor, so changes made here
        // or by the caller show after the next notify.
        rv_list.setAdapter(adapter = new BaseQuickAdapter<FileEntity>(R.layout.file_item, fileEntities) {
            @Override
            public void convert(BaseViewHolder helper, FileEntity item) {

                helper.setText(R.id.title, item.getFileName());
                // Types 0 and 2 load the file's own URI as a center-cropped thumbnail, type 4
                // shows the fixed attachment icon, and other types load nothing into the icon.
                if (item.getType() == 2) {
                    ImageLoader.INSTANCE.loadUriWithOptions(((ImageView) helper.getView(R.id.icon)), Uri.parse(item.getFileUri()), ImageOptions.Companion.centerCropBuilder().build());
                }
                if (item.getType() == 0) {
                    ImageLoader.INSTANCE.loadUriWithOptions(((ImageView) helper.getView(R.id.icon)), Uri.parse(item.getFileUri()), ImageOptions.Companion.centerCropBuilder().build());
                }
                if (item.getType() == 4) {
                    ImageLoader.INSTANCE.loadResIdWithOptions(((ImageView) helper.getView(R.id.icon)), R.mipmap.fujian_icon, ImageOptions.Companion.centerCropBuilder().build());
                }
                helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time so it reflects earlier removals; it can
                        // be NO_POSITION (-1) while the list is changing, and such clicks are
                        // ignored.
                        int position = helper.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        removeData(position);
                    }
                });
                JsReplyProgressBar progressBar = helper.getView(R.id.progressBar);
                // Set again on every bind, which ties the item's upload callbacks to the row views
                // of this bind.
                item.setUploadListener(new FileEntity.UploadListener() {
                    @Override
                    public void onProgressUpdate(double currentProgress) {
                        refreshState(FileListViewPopup.this, progressBar, helper.getView(R.id.imv_center), item);
                        progressBar.setMProgress(100);
                        // Progress arrives as a fraction and is scaled to whole percent, so 0.375
                        // becomes 37.
                        progressBar.setProgress((int) (currentProgress * 100));
                    }

                    @Override
                    public void onUploadStateChange(FileEntity fileEntity) {
                        refreshState(FileListViewPopup.this, progressBar, helper.getView(R.id.imv_center), fileEntity);
                    }
                });
                // Applies the item's current state at bind time, before any callback fires.
                refreshState(FileListViewPopup.this, progressBar, helper.getView(R.id.imv_center), item);
            }
        });
    }

    /**
     * Static entry point that forwards to the given popup's updateState.
     */
    public static void refreshState(FileListViewPopup fileListViewPopup, JsReplyProgressBar progressBar, ImageView imv_center, FileEntity fileEntity) {
        fileListViewPopup.updateState(progressBar, imv_center, fileEntity);
    }

    private void updateState(JsReplyProgressBar progressBar, ImageView imv_center, FileEntity fileEntity) {
        int uploadState = fileEntity.getUploadState();
        // State 1 shows the progress bar and hides the centre icon; 2 hides the bar and makes the
        // icon unclickable; 3 shows the resend icon with a retry handler and hides the bar; any
        // other value only makes the icon unclickable.
        switch (uploadState) {
            case 1:
                // 上传中
                progressBar.setVisibility(View.VISIBLE);
                imv_center.setVisibility(View.GONE);
                break;
            case 2:
                // 上传成功
                imv_center.setClickable(false);
                progressBar.setVisibility(View.GONE);
                break;
            case 3:
                // 上传失败
                imv_center.setImageResource(R.mipmap.ic_js_attach_resend);
                imv_center.setVisibility(View.VISIBLE);
                imv_center.setClickable(true);
                imv_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imv_center.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        // The icon is swapped for the progress bar before the restart, so the row
                        // looks like state 1 without waiting for a callback.
                        newForumPublish2Activity.backgroundPublishTask.restartTask(fileEntity);
                    }
                });
                progressBar.setVisibility(View.GONE);
                break;
            default:
                imv_center.setClickable(false);
                break;
        }
    }

    public void addData(FileEntity fileEntity) {
        fileEntities.add(fileEntity);
        // A full refresh is used rather than an item notify, and update() lets the wrap-content
        // window take the new content height.
        adapter.notifyDataSetChanged();
        update();
        // Six is the cutoff: adding a sixth entry to five hides the add button.
        if (fileEntities.size() >= 6) {
            tv_add_file.setVisibility(View.GONE);
        } else {
            tv_add_file.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void removeData(int position) {
        // position must be a valid index or List.remove throws; the row click handler filters out
        // NO_POSITION before calling this.
        fileEntities.remove(position);
        adapter.notifyDataSetChanged();
        update();
        // Same rule as addData: removing one of six entries leaves five and shows the add button
        // again.
        if (fileEntities.size() >= 6) {
            tv_add_file.setVisibility(View.GONE);
        } else {
            tv_add_file.setVisibility(View.VISIBLE);
        }
    }

    public void showPopup(View parent, int yOffset) {
        child = parent;
        // Any exception thrown while showing is caught and dropped, which leaves the popup hidden
        // with no error reported.
        try {
            LogUtil.debug("mView.getHeight()" + mView.getHeight());
            LogUtil.debug("parent.getHeight()" + parent.getHeight());
            // Gravity.BOTTOM places the window at the bottom of the parent's window, with yOffset
            // measured upward from that edge.
            showAtLocation(parent, Gravity.BOTTOM, 0, yOffset);
            adapter.notifyDataSetChanged();
            update();
        } catch (Exception e) {
        }
    }
}
