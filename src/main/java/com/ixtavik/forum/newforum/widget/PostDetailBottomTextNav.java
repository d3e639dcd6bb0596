/*
 * Builds the editor's bottom formatting bar. It inflates the style, size, align, list, link and
 * color cells plus an emoji panel, and shares one BottomNavConfig with the popup initializers and
 * click listeners in this package. Tapping a cell builds and shows a popup whose icons read and
 * flip flags in that config and then call the RichEditor; the link cell opens a link screen
 * instead. bindWithEditor must run before any editor action, because it sets mEditor and activity
 * and registers the editor callback that refills the config.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.newforum.activity.AddFormLinkActivity;
import com.ixtavik.forum.newforum.activity.ForumDetailEditActivity;
import com.ixtavik.forum.newforum.entity.AddLinkEntity;
import com.ixtavik.forum.newforum.entity.BottomNavConfig;
import com.ixtavik.forum.newforum.entity.ChooseColorEntity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.emoji.EmojiUtils;
import keyboard.ResourceReleaser;
import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import callback3.DataCallback;

/**
 * Listens to its own six cells through onClick, which dispatches on the view id.
 */
public class PostDetailBottomTextNav extends LinearLayout implements View.OnClickListener {
    Context context;
    RelativeLayout rl_style;
    RelativeLayout rl_font_size;
    RelativeLayout rl_align;
    RelativeLayout rl_liebiao;
    RelativeLayout rl_link;
    RelativeLayout rl_color;

    /**
     * Holds the seven entries built by initData. The color popup's adapter reads and writes their
     * isSelect flags, so the selection is kept when the popup is rebuilt.
     */
    public List<ChooseColorEntity> colors = new ArrayList<>();//选择颜色
    /**
     * Each popup field is null until its cell is first tapped, and it is replaced by a new builder
     * on every tap.
     */
    private PopupBuilder textStylePop;
    private PopupBuilder textSizePop;
    private PopupBuilder textAlignPop;
    private PopupBuilder textLieBiaoPop;
    private PopupBuilder textColorPop;

    /**
     * 内容编辑器
     */
    private RichEditor mEditor;
    /**
     * Shared formatting state that the popup icons read and that both the icon listeners and the
     * editor's state callback write.
     */
    BottomNavConfig bottomNavConfig;
    ExpressionView expressionView;
    ForumDetailEditActivity activity;

    /**
     * Static accessor for the listener classes in this package; it returns null until
     * bindWithEditor has run.
     */
    public static RichEditor getEditor(PostDetailBottomTextNav nav) {
        return nav.mEditor;
    }

    public PostDetailBottomTextNav(Context context){
        this(context,null);
    }
    /**
     * initData runs before initView so the config and the color list exist before any cell can be
     * tapped.
     */
    public PostDetailBottomTextNav(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initData();
        initView();
    }

    public PostDetailBottomTextNav(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initData();
        initView();
    }

    private void initView() {
        // Inflates into this layout itself, so the findViewById calls below search the inflated
        // children.
        View.inflate(context, R.layout.post_bottom_text_nav,this);
        rl_style = findViewById(R.id.rl_style);
        expressionView = findViewById(R.id.expression_view);

        rl_style.setOnClickListener(this);
        rl_font_size = findViewById(R.id.rl_font_size);
        rl_font_size.setOnClickListener(this);
        rl_align = findViewById(R.id.rl_align);
        rl_align.setOnClickListener(this);
        rl_liebiao = findViewById(R.id.rl_liebiao);
        rl_liebiao.setOnClickListener(this);
        rl_link = findViewById(R.id.rl_link);
        rl_link.setOnClickListener(this);
        rl_color = findViewById(R.id.rl_color);
        rl_color.setOnClickListener(this);
    }

