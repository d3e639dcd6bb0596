/*
 * Shows a column-editing panel that slides down from the top of the screen. It has a draggable
 * four-wide grid of the user's columns and a second grid of the remaining columns. setData must
 * run before show: it keeps the caller's column list, columns entity, fragment map and tab layout,
 * and snapshots the ids of the recommend, others and topped lists. show then builds the adapters
 * and listeners and fills the lists. Each drag, add or delete is mirrored into the entity's
 * recommend and others lists. Clicking a column runs onEvent(ItemClickEvent), which saves the new
 * order if the lists changed, posts ColumnEditFinishEvent and slides the panel out.
 */
package app.homepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.draft.store.DraftRepository;
import model.ButtonEvent;
import model.ColumnEditFinishEvent;
import model.ItemClickEvent;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.HomeColumnPagerAdapter;
import com.ixtavik.forum.fragment.adapter.HomePWMoreAdapter;
import com.ixtavik.forum.fragment.adapter.HomePWRecommendAdapter;
import com.ixtavik.forum.wedgit.MyGridLayoutManager;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.recyclerview_drag.DragRecyclerView;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import draglistener.OnItemMoveListener;
import draglistener.OnItemMovementListener;
import draglistener.OnItemStateChangedListener;

public class HomePopupWindow extends PopupWindow {
    /**
     * The exit delay in dismissWithAnimation reuses EXIT_DURATION_MS, so dismiss() runs just as
     * the slide-out ends.
     */
    private static final int ENTER_DURATION_MS = 350;
    private static final int EXIT_DURATION_MS = 350;

    private Activity activity;
    private View rootView;
    private DragRecyclerView dragRecyclerView;
    private HomePWRecommendAdapter recommendAdapter;
    private RecyclerView allColumnsRecyclerView;
    private HomePWMoreAdapter moreAdapter;
    // 所有页面集合
    private SparseArray<Fragment> fragments;

    /**
     * Negative popup height, set after showPopup sizes the window; for a height of 800 px it is
     * -800, so the panel slides from -800 to 0 and back.
     */
    private int slideOffset;

    /**
     * recommendList is the caller's list from setData and holds topped and non-topped columns;
     * moreList and toppedList are recreated in initViews and filled in fillData.
     */
    private List<ColumnEditEntity> recommendList = null;
    private List<ColumnEditEntity> moreList = null;
    private List<ColumnEditEntity> toppedList = null;

    /**
     * Ids captured in setData; isColumnsChanged compares them, index by index, with the current
     * lists.
     */
    private List<Integer> recommendIds = null;
    private List<Integer> moreIds = null;
    private List<Integer> toppedIds = null;

    /**
     * selectedPosition indexes recommendList; selectedColumnId lets the selection be found again
     * after a drag has moved it.
     */
    private int selectedPosition;
    private int selectedColumnId;

    /**
     * Popup height is this value plus 50 dp, set in showPopup.
     */
    private int headerHeight;

    private HomeColumnPagerAdapter pagerAdapter;
    private QFSlidingTabLayout tabLayout;

    private HomeColumnsEntity columnsEntity;

    public HomePopupWindow(Context context) {
        fragments = new SparseArray<>();
        inflateLayout(context);

        // Zero turns off the window animation, so only the view animations started on the content
        // view play.
        setAnimationStyle(0);
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
        recommendIds = new ArrayList<>();
        moreIds = new ArrayList<>();
        toppedIds = new ArrayList<>();
        setWidth(DensityUtil.getScreenWidth(context));
        setBackgroundDrawable(new ColorDrawable());

        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        // A non-focusable popup leaves key input, such as back, with the activity window.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
    }

    /**
     * Inflating with a null parent leaves the layout params of the root view unresolved; the
     * popup's own width and height are set separately.
     */
    private void inflateLayout(Context context) {
        rootView = LayoutInflater.from(context).inflate(com.ixtavik.forum.R.layout.popupwindow_home, null, false);
        setContentView(rootView);
        dragRecyclerView = rootView.findViewById(com.ixtavik.forum.R.id.rv_content);
        allColumnsRecyclerView = rootView.findViewById(com.ixtavik.forum.R.id.rv_all_col);
    }

