/*
 * Edits a long post as a list of blocks. Each NewAddImgTextEntity carries text with @mentions and
 * a horizontal image strip driven by its own NewForumAddPhotoAdapter. A TextWatcher on each holder
 * writes typed text back to its entity. Typing a single "@" asks AtMentionUtils to open user
 * selection; the chosen user returns through setAtPending and is inserted on the next bind, which
 * also merges the user into atObjects. Focus, first-item and emoji events are posted on the
 * application bus as PublishDraftParams with distinct location strings, and addEntry and
 * removeItem change entries and notify the RecyclerView.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.explosion.ExplosionField;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallbackForPublish;
import com.ixtavik.forum.newforum.entity.NewAddImgTextEntity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.model2.PublishDraftParams;
import app.upload.UploadTask;
import atuser.AtUserSpan;

/**
 * 长图文的适配器
 */
public class NewAddImgTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list is handed to every holder's photo adapter, so text blocks and image strips
     * edit the same entries.
     */
    public List<NewAddImgTextEntity> entries;
    public Context context;

    public ExplosionField explosionField;
    public UploadTask callback;

    public Activity activity;

    public Handler handler;
    /**
     * Set by addEntry. The first bind of a list with more than one entry that sees the flag
     * focuses that block's EditText, then resets the flag.
     */
    public boolean needsFocus = false;

    /**
     * Honoured only while the list holds exactly one entry.
     */
    public boolean focusFirstItem;
    /**
     * Holds the mentions known to the whole adapter, not per block. It is deduplicated by uid when
     * a pending mention is added, and it is rebuilt from a block's atContent when that block binds
     * with no pending mention.
     */
    public List<AtUserSpan> atObjects = new ArrayList<>();
    /**
     * 是否添加了@
     */
    public String atName;
    /**
     * Together with atName, these describe one pending mention stored by setAtPending. Every bind
     * resets atName to "" at its end, so only the first bind after setAtPending applies the
     * mention.
     */
    public int atUid;
    public int atCursorPos;
    public boolean showText = true, showImages = true;
    public int itemLimit;
    public int extraCount;

    /**
     * The context is cast to Activity, so an Activity must be passed.
     */
    public NewAddImgTextAdapter(Context context, List<NewAddImgTextEntity> data, UploadTask callback, boolean showText, boolean showImages, ExplosionField explosionField) {
        this.entries = data;
        this.context = context;
        this.activity = (Activity) context;
        this.showText = showText;
        this.showImages = showImages;
        this.explosionField = explosionField;

        this.callback = callback;
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        final NewAddImgTextEntity entity = entries.get(position);

        final ViewHolder holder = (ViewHolder) viewHolder;
        String atContent = entity.getAtContent();
        final PasteEditText editText = holder.editText;

        // Sets the text first (its mentions kept from the @[uid:name] content) so the mention cursor logic below works on the current content.
        editText.setText(ContentSpanUtil.getSpannableContent(context, editText, StringUtils2.isEmpty(atContent) ? entity.getInputContent() : atContent));

        try {

            if (showText) {
                holder.textContainer.setVisibility(View.VISIBLE);
            } else {
                holder.textContainer.setVisibility(View.GONE);
            }
            if (showImages) {
                holder.imageList.setVisibility(View.VISIBLE);
            } else {
                holder.imageList.setVisibility(View.GONE);
            }
            // Pending mention: the cursor moves to the stored position and the character just
            // before it is deleted if it is "@". An AtUserSpan is then inserted there. Example:
            // text "hi @" with atCursorPos 4 gives deletePosition 3, which is "@", so it is
            // removed before the span goes in.
            if (!StringUtils2.isEmpty(atName)) {

                editText.setSelection(atCursorPos);

                int deletePosition = editText.getSelectionStart() - 1;
                String editStr = editText.getText().toString();


                if (deletePosition >= 0 && deletePosition < editStr.length() && (editStr.toCharArray()[deletePosition]) == '@') {
                    editText.getText().delete(deletePosition, deletePosition + 1);
                }

                AtUserSpan item = new AtUserSpan();
                item.setUid(atUid);
                item.setName(atName);

                editText.setObject(item);

                // A user is added to atObjects only once per uid, even if mentioned again.
                boolean alreadyListed = false;
                for (int i = 0; i < atObjects.size(); i++) {
                    if (atObjects.get(i).getUid() == atUid) {
                        alreadyListed = true;
                        break;
                    }
                }
                if (!alreadyListed) {
                    atObjects.add(item);

                }

                // The EditText's span list is replaced with every mention the adapter knows, not
                // only this block's own.
                editText.getmRObjectsList().clear();
                editText.getmRObjectsList().addAll(atObjects);

            } else {
                // With no pending mention, atObjects is rebuilt from this block's stored
                // atContent, which drops mentions collected from other blocks.
                if (!StringUtils2.isEmpty(atContent)) {
                    atObjects.clear();
                    List<AtUserSpan> c = ContentSpanUtil.parseAtObjects(atContent);

                    atObjects.addAll(c);

                    editText.getmRObjectsList().clear();
                    editText.getmRObjectsList().addAll(atObjects);
                }

            }

        } catch (Exception e) {
            // Failures in the visibility and mention steps are only printed, and binding continues
            // with the rest of the setup.
            e.printStackTrace();

        }

        //只有一个item的时候，隐藏删除item的按钮
        if (entries.size() == 1) {
            holder.deleteLayout.setVisibility(View.GONE);

            // The entity's own hint is shown only on the single or the first block; later blocks
            // get a fixed hint when empty.
            if (!StringUtils2.isEmpty(entity.getHintName())) {
                editText.setHint(entity.getHintName());
            }
            if (focusFirstItem) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();


                // Tells the host that the lone block took focus and passes its EditText along.
                PublishDraftParams params = new PublishDraftParams();
                params.setLocation("TYPE_FIRST_ITEM");
                params.setAnonymous(true);
                params.setItemView(holder.editText);
                MyApplication.getBus().post(params);

            }

        } else {

            // Blocks after the first show the delete button only while their text is empty, and
            // the first block never shows it. afterTextChanged applies the same rule as the user
            // types.
            if (position != 0) {
                if (StringUtils2.isEmpty(editText.getText().toString())) {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    editText.setHint("输入内容");
                } else {
                    holder.deleteLayout.setVisibility(View.GONE);

                }
            } else {
                holder.deleteLayout.setVisibility(View.GONE);
                if (!StringUtils2.isEmpty(entity.getHintName())) {
                    editText.setHint(entity.getHintName());
                }
            }

            if (needsFocus) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);

                // The focus request and toggleSoftInput run 500 ms later, posted on the EditText's
                // message queue.
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editText.requestFocus();
                        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 500);

                needsFocus = false;
            }
        }


        holder.deleteLayout.setTag(holder);


        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();

                    editText.findFocus();
                    editText.clearFocus();

                    // This removes the position captured at bind time; removeItem's rebind keeps
                    // that value current for the remaining rows.
                    removeItem(position);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The text is set again from the entity, and whitespace-only input becomes an empty field.
        // getInputContent must be non-null here because trim is called on it.
        if (!StringUtils2.isEmpty(entity.getInputContent().trim())) {
            editText.setText(ContentSpanUtil.getSpannableContent(context, editText, StringUtils2.isEmpty(entity.getAtContent()) ? entity.getInputContent() : entity.getAtContent()));
        } else {
            editText.setText("");
        }

        // The cursor goes to the end, or just past an inserted mention at atCursorPos + name
        // length + 1. For example, atCursorPos 3 and name "amy" give 7.
        if (StringUtils2.isEmpty(atName)) {
            editText.setSelection(editText.getText().length(), editText.getText().length());
        } else {
            editText.setSelection(atCursorPos + atName.length() + 1);

        }

        // When the text can scroll, the parent list is stopped from intercepting touches until
        // ACTION_UP, so drags scroll the EditText rather than the list. Returning false keeps
        // normal touch handling.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.tv_input_content) {
                    if (isEditTextScrollable(editText)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }

                    }
                }

                return false;
            }
        });


        // On gaining focus, this block posts type_focus carrying its position in the maxCount
        // field, the EditText and the holder, so the host knows which block is active.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (hasFocus) {
                    PublishDraftParams params = new PublishDraftParams();
                    params.setLocation("type_focus");
                    params.setAnonymous(hasFocus);
                    params.setMaxCount(position);
                    params.setItemView(editText);
                    params.setViewHolder(holder);

                    MyApplication.getBus().post(params);

                }

            }
        });

        // Every tap on the text posts type_hide_emoji.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishDraftParams params = new PublishDraftParams();
                params.setLocation("type_hide_emoji");
                MyApplication.getBus().post(params);
            }
        });

        // The nested strip shows this entity's image paths and scrolls to the last one.
        holder.photoAdapter.bindData(entity, entity.getImagePath());
        holder.imageList.scrollToPosition(entity.getImagePath().size() - 1);


        // Mention uids and the abbreviated content are read back from the EditText once the spans
        // are in place, so the entity matches what is displayed.
        entity.setAtUidsArray(editText.getAtUid());
        entity.setAtContent(editText.getAbbContent());


        // Deleting a mention span refreshes the entity's atContent, so removed mentions are not
        // saved.
        editText.setOndeleteObjectListener(new PasteEditText.OnDeleteObjectListener() {
            @Override
            public void onDeleteObject(String curStr, int parssStart) {
                entity.setAtContent(editText.getAbbContent());
            }
        });
        atName = "";


    }

    /**
     * 是否可以滑动。
     */
    public final boolean isEditTextScrollable(EditText editText) {
        // Compares the text layout height with the visible height minus vertical padding. Example:
        // a layout of 300 and a visible height of 200 give a difference of 100, so scrollY 0
        // returns true. A layout of 150 gives -50, and scrollY 0 is not below -51, so it returns
        // false.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_add_img_text, viewGroup, false));

    }

    /**
     * This is an inner class because it uses the adapter's activity, explosionField, callback,
     * entries and context. Each holder builds its own photo adapter and image strip once, at
     * creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public LinearLayout deleteLayout;
        public RelativeLayout textContainer;

        public PasteEditText editText;

        public RecyclerView imageList;
        public NewForumAddPhotoAdapter photoAdapter;

        public ViewHolder(View itemView) {
            super(itemView);


            textContainer = itemView.findViewById(R.id.rl_text);
            editText = itemView.findViewById(R.id.tv_input_content);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            imageList = itemView.findViewById(R.id.rv_image);

            photoAdapter = new NewForumAddPhotoAdapter(activity, explosionField, callback, entries);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            imageList.setLayoutManager(linearLayoutManager);
            // Touch gestures on the image strip go through an ItemTouchHelper whose callback wraps
            // this holder's photo adapter.
            ChooseImageTouchCallbackForPublish publishCallback = new ChooseImageTouchCallbackForPublish(photoAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(publishCallback);
            itemTouchHelper.attachToRecyclerView(imageList);
            imageList.setAdapter(photoAdapter);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String content = s.toString();

                    // The check keeps start inside the current text before indexing into it.
                    if (!StringUtils2.isEmpty(content) && start >= 0 && start < editText.getText().length()) {
                        // Only a single inserted "@" opens user selection, passing this holder's
                        // position as a string and the cursor. Pasting several characters that
                        // include "@" does not open it.
                        if (((content.toCharArray()[start]) == '@') && count == 1) {
                            AtMentionUtils.openAtUserSelect(context, String.valueOf(getAdapterPosition()), editText.getSelectionStart());
                        }
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {


                    // Text is written back through getAdapterPosition; nothing is written while
                    // the holder is not bound to an item.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String str = s.toString();


                    // Both the raw text and the abbreviated mention content are stored, because
                    // bind prefers atContent when it is non-empty.
                    entries.get(position).setInputContent(str);
                    entries.get(position).setAtContent(editText.getAbbContent());

                    if (position != 0) {
                        if (StringUtils2.isEmpty(s.toString())) {
                            deleteLayout.setVisibility(View.VISIBLE);
                        } else {
                            deleteLayout.setVisibility(View.GONE);

                        }
                    }


                    // Text ending in "]" is rebuilt into spans. The watcher is detached during
                    // setText so it does not fire on its own change, and the cursor is restored
                    // afterwards.
                    if (str.endsWith("]")) {
                        int cursorPosition = editText.getSelectionStart();

                        editText.removeTextChangedListener(this);
                        editText.setText(ContentSpanUtil.getSpannableContent(context, editText, str));
                        editText.setSelection(cursorPosition);
                        editText.addTextChangedListener(this);
                    }
                }
            });

        }


        public NewForumAddPhotoAdapter getPhotoAdapter() {
            return photoAdapter;
        }


        public void setPhotoAdapter(NewForumAddPhotoAdapter photoAdapter) {
            this.photoAdapter = photoAdapter;
        }


    }


    public void refreshItem(int position) {


        // The payload is ignored because only the two-argument onBindViewHolder is overridden, so
        // this runs a full bind.
        notifyItemChanged(position, 0);
    }

    public void addEntry(NewAddImgTextEntity entity) {
        // Marks the list so that the next bind with several entries focuses a block and opens the
        // keyboard.
        needsFocus = true;
        entries.add(entity);
        notifyItemInserted(entries.size() - 1);
    }


    /**
     * Copies each uid in list order; an empty list gives an empty array.
     */
    public int[] getAtUids(List<AtUserSpan> list) {
        int[] uids = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            uids[i] = list.get(i).getUid();
        }
        return uids;
    }

    public boolean isFocusFirstItem() {
        return focusFirstItem;
    }

    public void removeItem(int position) {

        entries.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed position onward are rebound, so the positions captured in their
        // delete and focus listeners are refreshed.
        notifyItemRangeChanged(position, entries.size());
    }

    /**
     * Stores a chosen user; the mention is inserted only when a bind next runs, for example
     * through refreshItem.
     */
    public void setAtPending(String nickname, int userId, int cursor) {
        this.atName = nickname;
        this.atUid = userId;
        this.atCursorPos = cursor;
    }

    public void setFocusFirstItem(boolean focusFirstItem) {
        this.focusFirstItem = focusFirstItem;
    }

    public void setItemLimit(int itemLimit) {
        this.itemLimit = itemLimit;
    }


}
