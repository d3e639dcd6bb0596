/*
 * A RelativeLayout that inflates a RecyclerView, a SideBar letter index and a dialog TextView,
 * then scrolls the list to the section of whichever letter is touched on the side bar. setAdapter
 * needs an adapter that also implements SectionIndexer, because its getPositionForSection drives
 * those jumps. While the side bar is pressed, an optional SwipeRefreshLayout is disabled so that
 * dragging along the index cannot start a refresh. flattenContacts turns grouped contacts into a
 * flat row list, marking the first row of each letter group as a header.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.AllContactsEntity;
import com.ixtavik.forum.entity.chat.ResultContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 通讯录索引π
 */
public class IndexableRecyclerView extends RelativeLayout {


    public RecyclerView recyclerView;
    public TextView indexDialog;
    public SideBar sideBar;
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public SectionIndexer sectionIndexer;
    public SwipeRefreshLayout swipeRefreshLayout;

    public IndexableRecyclerView(Context context) {
        super(context);
        initView();
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds one row per contact, in group order. The first contact of each group goes into the
     * row flagged isLetter, so a header and that contact share one row; later contacts get rows
     * with isLetter false. Example: group A with two contacts and group B with one give three
     * rows: A header with contact 1, A contact 2, B header with its contact. A group with an empty
     * list adds no rows, not even a header. A null top-level list returns an empty list, but each
     * inner list must be non-null.
     */
    public List<AllContactsEntity> flattenContacts(ResultContactsEntity.ContactsDataEntity dataEntity) {
        List<AllContactsEntity> allContactsEntities = new ArrayList<>();
        if (dataEntity.getList() != null) {
            for (int i = 0; i < dataEntity.getList().size(); i++) {
                String letter = dataEntity.getList().get(i).getLetter();
                AllContactsEntity letterEntity = new AllContactsEntity();
                letterEntity.setIsLetter(true);
                letterEntity.setLetter(letter);
                for (int j = 0; j < dataEntity.getList().get(i).getList().size(); j++) {
                    if (j == 0) {
                        // Inner elements are cast to ContactsDetailEntity, and an element of any
                        // other type throws ClassCastException.
                        letterEntity.setContactsDetailEntity((ContactsDetailEntity) dataEntity.getList().get(i).getList().get(j));
                        allContactsEntities.add(letterEntity);
                    } else {
                        AllContactsEntity entity = new AllContactsEntity();
                        entity.setIsLetter(false);
                        entity.setLetter(letter);
                        entity.setContactsDetailEntity((ContactsDetailEntity) dataEntity.getList().get(i).getList().get(j));
                        allContactsEntities.add(entity);
                    }
                }
            }
        }
        return allContactsEntities;
    }

    /**
     * Called from every constructor. It inflates the layout into this view and wires the side bar
     * listeners. The layoutManager created here is the one every later scroll call uses.
     */
    public final void initView() {
        View.inflate(getContext(), R.layout.item_index_recyclerview, this);
        recyclerView = findViewById(R.id.index_recyclerView);
        indexDialog = findViewById(R.id.tv_index_dialog);
        sideBar = findViewById(R.id.sideBar);
        //设置TextView，使显示选中字幕的时候再dialog中显示相应的字母
        sideBar.setTextView(indexDialog);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        //设置SideBar的滑动触摸事件
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String str) {
                // The first entry of SideBar.LETTERS always jumps to the top instead of asking the
                // indexer.
                if (str.equals(SideBar.LETTERS[0])) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    if (sectionIndexer != null) {
                        // The letter's char value is passed as the section number, so the
                        // adapter's getPositionForSection must accept character codes; for example
                        // 'B' arrives as 66. A result of -1 is skipped. Before setAdapter,
                        // sectionIndexer is null and letter touches do nothing.
                        int position = sectionIndexer.getPositionForSection(str.charAt(0));
                        new StringBuilder().append("position=").append(position);
                        if (position != -1) {
                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                }
            }
        });
        // The refresh layout is read from the field on every touch, so it can be set before or
        // after these listeners exist. Nothing happens while it is null.
        sideBar.setTouchStateListener(new SideBar.TouchStateListener() {
            @Override
            public void onTouchUp() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onTouchDown() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SideBar getSideBar() {
        return sideBar;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // The cast throws ClassCastException for an adapter that is not a SectionIndexer, and by
        // then the adapter is already attached to the RecyclerView.
        sectionIndexer = (SectionIndexer) adapter;
    }

    public static SectionIndexer getSectionIndexer(IndexableRecyclerView recyclerView) {
        return recyclerView.sectionIndexer;
    }

    public static LinearLayoutManager getLayoutManager(IndexableRecyclerView recyclerView) {
        return recyclerView.layoutManager;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(IndexableRecyclerView recyclerView) {
        return recyclerView.swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
