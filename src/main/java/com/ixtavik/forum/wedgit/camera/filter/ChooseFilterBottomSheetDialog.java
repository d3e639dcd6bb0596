/*
 * Shows a transparent bottom sheet with a horizontal strip of built-in video filters, each row
 * drawn with an asset thumbnail and a display name, and marks the one whose name equals
 * selectedName. The filter-array constructor copies the filters, then initView inflates the layout
 * and connects the RecyclerView to the inner FilterAdapter. Tapping a row moves the mark,
 * rebinding only the old and new rows, and reports the choice to the FilterSelectListener;
 * updateSelectedName moves the mark from outside. show scrolls the strip so the marked filter sits
 * near the left edge before the sheet appears.
 */
package com.ixtavik.forum.wedgit.camera.filter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.CategoryInfo;

import com.ixtavik.forum.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qianfanyun.base.business.photo.CameraConfig;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.wangjing.utilslibrary.WindowUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ChooseFilterBottomSheetDialog extends BottomSheetDialog {
    public List<PLBuiltinFilter> filters = new ArrayList<>();
    /**
     * Name of the marked filter, read by indexOfFilter, row binding and show, and written by row
     * taps and updateSelectedName; null marks no row, since no filter name equals null.
     */
    public String selectedName;
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FilterAdapter filterAdapter;
    public FilterSelectListener selectListener;

    public interface FilterSelectListener{
        void onFilterSelected(int position, String selectedName);
    }

    /**
     * Linear scan for the first filter whose name equals selectName; with no match the loop runs
     * out and the list size is returned, so for filters named A, B, C asking for C gives 2 and
     * asking for Z gives 3.
     */
    public int indexOfFilter(String selectName){
        int result = 0;
        for(PLBuiltinFilter filter : filters){
            if(filter.getName().equals(selectName)){
                break;
            }else{
                result++;
            }
        }
        return result;
    }

    /**
     * Only this constructor fills the list and builds the views; the other two leave filters empty
     * and recyclerView, layoutManager and filterAdapter null.
     */
    public ChooseFilterBottomSheetDialog(@NonNull Context context, PLBuiltinFilter[] filters, String selectedName) {
        this(context, R.style.transparent_dialog);
        this.context = context;
        this.selectedName = selectedName;
        this.filters.addAll(Arrays.asList(filters));
        initView();
    }

    public ChooseFilterBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public ChooseFilterBottomSheetDialog(@NonNull Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void initView() {
        if (getWindow() != null) {
            // No dimming and a transparent background, so only the inflated layout is drawn over
            // what lies behind the dialog.
            getWindow().setDimAmount(0f);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.setCanceledOnTouchOutside( true );
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_choose_filter, null, false);
        setContentView(contentView);
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        ViewGroup container = view.findViewById(R.id.container);
        // Turns off fitsSystemWindows on the bottom sheet's own container views so they do not pad
        // their content for the system bars.
        container.setFitsSystemWindows(false);
        ViewGroup coordinator = view.findViewById(R.id.coordinator);
        coordinator.setFitsSystemWindows(false);
        ViewGroup bottomSheel = view.findViewById(R.id.design_bottom_sheet);
        bottomSheel.setFitsSystemWindows(false);
        FrameLayout fl_dismiss = contentView.findViewById(R.id.fl_down);
        fl_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = contentView.findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so positions run left to right.
        layoutManager = new LinearLayoutManager(context ,LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        filterAdapter = new FilterAdapter();
        recyclerView.setAdapter(filterAdapter);
        getWindow().setWindowAnimations(R.style.qf_anim_bottom);
    }

    /**
     * Rebinds every row, because each bind compares its filter name with selectedName to show or
     * hide the mark.
     */
    public void updateSelectedName(String name){
        this.selectedName = name;
        if(filterAdapter != null){
            filterAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // WindowUtils.applyImmersiveMode runs again each time the dialog regains focus, not only
        // once.
        if(hasFocus){
            Window window = getWindow();
            if(null != window){
                WindowUtils.applyImmersiveMode(window);
            }
        }
    }

    public class FilterAdapter extends RecyclerView.Adapter<BaseViewHolder>{

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ChooseFilterBottomSheetDialog.this.context).inflate(R.layout.item_choose_filter, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            final PLBuiltinFilter filter = filters.get(position);
            ImageView imageView = holder.getView(R.id.imv_filter);
            // The thumbnail comes from the filter's asset path and the label from
            // CameraConfig.getFilterName, not from the raw filter name.
            Bitmap bitmap = CategoryInfo.loadAssetBitmap(context, filter.getAssetFilePath());
            imageView.setImageBitmap(bitmap);
            TextView name = holder.getView(R.id.tv_filter);
            name.setText(CameraConfig.getFilterName(filter.getName()));
            RelativeLayout selectedLayout =  holder.getView(R.id.rl_choose);
            // The mark is set or cleared on every bind, so a recycled view never keeps another
            // row's mark.
            if(filter.getName().equals(selectedName)){
                selectedLayout.setVisibility(View.VISIBLE);
            }else{
                selectedLayout.setVisibility(View.GONE);
            }
            View convertView = holder.getConvertView();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing until a listener is set; otherwise the old marked row is
                    // rebound, the name switched, then the new row rebound, so only two rows
                    // redraw, and the order matters because indexOfFilter finds each row from the
                    // current selectedName.
                    if(selectListener != null){
                        notifyItemChanged(indexOfFilter(selectedName));
                        selectedName = filter.getName();
                        notifyItemChanged(indexOfFilter(selectedName));
                        selectListener.onFilterSelected(position, filters.get(position).getName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return filters.size();
        }

        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            super.onViewRecycled(holder);
        }
    }

    @Override
    public void show() {
        // Starts the strip two items before the marked filter so it appears third from the left:
        // index 5 gives start 3, while index 1 gives -1, clamped to 0.
        int start = indexOfFilter(selectedName) - 2;
        if(start < 0){
            start = 0;
        }
        // Done before super.show so the strip is already positioned when the sheet appears.
        layoutManager.scrollToPositionWithOffset(start,0);
        super.show();
    }

}
