/*
 * Keeps a bit mask of dirty parts under the instance lock. Setters and onFieldChange set bits and
 * request a rebind, and executeBindings takes and clears the mask in one locked step. When the
 * view model changed or everything is invalid, executeBindings re-registers observation of the
 * model's title LiveData in slot 0, replacing the old one; a null model leaves nothing observed.
 */
package com.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.binding.xiaoetong.XiaoEViewModel;
import com.ixtavik.forum.R;

import proxy.ClickProxy;

/**
 * The generated-style implementation of {@link ActivityXiaoETongBinding}: finds the views by id,
 * keeps the variables and observes viewModel.title (local field 0) so a title change rebinds.
 */
public class ActivityXiaoETongBindingImpl extends ActivityXiaoETongBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The web container sits at binding index 1, which the private constructor casts from
        // bindings[1].
        sViewsWithIds.put(R.id.web_container, 1);
    }

    private static final long DIRTY_TITLE = 0x1L;
    private static final long DIRTY_CLICK_PROXY = 0x2L;
    private static final long DIRTY_VIEW_MODEL = 0x4L;
    private static final long DIRTY_ALL = 0x8L;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to DIRTY_ALL.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityXiaoETongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 slots, and sViewsWithIds places the web container at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityXiaoETongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from clearing the flags between this write
        // and the rebind request.
        synchronized (this) {
            mDirtyFlags = DIRTY_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == CLICK_PROXY) {
            setClickProxy((ClickProxy) variable);
            return true;
        }
        if (variableId == VIEW_MODEL) {
            setViewModel((XiaoEViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickProxy(@Nullable ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            mDirtyFlags |= DIRTY_CLICK_PROXY;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable XiaoEViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= DIRTY_VIEW_MODEL;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= DIRTY_TITLE;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made while bindings run set fresh bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (DIRTY_VIEW_MODEL | DIRTY_ALL)) != 0) {
            MutableLiveData<String> title = mViewModel == null ? null : mViewModel.getTitle();
            updateLiveDataRegistration(0, title);
        }
    }
}
