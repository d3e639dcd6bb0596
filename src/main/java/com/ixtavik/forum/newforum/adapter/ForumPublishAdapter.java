/*
 * Backs the post editor's list of modules, binding each ForumItemEntity to a layout chosen by its
 * item type and wiring its add, delete and click actions. Child screens return edited entities
 * through DataCallback, and the adapter swaps them into mData by indexOf and redraws the whole
 * list. Each rich text row sets currentEdit when its decoration state changes, and the public add
 * methods (mentions, topics, emoji) insert into that editor. Drag and swipe events arrive through
 * PostItemTouchCallback.ItemTouchAdapter. Its positions count one header row ahead of mData.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiPublishChoosePoiActivity;
import com.ixtavik.forum.newforum.activity.AccessorySelectActivity;
import com.ixtavik.forum.newforum.activity.AddVotingActivity;
import com.ixtavik.forum.newforum.activity.ForumDetailEditActivity;
import com.ixtavik.forum.newforum.callback.PostItemTouchCallback;
import com.ixtavik.forum.newforum.utils.ForumPublishDataManager;
import com.ixtavik.forum.newforum.widget.AddPostItemPopupWindow;
import com.ixtavik.forum.newforum.widget.ChooseImagesWithDragRecycleView;
import com.ixtavik.forum.newforum.widget.RichEditor;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.recycleview.adapter.BaseMultiItemQuickAdapter;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;
import com.wangjing.utilslibrary.LogUtil;

import java.util.Collections;
import java.util.List;

import callback3.DataCallback;
import clicks.NoDoubleClickListener;
import image2.ImageLoader;
import image2.ImageOptions;

public class ForumPublishAdapter extends BaseMultiItemQuickAdapter<ForumItemEntity, BaseViewHolder> implements PostItemTouchCallback.ItemTouchAdapter {
    /**
     * Last RichEditor whose decoration state changed; null until then, so addAtPerson, addTopic
     * and addEmojicon do nothing before any editor is touched.
     */
    RichEditor currentEdit;
    /**
     * Held only to scroll to a freshly inserted module.
     */
    RecyclerView recyclerView;
    public ForumPublishAdapter(List<ForumItemEntity> data,RecyclerView recyclerView) {
        super(data);
         this.recyclerView=recyclerView;
        // item types: 7 rich text, 2 attachment, 3 vote, 4 product, 5 address, 6 activity
        addItemType(7, R.layout.item_post_text_and_image);
        // Types 2, 3, 5 and 6 share one layout, so convert tells them apart by type when setting
        // icon and text; type 6 gets only the shared add, delete and row click bindings.
        addItemType(2, R.layout.item_post_common);
        addItemType(3, R.layout.item_post_common);
        addItemType(4, R.layout.item_post_product);
        addItemType(5, R.layout.item_post_common);
        addItemType(6, R.layout.item_post_common);
    }

    @Override
    public void convert(BaseViewHolder holder, ForumItemEntity item) {
         if (item.getItemType() == 7) {
             LogUtil.d("covert======图文");
            holder.getView(R.id.iv_bianji).setOnClickListener(new BianJiClickListener(item));
            ChooseImagesWithDragRecycleView chooseImagesWithDragRecycleView=holder.getView(R.id.choose_pic_view);
            chooseImagesWithDragRecycleView.dealWithData(item, 6);
            // Both branches pass the same flag to setGone, the same as the single call used for
            // type 2.
            if (item.isShowDaShang()) {
               holder.setGone(R.id.iv_dashang,true);
            } else {
                holder.setGone(R.id.iv_dashang,false);
            }
            RichEditor richEditor=  holder.getView(R.id.et_content);
             // Writes the HTML and plain text back into the entity on every change, so the typed
             // content lives in the data list and survives the row being recycled.
             richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
                 @Override
                 public void onTextChange(String text) {
                     item.content=text;
                 }

                 @Override
                 public void onTextChangeWithoutHtml(String text) {
                     item.contentWithOutHtml=text;
                 }

                 @Override
                 public void onTextNumber(int number) {

                 }
             });
            // Stored HTML is pushed into the editor only once its initial load reports, so a
            // rebound row shows item.content again.
            richEditor.setOnInitialLoadListener(new RichEditor.AfterInitialLoadListener() {
                @Override
                public void onAfterInitialLoad(boolean isReady) {
                    richEditor.setHtml(item.content);
                }
            });
            // Any decoration change marks this editor as current, so toolbar inserts go to the
            // last rich text row the user worked in.
            richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
                @Override
                public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                    currentEdit=richEditor;
                }
            });
            // Reads the edit page address from the shared ForumPublishDataManager instance, whose
            // publishInitConfig must already be filled before rows bind.
            richEditor.loadEditUrl(ForumPublishDataManager.getInstance().publishInitConfig.edit_url);
        }
        // Every row type gets the add button, which offers a new module to place right after this
        // row.
        ImageView iv_add_module = holder.getView(R.id.iv_add_module);
        iv_add_module.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPostItemPopupWindow addPostItemPopupWindow = new AddPostItemPopupWindow(mContext);
                addPostItemPopupWindow.setCallBack(new DataCallback<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity data) {
                        // Inserts after the current entity's index; for an entity at index 2 the
                        // new module goes to index 3.
                        mData.add(mData.indexOf(item)+1, data);
                        notifyDataSetChanged();
                        // Scroll targets an adapter position, so the header count is added to the
                        // data index; with one header, index 3 scrolls to position 4.
                        recyclerView.smoothScrollToPosition(mData.indexOf(item)+1+getHeaderLayoutCount());
                    }
                });
                addPostItemPopupWindow.showAtAnchorView(iv_add_module, 2, 0);
            }
        });

        // Deletion always goes through a confirmation dialog first.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteModule(item);
            }
        });
        // Address rows show a fixed icon and the stored place name from content.
        if (item.getItemType() == 5) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            ImageLoader.INSTANCE.loadResIdWithOptions(iv_icon, R.mipmap.item_address_icon, ImageOptions.Companion
                    .placeholderResBuilder(R.color.color_c3c3c3)
                    .errorRes(R.color.color_c3c3c3)
                    .centerCrop()
                    .build());
            holder.setText(R.id.tv_content,item.content);
        }
        // Attachment rows show their own fixed icon and text, and pass isShowDaShang straight to
        // setGone for iv_dashang.
        if (item.getItemType() == 2) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            ImageLoader.INSTANCE.loadResIdWithOptions(iv_icon, R.mipmap.item_fujian_icon, ImageOptions.Companion
                    .placeholderResBuilder(R.color.color_c3c3c3)
                    .errorRes(R.color.color_c3c3c3)
                    .centerCrop()
                    .build());
            holder.setText(R.id.tv_content,item.content);
            holder.setGone(R.id.iv_dashang,item.isShowDaShang());
        }
        // Product rows use the entity's cover URL, title and price instead of a fixed icon.
        if (item.getItemType() == 4) {

                ImageView cover = holder.getView(R.id.cover);
                ImageLoader.INSTANCE.loadUrlWithOptions(cover, item.cover, ImageOptions.Companion
                        .placeholderResBuilder(R.color.color_c3c3c3)
                        .errorRes(R.color.color_c3c3c3)
                        .centerCrop()
                        .build());
                holder.setText(R.id.tv_name,item.title);
                holder.setText(R.id.tv_money,item.price);

        }
        // Vote rows show the entity's title rather than content.
        if (item.getItemType() == 3) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            ImageLoader.INSTANCE.loadResIdWithOptions(iv_icon, R.mipmap.item_toupiao_icon, ImageOptions.Companion
                    .placeholderResBuilder(R.color.color_c3c3c3)
                    .errorRes(R.color.color_c3c3c3)
                    .centerCrop()
                    .build());
            holder.setText(R.id.tv_content,item.title);
        }
        // Whole row click is handled per type; types 4, 6 and 7 have no branch and do nothing.
        holder.itemView.setOnClickListener(new ForumItemClickListener(item));
    }

    /**
     * Extends NoDoubleClickListener, so the handling lives in onNoDoubleClick.
     */
    public class ForumItemClickListener extends NoDoubleClickListener{
        private ForumItemEntity item;

        public ForumItemClickListener(ForumItemEntity item) {
            this.item = item;
        }

        @Override
        public void onNoDoubleClick(View v) {
            if (item.getItemType() == 2) {
                // The attachment screen gets the current entity, and its result replaces that
                // entity at the same index before a full redraw.
                AccessorySelectActivity.navToActivity(mContext,true, item, new DataCallback<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity data) {
                        int indexOf=mData.indexOf(item);
                        mData.set(indexOf,data);
                        notifyDataSetChanged();
                    }
                });
            } else if (item.getItemType() == 3) {
                // Same replace-in-place pattern for votes.
                AddVotingActivity.Instance.navToActivity(mContext,true, false,item, new DataCallback<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity data) {
                        int indexOf=mData.indexOf(item);
                        mData.set(indexOf,data);
                        notifyDataSetChanged();
                    }
                });
            } else if (item.getItemType() == 5) {
              // The picker opens at the entity's stored coordinates.
              PaiPublishChoosePoiActivity.startWithCallBack(mContext, item.latitude, item.longitude, new DataCallback<MapAddressResultData>() {
                  @Override
                  public void getData(MapAddressResultData data) {
                   // If the chosen poi_name equals this fixed string, content is cleared so no
                   // place name shows. Otherwise the name is stored. The coordinates are copied in
                   // both cases.
                   if("显示位置".equals(data.poi_name)){
                       item.content="";
                   }else {
                       item.content=data.poi_name;
                   }
                   item.latitude=data.latitude;
                   item.longitude=data.lontitude;
                   notifyDataSetChanged();
                  }
              });
            }

        }
    }
    /**
     * Opens ForumDetailEditActivity for a rich text row and swaps the returned entity in at the
     * row's index.
     */
    public class BianJiClickListener implements View.OnClickListener{
        private ForumItemEntity item;

        public BianJiClickListener(ForumItemEntity item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            ForumDetailEditActivity.navToActivity(mContext,item, new DataCallback<ForumItemEntity>() {
                @Override
                public void getData(ForumItemEntity data) {
                    int indexOf=mData.indexOf(item);
                    mData.set(indexOf,data);
                    notifyDataSetChanged();
                }
            });
        }
    }
    /**
     * The mention goes to the current editor after it regains focus. The user id becomes a string,
     * so id 42 is inserted as "42" with the nickname as the shown text.
     */
    public void addAtPerson(ContactsDetailEntity atPersonEntity) {
        if (currentEdit != null) {
            currentEdit.focusEditor();
            mContext.getString(R.string.app_name_pinyin);
             atPersonEntity.getUser_id();
            StringBuilder sb1 = new StringBuilder();
            sb1.append("");
            sb1.append(atPersonEntity.getUser_id());
            currentEdit.insertAt(sb1.toString(), atPersonEntity.getNickname());
        }
    }

    public void addTopic(InfoFlowTopicEntity dashEntity) {
        if (currentEdit != null) {
            // Inserts a topic using its direct value and title into the current editor.
            currentEdit.insertTopic(dashEntity.getDirect(),dashEntity.getTitle());
        }
    }

    /**
     * The image path is smile_prefix plus the emoji's own path. The bundled resource is measured
     * only for its size, which is passed with the emoji value as both text arguments.
     */
    public void addEmojicon(Emojicon emojicon) {
        if (currentEdit != null) {
            String path = ForumPublishDataManager.getInstance().publishInitConfig.smile_prefix + emojicon.getPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置为true，那么将不返回实际的bitmap，只返回这个bitmap的边狂
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(currentEdit.getResources(),emojicon.getResId(),options);
                // These come from the bounds-only decode above; if it fails they keep their
                // default values.
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
            LogUtil.d("outWidth"+outWidth+"outHeight"+outHeight+"path"+path+emojicon.getEmojiStr());
                currentEdit.insertExpression( path, emojicon.getValue() + "", emojicon.getValue() + "",outWidth,outHeight);
        }
    }
      /**
       * Builds a type label for the confirmation text. An unmatched type leaves the label empty,
       * and the dialog still shows.
       */
      private void deleteModule(ForumItemEntity itemEntity) {
        final Custom2btnDialog deleteDialog = new Custom2btnDialog(mContext);
        String itemName="";
          if (itemEntity.getItemType() == 7) {
            itemName="图文模块";
          }
          if (itemEntity.getItemType() == 2) {
            itemName="附件模块";
          }
          if (itemEntity.getItemType() == 3) {
            itemName="投票模块";
          }
          if (itemEntity.getItemType() == 4) {
            itemName="商品模块";
          }
          if (itemEntity.getItemType() == 5) {
            itemName="地址模块";
          }if (itemEntity.getItemType() == 6) {
            itemName="活动模块";
          }
        deleteDialog.setCancelable(true);
        deleteDialog.showInfo("确认删除"+itemName, "取消", "删除");
        deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Removes the first entry equal to this entity, then redraws everything because the
              // position shift affects all later rows.
              mData.remove(itemEntity);
                ForumPublishAdapter.this.notifyDataSetChanged();
                deleteDialog.dismiss();
            }
        });
    }
    /**
     * Focuses the field, defers showing the keyboard with post until the view has handled the
     * focus change, and puts the cursor after the last character.
     */
    private void etNameGetFocus(EditText etName) {
        etName.requestFocus();
        etName.setFocusableInTouchMode(true);
        etName.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etName, 0);
            }
        });
        etName.setSelection(etName.getText().length());
    }

    /**
     * Clears focus and hides the keyboard using the field's window token.
     */
    private void etNameLostFocus(EditText etName) {
        etName.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etName.getWindowToken(), 0);
    }
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    /**
     * Swaps the data entries, then notifies with the raw adapter positions; moving from position 1
     * to 3 swaps mData[0] and mData[2].
     */
    @Override
    public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder) {
        // positions include the header, the data list does not
        Collections.swap(mData, fromPosition-1, toPosition-1);
        notifyItemMoved( fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Takes the entry at this index out of mData.
        mData.remove(position);
    }

    @Override
    public void onStartDrag(int position, RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onFinishDrag(int position, RecyclerView.ViewHolder viewHolder) {

    }
}
