/*
 * Pages a list of FileEntity items through a pager and gives each one an EditCollectView, which is
 * built once per position and kept in a cache. The pager calls instantiateItem and destroyItem to
 * attach and detach these views, and the cache keeps them alive so their edit state survives
 * paging. saveAllEdits walks the same cache: it asks each cached view to prepare, counts the
 * edited entities, then saves each one and reports a single combined result through a callback,
 * with a blocking progress dialog shown meanwhile. Each view also turns pager swiping on or off to
 * match its current edit mode.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.activity.photo.editpic.EditCollectView;
import com.ixtavik.forum.activity.photo.editpic.core.IMGMode;
import com.ixtavik.forum.wedgit.EditPicViewPager;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.utilslibrary.ActivityStack;

import callback3.DataCallback;

import java.util.List;

public class EditPicListViewPageAdapter extends PagerAdapter {

    public Context context;
    public List<FileEntity> fileEntities;
    /**
     * Keyed by page position. Entries are never removed, so a page detached in destroyItem is
     * reused rather than rebuilt.
     */
    public SparseArray<View> viewCache;
    public EditPicViewPager viewPager;

    /**
     * These counters are shared by the save callbacks of one saveAllEdits run; saveFailed makes
     * sure the caller hears about a failure only once.
     */
    public int completedCount=0;
    public int editCount=0;
    private boolean saveFailed=false;

    public EditPicListViewPageAdapter(Context context, List<FileEntity> fileEntities, EditPicViewPager viewPager) {
        this.context = context;
        this.fileEntities = fileEntities;
        this.viewPager = viewPager;
        viewCache = new SparseArray<>(this.fileEntities.size());
    }

    // 调用 editPicCollectView 的保存处理方法
    public void saveAllEdits(DataCallback<Boolean> callback) {
        completedCount=0;
        editCount=0;
        saveFailed=false;
        // 先向所有的 editPicCollectView 发送保存事件
        for (int i=0;i<fileEntities.size();i++){
            // Positions the pager never instantiated have no cached view and are skipped here.
            EditCollectView editCollectView=(EditCollectView)viewCache.get(i);
            if(editCollectView!=null){
                editCollectView.prepareSave();
            }
        }
        // Counting runs after every prepareSave call, so it sees the flags as they stand once
        // preparation is done.
        for (int i=0;i<fileEntities.size();i++){
            if(fileEntities.get(i).isHasEdited()){
                editCount++;
            }
        }
        if(editCount>0){
            // The dialog is not cancelable, so it stays up until either all saves succeed or the
            // first one fails.
            ProgressDialog progressDialog = new ProgressDialog(ActivityStack.getTopActivity());
            progressDialog.setMessage("\u6b63\u5728\u52a0\u8f7d...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            for (int i=0;i<fileEntities.size();i++){
                final int index=i;
                if(fileEntities.get(index).isHasEdited()){
                    EditCollectView editCollectView=(EditCollectView)viewCache.get(index);
                    editCollectView.saveEdit(new DataCallback<Boolean>() {
                        @Override
                        public void getData(Boolean data) {
                            // Example: if three edited pages report true, false, true, the failure
                            // dismisses the dialog and sends false once; completedCount stops at 2
                            // and never reaches 3, so the success branch never fires.
                            if(data){
                                completedCount++;
                                if(completedCount==editCount){
                                    progressDialog.dismiss();
                                    callback.getData(true);
                                }
                            }else if(!saveFailed){
                                saveFailed=true;
                                progressDialog.dismiss();
                                callback.getData(false);
                            }
                        }
                    });
                }
            }
        }else {
            // With nothing edited, the callback runs at once, before this method returns.
            callback.getData(true);
        }
    }

    public final View createPageView(int position) {
        EditCollectView editPicCollectView = new EditCollectView(context);
        FileEntity fileEntity = fileEntities.get(position);
        editPicCollectView.setData(context, fileEntity, new DataCallback<IMGMode>() {
            @Override
            public void getData(IMGMode data) {
                // Swiping is allowed only while the view is in NONE mode, so gestures in any edit
                // mode reach the editor instead of turning the page.
                if (data == IMGMode.NONE) {
                    viewPager.setScrollable(true);
                } else {
                    viewPager.setScrollable(false);
                }
            }
        });
        return editPicCollectView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return fileEntities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every notifyDataSetChanged treat all pages as gone; on re-instantiation the cache
        // hands back the same views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = viewCache.get(position);
        if (pageView == null) {
            pageView = createPageView(position);
            viewCache.put(position, pageView);
        }
        container.addView(pageView);
        return pageView;
    }
}