    /**
     * 创建动画，从上而下进入屏幕
     *
     * @param context     上下文
     * @param slideOffset 下拉位置
     * @return 动画
     */
    private Animation createSlideInAnimation(Context context, int slideOffset) {
        // Moves the content from slideOffset (above its final place) to 0 on Y; fillAfter keeps
        // the end state once the animation finishes.
        try {
            AnimationSet popupSet = new AnimationSet(context, null);
            popupSet.setFillAfter(true);
            Animation translate = new TranslateAnimation(0, 0, slideOffset, 0);
            translate.setDuration(ENTER_DURATION_MS);
            popupSet.addAnimation(translate);
            return popupSet;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Animation createSlideOutAnimation(Context context, int slideOffset) {
        try {
            AnimationSet popupSet = new AnimationSet(context, null);
            popupSet.setFillAfter(true);
            // Mirror of the enter animation, from 0 to slideOffset, so the panel leaves the way it
            // came in.
            Animation translate = new TranslateAnimation(0, 0, 0, slideOffset);
            translate.setDuration(EXIT_DURATION_MS);
            popupSet.addAnimation(translate);
            return popupSet;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A "FINISH" status turns drag mode on; any other status, including the null sent by
     * onEvent(ItemClickEvent), turns it off and searches recommendList for selectedColumnId,
     * because drags may have moved the selected column. If the id is absent, selectedPosition
     * keeps its old value.
     */
    public void onEvent(ButtonEvent buttonEvent) {
        try {
            if ("BUTTON".equals(buttonEvent.getType())) {
                if ("FINISH".equals(buttonEvent.getStatus())) {
                    recommendAdapter.setDragEnabled(true);
                    LogUtil.e("homePopupwindow", "FINISH");
                } else {
                    LogUtil.e("homePopupwindow", "非FINISH");
                    recommendAdapter.setDragEnabled(false);
                    for (int i = 0; i < recommendList.size(); i++) {
                        if (recommendList.get(i).getCol_id() == selectedColumnId) {
                            recommendAdapter.setSelectedPosition(i);
                            selectedPosition = i;
                            break;
                        }
                    }
                }
                recommendAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When showing, it starts the slide-out and posts dismiss() on the content view after the
     * animation time. Drag is disabled and the bus registration from show is undone whether or not
     * the popup was showing.
     */
    private void dismissWithAnimation() {

        if (isShowing()) {
            getContentView().startAnimation(createSlideOutAnimation(activity, slideOffset));
            getContentView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, EXIT_DURATION_MS);
        }
        recommendAdapter.setDragEnabled(false);

        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
    }

    /**
     * 数据填充
     */

    private void fillData() {
        // moreList and toppedList were just recreated in initViews, so appending here adds nothing
        // twice across repeated shows. selectedColumnId needs selectedPosition within
        // recommendList; otherwise this throws and show's catch skips the notifications below.
        if (columnsEntity != null && columnsEntity != null) {
            // 为更多频道添加数据
            moreList.addAll(columnsEntity.getOthers());
            // 为置顶频道添加数据
            toppedList.addAll(columnsEntity.getTopped());
            // 选中的item
            selectedColumnId = recommendList.get(selectedPosition).getCol_id();
        }
        recommendAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * Receives drag callbacks from dragRecyclerView. Positions are recommendList indexes; the
     * entity's recommend list excludes topped columns, so index i maps to recommend index i minus
     * the topped count.
     */
    private OnItemMoveListener moveListener = new OnItemMoveListener() {
        /**
         * 删除某item时
         * @param position item位置
         */
        @Override
        public void onItemDismiss(int position) {
            // Removes the cached fragment keyed by column id. With 2 topped columns, position 5
            // removes recommend index 3.
            fragments.remove(recommendList.get(position).getCol_id());
            if (toppedList.size() > 0) {
                columnsEntity.getRecommend().remove(position - toppedList.size());
            } else {
                columnsEntity.getRecommend().remove(position);
            }
            recommendList.remove(position);
            recommendAdapter.notifyItemRemoved(position);
        }

        /**
         * 某item移动时
         * @param fromPosition 被拖拽
         * @param toPosition 移动后
         * @return 返回操作的项
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // A drop onto a topped column is refused with false, so topped columns never shift.
            try {
                if (recommendList.get(toPosition).getIs_top() == 1) {
                    return false;
                }
                // Adjacent swaps carry the dragged item to its target and shift the others by one:
                // moving 1 to 4 swaps (1,2), (2,3), (3,4). The same swaps run on the recommend
                // list with the topped offset.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(recommendList, i, i + 1);
                        if (toppedList.size() > 0) {
                            Collections.swap(columnsEntity.getRecommend(), i - toppedList.size(), i + 1 - toppedList.size());
                        } else {
                            Collections.swap(columnsEntity.getRecommend(), i, i + 1);
                        }
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(recommendList, i, i - 1);
                        if (toppedList.size() > 0) {
                            Collections.swap(columnsEntity.getRecommend(), i - toppedList.size(), i - 1 - toppedList.size());
                        } else {
                            Collections.swap(columnsEntity.getRecommend(), i, i - 1);
                        }
                    }
                }
                HomePopupWindow.this.recommendAdapter.notifyItemMoved(fromPosition, toPosition);

                // The pager and tab layout are refreshed at once because they show the column
                // order.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                if (tabLayout != null) {
                    tabLayout.notifyDataSetChanged();
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failure during the move still reports the move as handled.
            return true;
        }
    };

    // 监听recyclerview item的移动状态。
    private OnItemStateChangedListener stateListener = new OnItemStateChangedListener() {
        // Re-asserts long-press dragging whenever an item enters the drag state.
        @Override
        public void onItemStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragRecyclerView.setLongPressDragEnabled(true);
            }
        }
    };

    // 返回拖拽标志，判断方向是左右还是上下
    private OnItemMovementListener movementListener = new OnItemMovementListener() {
        // Zero swipe flags mean items can't be swiped away.
        @Override
        public int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return 0;
        }

        // Topped positions are collected as strings and matched against the holder's adapter
        // position, also as a string; a topped item gets 0 and can't be dragged. Any other item in
        // a grid may move in all four directions.
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            try {
                List<String> isttopList = new ArrayList<>();
                for (int i = 0; i < recommendList.size(); i++) {
                    if (recommendList.get(i).getIs_top() == 1) {
                        isttopList.add(i + "");
                    }
                }

                if (isttopList.contains(String.valueOf(viewHolder.getAdapterPosition()))) {
                    return 0;
                }
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return dragFlags;
                } else {
                    return 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    };

    /**
     * 判断当前栏目与原有栏目相比是否修改
     * false--说明没有变化
     * true--说明有变化
     */
    private boolean isColumnsChanged(List<ColumnEditEntity> recommendList) {
        // Checks topped, then the given recommend list, then more, stopping at the first list that
        // differs. A list differs when its size changes or an id differs at some index: snapshot
        // [3,5,7] against current [3,7,5] differs at index 1 and returns true.
        boolean accept = false;
        try {
            if (toppedIds.size() == toppedList.size()) {
                for (int i = 0; i < toppedList.size(); i++) {
                    if (toppedIds.get(i) != toppedList.get(i).getCol_id()) {
                        accept = true;
                        break;
                    }
                }
            } else {
                accept = true;
            }
            if (accept) {
                return accept;
            }

            if (recommendIds.size() == recommendList.size()) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (recommendIds.get(i) != recommendList.get(i).getCol_id()) {
                        accept = true;
                        break;
                    }
                }
            } else {
                accept = true;
            }

            if (accept) {
                return accept;
            }

            if (moreIds.size() == moreList.size()) {
                for (int i = 0; i < moreList.size(); i++) {
                    if (moreIds.get(i) != moreList.get(i).getCol_id()) {
                        accept = true;
                        break;
                    }
                }
            } else {
                accept = true;
            }
            return accept;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accept;
    }

    /**
     * 更新数据
     */
    public void setData(HomeColumnsEntity columnsEntity, List<ColumnEditEntity> recommendList, SparseArray<Fragment> fragments, QFSlidingTabLayout tabLayout) {
        // Stores references rather than copies; later edits change the caller's entity and list.
        // The snapshots come from the entity's lists, not from the recommendList parameter; a null
        // entity leaves all three empty.
        this.columnsEntity = columnsEntity;
        toppedIds.clear();
        moreIds.clear();
        recommendIds.clear();
        // 存储需要排序的数据
        this.recommendList = recommendList;
        if (this.columnsEntity != null) {
            if (this.columnsEntity != null) {
                // 存储推荐栏目id
                List<ColumnEditEntity> recommendColumns = this.columnsEntity.getRecommend();
                for (int i = 0; i < recommendColumns.size(); i++) {
                    recommendIds.add(recommendColumns.get(i).getCol_id());
                }
                //存储更多栏目id
                List<ColumnEditEntity> moreList = this.columnsEntity.getOthers();
                for (int i = 0; i < moreList.size(); i++) {
                    moreIds.add(moreList.get(i).getCol_id());
                }
                //存储置顶栏目id
                List<ColumnEditEntity> toppedList = this.columnsEntity.getTopped();
                for (int i = 0; i < toppedList.size(); i++) {
                    toppedIds.add(toppedList.get(i).getCol_id());
                }
            }
        }
        this.tabLayout = tabLayout;
        this.fragments = fragments;
    }

    /**
     * Both branches give the popup the same height. Below API 24 it drops down under targetView;
     * otherwise it is placed at the bottom-start of targetView's window with zero offsets.
     */
    private void showPopup(View targetView) {
        int verSion = Build.VERSION.SDK_INT;
        if (verSion < 24) {
            setHeight(headerHeight + DensityUtil.dp2px(activity, 50.0F));
            showAsDropDown(targetView);
        } else {
            int[] location = new int[2];
            targetView.getLocationOnScreen(location);
            if (verSion >= 24) {
                setHeight(headerHeight + DensityUtil.dp2px(activity, 50.0F));
            }
            showAtLocation(targetView, Gravity.BOTTOM | Gravity.START, 0, 0);
        }
    }

    /**
     * 初始化每个控件
     *
     * @param targetView 目标view
     * @param position   位置
     */
    private void initViews(View targetView, int position) {
        // A null or empty list is replaced, so from here on the popup no longer shares that list
        // with the caller.
        if (recommendList == null || recommendList.isEmpty()) {
            this.recommendList = new ArrayList<>();
        }
        // Recreated on each show so fillData's addAll starts from empty.
        this.toppedList = new ArrayList<>();
        recommendAdapter = new HomePWRecommendAdapter(activity, recommendList, dragRecyclerView);
        // getMovementFlags grants drag directions only for a GridLayoutManager, so this choice is
        // what makes items draggable.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        dragRecyclerView.setLayoutManager(gridLayoutManager);
        dragRecyclerView.setAdapter(recommendAdapter);
        dragRecyclerView.setLongPressDragEnabled(true);
        dragRecyclerView.setNestedScrollingEnabled(false);
        dragRecyclerView.setOnItemMoveListener(moveListener);// 监听拖拽，更新UI。
        dragRecyclerView.setOnItemStateChangedListener(stateListener);// 监听recyclerview item的移动状态。
        dragRecyclerView.setOnItemMovementListener(movementListener);// 返回拖拽标志，判断方向是左右还是上下
        ((SimpleItemAnimator) dragRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        moreList = new ArrayList<>();
        moreAdapter = new HomePWMoreAdapter(activity, moreList);

        MyGridLayoutManager myGridLayoutManagerLayoutManager = new MyGridLayoutManager(activity, 4);
        allColumnsRecyclerView.setLayoutManager(myGridLayoutManagerLayoutManager);
        allColumnsRecyclerView.setHasFixedSize(true);
        allColumnsRecyclerView.setNestedScrollingEnabled(false);
        allColumnsRecyclerView.setAdapter(moreAdapter);
        selectedPosition = position;

        showPopup(targetView);

        // Read after showPopup so getHeight returns the height just set there.
        slideOffset = -getHeight();
        // Drops a leftover exit animation, whose fillAfter would otherwise keep the panel off
        // screen.
        getContentView().clearAnimation();
        getContentView().startAnimation(createSlideInAnimation(activity, slideOffset));

        recommendAdapter.setSelectedPosition(selectedPosition);

        // 点击更多频道的item，添加到我的频道中，并进行显示
        moreAdapter.setListener(new HomePWMoreAdapter.HomePWMoreItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    ColumnEditEntity column = moreList.get(position);
                    column.setIs_recommend(1);
                    recommendAdapter.addColumn(column);
                    HomePopupWindow.this.columnsEntity.getRecommend().add(column);
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                    if (tabLayout != null) {
                        tabLayout.notifyDataSetChanged();
                    }
                    moreList.remove(position);
                    HomePopupWindow.this.columnsEntity.getOthers().remove(position);
                    HomePopupWindow.this.moreAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
        //点击减号，添加至——更多频道
        recommendAdapter.setDeleteListener(new HomePWRecommendAdapter.HomePWRecommendDeleteListener() {
            // Deleting the selected column moves the selection to 0. The column is flagged, put at
            // the front of both more lists, and removed from recommend using the topped offset.
            @Override
            public void onDelete(int position) {
                try {
                    if (selectedPosition == position) {
                        selectedPosition = 0;
                        recommendAdapter.setSelectedPosition(selectedPosition);
                    }
                    ColumnEditEntity column = recommendList.get(position);
                    column.setIs_recommend(0);
                    column.setIs_delete(true);
                    moreList.add(0, column);
                    columnsEntity.getOthers().add(0, column);
                    moreAdapter.notifyDataSetChanged();
                    recommendAdapter.removeItem(position);
                    if (toppedList.size() > 0) {
                        columnsEntity.getRecommend().remove(position - toppedList.size());
                    } else {
                        columnsEntity.getRecommend().remove(position);
                    }
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                    if (tabLayout != null) {
                        tabLayout.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Records the tapped column, then ends editing through onEvent(ItemClickEvent), which
        // saves, posts and dismisses.
        recommendAdapter.setItemClickListener(new HomePWRecommendAdapter.HomePWRecommendItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    selectedPosition = position;
                    selectedColumnId = recommendList.get(position).getCol_id();
                    recommendAdapter.setDragEnabled(false);
                    onEvent(new ItemClickEvent("click_item"));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Ignored while already showing. The bus registration here is paired with the unregister in
     * dismissWithAnimation. initViews must run before fillData because it creates the lists and
     * adapters that fillData fills.
     */
    public void show(View targetView, int position, HomeColumnPagerAdapter homeColumnPagerAdapter, int headerHeight) {
        try {
            if (!isShowing()) {
                this.headerHeight = headerHeight;
                if (!MyApplication.getBus().isRegistered(this)) {
                    MyApplication.getBus().register(this);
                }
                this.pagerAdapter = homeColumnPagerAdapter;
                initViews(targetView, position);
                fillData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends an edit session: it leaves drag mode, builds an entity from the current lists, saves
     * when they changed, posts the result and slides out.
     */
    public void onEvent(ItemClickEvent itemClickEvent) {

        try {
            // 退出编辑状态并重新定位选中项
            onEvent(new ButtonEvent("BUTTON", null));

            HomeColumnsEntity tmpColumnsEntity = new HomeColumnsEntity();
            tmpColumnsEntity.setOthers(moreList);
            // Only is_top == 0 columns are kept, matching the recommend snapshot, which excludes
            // topped ones.
            List<ColumnEditEntity> reconmentWithOutTopped = new ArrayList<>();
            for (int i = 0; i < recommendList.size(); i++) {
                ColumnEditEntity columnEditEntity = recommendList.get(i);
                if (columnEditEntity.getIs_top() == 0) {
                    reconmentWithOutTopped.add(columnEditEntity);
                }
            }
            tmpColumnsEntity.setRecommend(reconmentWithOutTopped);
            tmpColumnsEntity.setTopped(toppedList);

            boolean changed = isColumnsChanged(reconmentWithOutTopped);

            if (changed) {
                // Each list is numbered from 0 on its own: topped [A,B] and recommend [C,D,E]
                // become A0, B1, C0, D1, E2.
                for (int i = 0; i < toppedList.size(); i++) {
                    ColumnEditEntity columnEditEntity = toppedList.get(i);
                    columnEditEntity.setCol_sort(i);
                }
                for (int i = 0; i < reconmentWithOutTopped.size(); i++) {
                    ColumnEditEntity columnEditEntity = reconmentWithOutTopped.get(i);
                    columnEditEntity.setCol_sort(i);
                }
                for (int i = 0; i < moreList.size(); i++) {
                    ColumnEditEntity columnEditEntity = moreList.get(i);
                    columnEditEntity.setCol_sort(i);
                }

                // 保存拖拽后栏目顺序
                DraftRepository.clearColumns();
                DraftRepository.saveHomeColumns(tmpColumnsEntity);
                PreferenceHelper.getInstance().putBoolean("is_column_edit", true);
            }
            // 避免下标建个数组越界。
            if (selectedPosition >= recommendList.size()){
                selectedPosition = 0;
            }
            // Subscribers get the edited entity, fragment map, list, selection, the key of the
            // triggering event and whether anything changed.
            MyApplication.getBus().post(new ColumnEditFinishEvent(columnsEntity, fragments,
                    recommendList, selectedPosition, itemClickEvent.getItemKey(), changed));
            dismissWithAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