    /**
     * 与富文本编辑框关联
     * @param mEditor
     */
    public void bindWithEditor(ForumDetailEditActivity activity , RichEditor mEditor, PublishInitConfig publishInitConfig){
        // Every later editor call in this class and its helpers goes through this field, so
        // bindWithEditor must run before any of them.
        this.mEditor = mEditor;
        this.activity = activity;
        mEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            //自动控制单个类型选中和取消
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                LogUtil.debug("光标对应状态获取" + text);
                if (bottomNavConfig!=null){
                    //重置Pop数据
                    bottomNavConfig.resetDate();
                }

                // resetDate runs first, then each listed type sets its own flag to true, and types
                // with no matching check are ignored. For example, a report of BOLD and
                // JUSTIFYCENTER sets isBold and isCenter, and the popups paint from these flags
                // the next time they open.
                for (RichEditor.Type type : types) {
                    if (type == RichEditor.Type.BOLD) {
                        bottomNavConfig.isBold = true;
                    }
                    if (type == RichEditor.Type.ITALIC) {
                        bottomNavConfig.isItlia = true;
                    }

                    if (type == RichEditor.Type.STRIKETHROUGH) {
                        bottomNavConfig.isStrikethrough = true;
                    }
                    if (type == RichEditor.Type.UNDERLINE) {
                        bottomNavConfig.isUnderline = true;
                    }

                    if (type == RichEditor.Type.JUSTIFYLEFT) {
                        bottomNavConfig.isLeft = true;
                    }
                    if (type == RichEditor.Type.JUSTIFYCENTER) {
                        bottomNavConfig.isCenter = true;
                    }
                    if (type == RichEditor.Type.JUSTIFYRIGHT) {
                        bottomNavConfig.isRight = true;
                    }

                    if (type == RichEditor.Type.UNORDEREDLIST) {
                        bottomNavConfig.isunorderedlist = true;
                    }

                    if (type == RichEditor.Type.ORDEREDLIST) {
                        bottomNavConfig.isOrderedlist = true;
                    }
                }
            }

        });

        // Uses the activity's fragment manager, so the emoji panel is wired only once
        // bindWithEditor is called.
        expressionView.initView(activity.getSupportFragmentManager(), new DataCallback<Emojicon>() {
            @Override
            public void getData(Emojicon bean) {
                // Delete entries are passed to EmojiUtils.sendDeleteKeyToWebView together with the
                // editor instead of inserting anything.
                if(bean.isDeleteIcon()){
                    EmojiUtils.sendDeleteKeyToWebView(mEditor);
                }else{
                    // The image path is the config's smile_prefix joined directly to the emoji's
                    // own path, with no separator added.
                    String path = publishInitConfig.smile_prefix + bean.getPath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decode: BitmapFactory fills outWidth and outHeight from the
                    // resource without building a bitmap, and that size is passed to the editor.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getResources(), bean.getResId(), options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    LogUtil.debug("outWidth"+ width + "outHeight" +height+"path"+path+bean.getEmojiStr());
                    // The emoji value is turned into a string by concatenation and passed twice,
                    // once for each of the two string arguments.
                    mEditor.insertExpression( path,bean.getValue()+"",bean.getValue()+"",width,height);
                }

            }
        });
    }

    private void initData() {
        // Each view instance gets a fresh config, and the popups and listeners all read this one
        // object through nav.
        bottomNavConfig = new BottomNavConfig();

        ChooseColorEntity color1 = new ChooseColorEntity(false,"#9933FF");//第一个
        ChooseColorEntity color2 = new ChooseColorEntity(false,"#0099CC");
        ChooseColorEntity color3 = new ChooseColorEntity(false,"#33CC33");
        ChooseColorEntity color4 = new ChooseColorEntity(false,"#FF9900");
        ChooseColorEntity color5 = new ChooseColorEntity(false,"#FF3300");
        ChooseColorEntity color6 = new ChooseColorEntity(false,"#999999");
        // Only the last entry starts selected, and its color seeds bottomNavConfig.color, so the
        // color popup opens with it highlighted.
        ChooseColorEntity color7 = new ChooseColorEntity(true,"#000000");

        bottomNavConfig.color = color7.color;

        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        colors.add(color4);
        colors.add(color5);
        colors.add(color6);
        colors.add(color7);

    }


    /**
     * 初始化文本样式View
     */
    private void initTextStylePop() {
        // Built fresh on every tap of the style cell, with TextStylePopupInitializer given this
        // nav.
        textStylePop = PopupBuilder.create()
                .setContentView(context,R.layout.popup_text_style)
                .setFocusAndOutsideEnable(true)
                .setFocusable(false)
                .setWidth(DensityUtil.dip2px(context, 196))
                .setHeight(DensityUtil.dip2px(context, 57))
                .setInitializer(new TextStylePopupInitializer(this))
                .apply();
        textStylePop.showAtAnchorView(rl_style, 1, 3,0,0);
    }

    /**
     * 大小切换pop
     */
    private void initTextSizePop(){
        // Same pattern for font size; SmallFontClickListener closes this popup through
        // getTextSizePop.
        textSizePop = PopupBuilder.create()
                .setContentView(context,R.layout.popup_text_size)
                .setFocusAndOutsideEnable(true)
                .setFocusable(false)
                .setWidth(DensityUtil.dip2px(context, 155))
                .setHeight(DensityUtil.dip2px(context, 72))
                .setInitializer(new FontSizePopupInitializer(this))
                .apply();
        textSizePop.showAtAnchorView(rl_font_size, 1, 0,0,0);
    }



    /**
     * 对齐PoP
     */
    private void initTextAlignPop(){
        // Built on every tap of the align cell; AlignPopInitializer paints the icons from the
        // current config when it lays them out.
        textAlignPop = PopupBuilder.create()
                .setContentView(context,R.layout.popup_text_align)
                .setFocusAndOutsideEnable(true)
                .setFocusable(false)
                .setWidth(DensityUtil.dip2px(context, 155))
                .setHeight(DensityUtil.dip2px(context, 72))
                .setInitializer(new AlignPopInitializer(this))
                .apply();
        textAlignPop.showAtAnchorView(rl_align, 1, 3,0,0);
    }

    /**
     * 列表Pop
     */
    private void initTextLieBiaoPop(){
        // List-style popup; its listeners dismiss it through getTextLieBiaoPop, which returns
        // whichever builder this method stored last.
        textLieBiaoPop = PopupBuilder.create()
                .setContentView(context,R.layout.popup_text_liebiao)
                .setFocusAndOutsideEnable(true)
                .setFocusable(false)
                .setWidth(DensityUtil.dip2px(context, 114))
                .setHeight(DensityUtil.dip2px(context, 72))
                .setInitializer(new ListPopInitializer(this))
                .apply();
        textLieBiaoPop.showAtAnchorView(rl_liebiao, 1, 3,0,0);
    }


    private void initTextColorPop(){
        // The color popup is wired inline as a horizontal RecyclerView over colors, with one
        // ColorCircle per entry.
        textColorPop = PopupBuilder.create()
                .setContentView(context,R.layout.popup_text_color)
                .setFocusAndOutsideEnable(true)
                .setFocusable(false)
                .setWidth(DensityUtil.dip2px(context, 320))
                .setHeight(DensityUtil.dip2px(context, 72))
                .setInitializer(new PopupBuilder.ViewInitializer() {
                    @Override
                    public void initViews(View view, PopupBuilder dialog) {
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        recyclerView.setAdapter(new BaseQuickAdapter<ChooseColorEntity,BaseView>(R.layout.choose_color_item,colors) {
                            @Override
                            public void convert(@NonNull BaseView helper, ChooseColorEntity item) {
                                // Each bound row paints its circle from its entity, so
                                // notifyDataSetChanged after a tap redraws every circle with the
                                // new selection.
                                ColorCircle colorCircle = helper.getView(R.id.circle);
                                colorCircle.setSelect(item.isSelect);
                                colorCircle.setCurrentColor(item.color);
                                helper.itemView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears every entry and then marks the tapped one, so
                                        // only one circle shows as selected. For example, tapping
                                        // the first of the seven removes color7's mark and sets it
                                        // on the first.
                                        for (ChooseColorEntity bean : mData) {
                                            bean.isSelect = false;
                                        }
                                        item.isSelect = true;
                                        notifyDataSetChanged();
                                        // The chosen string is stored in the config, then parsed
                                        // with Color.parseColor, which accepts the seven #RRGGBB
                                        // strings from initData and throws
                                        // IllegalArgumentException on a malformed one.
                                        bottomNavConfig.color = item.color;
                                        textColorPop.dismiss();
                                        mEditor.setTextColor(Color.parseColor(item.color));
                                    }
                                });
                            }
                        });
                    }
                })
                .apply();
        textColorPop.showAtAnchorView(rl_color, 1, 4,0,0);
    }


    /**
     * Static accessors give the listener classes in this package access to the private popups;
     * each one returns null until its cell has been tapped once.
     */
    public static PopupBuilder getTextStylePop(PostDetailBottomTextNav nav) {
        return nav.textStylePop;
    }


    public static PopupBuilder getTextSizePop(PostDetailBottomTextNav nav) {
        return nav.textSizePop;
    }


    static PopupBuilder getTextAlignPop(PostDetailBottomTextNav nav) {
        return nav.textAlignPop;
    }


    public static PopupBuilder getTextLieBiaoPop(PostDetailBottomTextNav nav) {
        return nav.textLieBiaoPop;
    }


    public static PopupBuilder getTextColorPop(PostDetailBottomTextNav nav) {
        return nav.textColorPop;
    }



    @Override
    public void onClick(View v) {
        // Dispatches on the tapped cell's id; ids not listed here do nothing.
        switch (v.getId()){
            case R.id.rl_style:
                initTextStylePop();
                break;
            case R.id.rl_font_size:
                initTextSizePop();
                break;
            case R.id.rl_align:
                initTextAlignPop();
                break;
            case R.id.rl_liebiao:
                initTextLieBiaoPop();
                break;
            case R.id.rl_link:
                // Opens AddFormLinkActivity with null and a callback; when the callback receives
                // an entry, its url and introduce text are inserted into the editor.
                AddFormLinkActivity.navToActivity(context, null, new DataCallback<AddLinkEntity>() {
                    @Override
                    public void getData(AddLinkEntity addLinkEntity) {
                        mEditor.insertLink(addLinkEntity.url,addLinkEntity.introduce);
                    }
                });

                break;
            case R.id.rl_color:
                initTextColorPop();
                break;
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden panel takes no space in the bar.
     */
    public void showEmoje(boolean show) {
        if(show){
            expressionView.setVisibility(View.VISIBLE);
        } else {
            expressionView.setVisibility(View.GONE);
        }
    }


    /**
     * Toggles the panel; ResourceReleaser.release runs only when the panel becomes visible, and it
     * uses the activity set by bindWithEditor.
     */
    public void showOrHideExpresssView(){
        if(expressionView.getVisibility() == View.VISIBLE){
            expressionView.setVisibility(View.GONE);
        }else{
            expressionView.setVisibility(View.VISIBLE);
            ResourceReleaser.release(activity);
        }
    }

}
