/*
 * Converts server float-button configuration, either a FloatBtnEntity or an
 * InfoFlowFloatButtonEntity, into a FloatEntrance and then builds views for it inside a
 * FrameLayout. A TYPE_THREE entrance becomes one draggable FloatingActionButton with an optional
 * close icon. A TYPE_TWO entrance becomes a FloatingActionsMenu with one button per Entrance and a
 * dimmed background layer. Every root view added is tagged, so removeFloatViews and hasFloatViews
 * can find it later, and showEntranceAt clears earlier float views before adding new ones. The
 * static closedIds list is shared by all screens and suppresses entrances the user has closed.
 * Clicks either call a FloatShareCallback or route through Router.jump, and are reported through
 * BuryPointManager.
 */
package app.floatbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.FloatBtnEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.coodinator.ScrollListenCoordinatorLayout;
import com.qianfanyun.base.wedgit.viewdrag.FloatDragLayout;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;

import app.router.Router;
import app.settings.AppConfig;
import clicks.NoDoubleClickListener;

/**
 * 悬浮入口帮助类
 */

public class FloatButtonHelper {
    /**
     * Log tag used by the converters when they get no configuration.
     */
    public static final String TAG = "FloatButtonHelper";
    /**
     * Values stored through FloatEntrance.setType. showEntranceAt builds views only for TYPE_THREE
     * and TYPE_TWO; for any other type it just clears the old float views.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;//收起到一个按钮下面
    public static final int TYPE_THREE = 3;//单个按钮
    /**
     * 悬浮入口层级
     */
    public static final int LEVEL_ONE = 1;
    /**
     * toFloatEntrance always sets LEVEL_ONE and toInfoFlowEntrance always sets LEVEL_TWO; nothing
     * in this class reads the level back.
     */
    public static final int LEVEL_TWO = 2;

    /**
     * Tag looked up by hasFloatViews and removeFloatViews. showEntranceAt does not set it itself.
     */
    public static final String TAG_FLOAT_BUTTON = "float_button";

    /**
     * Like TAG_FLOAT_BUTTON, this tag is only searched for and removed here, never assigned.
     */
    public static final String TAG_FLOAT_BUTTON_MENU = "float_button_menu";

    /**
     * showEntranceAt puts this tag on the root it adds for both the single-button and the menu
     * variant, so removeFloatViews can detach it before the next entrance is shown.
     */
    public static final String TAG_DRAGGED_FRAMELAYOUT = "dragged_framelayout";

    /**
     * Static and shared by every parent view. The close icons add an entrance id here, and while
     * that id is present showEntranceAt shows nothing for any entrance carrying it, on any screen.
     */
    public static List<Integer> closedIds = new ArrayList<>();


    /**
     * Depth-first search of the descendants of group; group itself is not tested. A matching child
     * is returned at once without searching inside it, and the first match found in a subtree ends
     * the loop. For example, children [A(ViewGroup holding C), C2], both C and C2 being
     * coordinators, returns C. Returns null when nothing matches.
     */
    public static ScrollListenCoordinatorLayout hasCoordinatorLayout(ViewGroup group) {
        // 获取到每个子View(View)
        ScrollListenCoordinatorLayout coordinatorLayout = null;
        for (int j = 0; j < group.getChildCount(); j++) {
            View childView = group.getChildAt(j);
            if (childView instanceof ScrollListenCoordinatorLayout) {
                coordinatorLayout = (ScrollListenCoordinatorLayout) childView;
                return coordinatorLayout;
            }
            // 判断该子View是否为ViewGroup的子类
            if (childView instanceof ViewGroup) {
                coordinatorLayout = hasCoordinatorLayout((ViewGroup) childView);
                if (coordinatorLayout != null) {
                    break;
                }

            }
        }
        return coordinatorLayout;
    }
    /**
     * Same depth-first walk as hasCoordinatorLayout, looking for a RecyclerView. A RecyclerView's
     * own children are never searched, because the instanceof check returns before the recursion.
     * Returns null when there is none.
     */
    public static RecyclerView hasRecyclerView(ViewGroup group) {
        // 获取到每个子View(View)
        RecyclerView recyclerView = null;
        for (int j = 0; j < group.getChildCount(); j++) {
            View childView = group.getChildAt(j);
            if (childView instanceof RecyclerView) {
                recyclerView = (RecyclerView) childView;
                return recyclerView;
            }
            // 判断该子View是否为ViewGroup的子类
            if (childView instanceof ViewGroup) {
                recyclerView = hasRecyclerView((ViewGroup) childView);
                if (recyclerView != null) {
                    break;
                }

            }
        }
        return recyclerView;
    }

    /**
     * Builds the full-size layer that sits behind an expanded menu. It holds one half-screen-tall
     * strip with a shaded image at the bottom or top, matching the menu position. It starts GONE,
     * and showEntranceAt collapses the menu when the layer is clicked. A direction containing
     * neither "bottom" nor "top" gives an empty layer.
     */
    public static FrameLayout createBackgroundLayout(Context context, String direction) {
        //  设置背景淡色阴影
        FrameLayout fl = new FrameLayout(context);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl.setLayoutParams(flParams);

        View view = new View(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The strip height is half the screen height; for example, 2400 gives 1200 px. It replaces
        // the MATCH_PARENT height set on the line above.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        view.setLayoutParams(layoutParams);
        // gravity is set after addView, but the view holds this same LayoutParams object, so the
        // change still takes effect at the next layout pass.
        if (direction.contains("bottom")) {
            fl.addView(view);
            layoutParams.gravity = Gravity.BOTTOM;
            view.setBackgroundResource(R.mipmap.float_bg);

        }
        if (direction.contains("top")) {
            fl.addView(view);
            layoutParams.gravity = Gravity.TOP;
            // The strip starts below a 50 dp band plus the status bar. At density 3 with a 75 px
            // status bar this gives 150 + 75 = 225 px.
            layoutParams.topMargin = DensityUtil.dp2px(context, 50) + ScreenUtil.getStatusBarHeight(ActivityStack.getTopActivity());
            view.setBackgroundResource(R.mipmap.float_bg_rotated);
        }
        // Stays hidden until something outside this method makes it visible; MenuUpdateListener
        // receives it in setupMenuButtons.
        fl.setVisibility(View.GONE);
        return fl;
    }

    /**
     * Returns null for null input. Fold 0 gives a single TYPE_THREE entrance built from the first
     * list item only. Fold 1 gives a TYPE_TWO entrance holding one Entrance per list item plus a
     * menu color. Any other fold value returns a FloatEntrance with no type or content set by this
     * method.
     */
    public static FloatEntrance toFloatEntrance(FloatBtnEntity floatBtns, Context context) {
        if (floatBtns == null) {
            LogUtil.log(TAG, "floatBtns为空，不需要增加发布按钮");
            return null;
        }
        FloatEntrance floatEntrance = new FloatEntrance();
        if (floatBtns.getFold() == 0) {
            // 未折叠
            FloatBtnEntity.ListEntity listEntity = floatBtns.getList().get(0);
            floatEntrance.setType(TYPE_THREE);
            floatEntrance.setLevel(LEVEL_ONE);
            if (TextUtils.isEmpty(listEntity.getIcon()) || TextUtils.isEmpty(listEntity.getDirect())) {
                switch (listEntity.getDirect_type()) {
                    case 1:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_camera_pai));
                        floatEntrance.setDirect(AppConfig.appKey + "://paipublishvideo");
                        break;
                    case 2:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_album_pai));
                        floatEntrance.setDirect(AppConfig.appKey + "://paipublish");
                        break;
                    case 3:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_publish_forum));
                        floatEntrance.setDirect(AppConfig.appKey + "://forumpublish?need_login=true");
                        break;
                    case 4:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_sign_in));
                        floatEntrance.setDirect("https://api.example/store-view/assign/index");
                        break;
                    case 5:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_publishn_classify_info));
                        floatEntrance.setDirect(AppConfig.appKey + "://publishclassify?need_login=true");
                        break;
                    case 7:
                        floatEntrance.setIcon(String.valueOf(R.mipmap.icon_make_friends));
                        floatEntrance.setDirect(AppConfig.appKey + "://encounter?need_login=true");
                        break;
                    case 8:
                        // Share entries get no route. On click, the share callback runs instead of
                        // Router.jump, if a callback was given.
                        floatEntrance.setShare(true);
                        floatEntrance.setIconUrl(listEntity.getIcon());
                        break;


                }
            } else {
                floatEntrance.setIconUrl(listEntity.getIcon());
                floatEntrance.setDirect(listEntity.getDirect());
            }
            // Color type 0 means no tint, 1 means the theme's main color, and 2 means the server
            // value. For type 2 a '#' is added when absent, so "ff6600" becomes "#ff6600" for
            // Color.parseColor. Other values leave bg_color unset.
            floatEntrance.setBg_color_type(listEntity.getIcon_color_type());
            switch (listEntity.getIcon_color_type()) {
                case 0:
                    floatEntrance.setBg_color("");
                    break;
                case 1:
                    floatEntrance.setBg_color(ConfigHelper.getColorMain(context));
                    break;
                case 2:
                    // The test is for '#' anywhere in the string, not only as the first character.
                    if (listEntity.getIcon_color().contains("#")) {
                        floatEntrance.setBg_color(listEntity.getIcon_color());
                    } else {
                        floatEntrance.setBg_color("#" + listEntity.getIcon_color());
                    }
                    break;
            }
        } else if (floatBtns.getFold() == 1) {
            // 折叠
            floatEntrance.setType(TYPE_TWO);
            floatEntrance.setLevel(LEVEL_ONE);
            List<Entrance> entrances = new ArrayList<>();
            // Each list item goes through the same fallback as the single case. Here the color
            // lands in the Entrance's tint color, which setupMenuButtons applies to that item's
            // icon.
            for (FloatBtnEntity.ListEntity listBtn : floatBtns.getList()) {
                Entrance entrance = new Entrance();
                entrance.setDesc(listBtn.getText());

                if (TextUtils.isEmpty(listBtn.getIcon()) || TextUtils.isEmpty(listBtn.getDirect())) {

                    switch (listBtn.getDirect_type()) {
                        case 1:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_camera_pai));
                            entrance.setDirect(AppConfig.appKey + "://paipublishvideo");
                            break;
                        case 2:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_album_pai));
                            entrance.setDirect(AppConfig.appKey + "://paipublish");
                            break;
                        case 3:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_publish_forum));
                            entrance.setDirect(AppConfig.appKey + "://forumpublish?need_login=true");
                            break;
                        case 4:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_sign_in));
                            entrance.setDirect("https://api.example/store-view/assign/index");
                            break;
                        case 5:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_publishn_classify_info));
                            entrance.setDirect(AppConfig.appKey + "://publishclassify?need_login=true");
                            break;
                        case 7:
                            entrance.setIcon(String.valueOf(R.mipmap.icon_make_friends));
                            entrance.setDirect(AppConfig.appKey + "://encounter?need_login=true");
                            break;
                        case 8:
                            entrance.setShare(true);
                            entrance.setIconUrl(listBtn.getIcon());
                            break;


                    }


                } else {
                    entrance.setIconUrl(listBtn.getIcon());
                    entrance.setDirect(listBtn.getDirect());
                }
                // Same 0/1/2 color-type mapping as the single case; an unlisted type leaves the
                // tint unset.
                switch (listBtn.getIcon_color_type()) {
                    case 0:
                        entrance.setTintColor("");
                        break;
                    case 1:
                        entrance.setTintColor(ConfigHelper.getColorMain(context));
                        break;
                    case 2:
                        if (listBtn.getIcon_color().contains("#")) {
                            entrance.setTintColor(listBtn.getIcon_color());
                        } else {
                            entrance.setTintColor("#" + listBtn.getIcon_color());
                        }
                        break;
                }
                entrances.add(entrance);
            }
            floatEntrance.setEntrance_list(entrances);
            // This color paints the menu's expand button. It is always set for fold 1: the server
            // bg with '#' added when needed, or else the theme's main color. This matters because
            // setupMenuButtons passes it straight to Color.parseColor.
            if (!TextUtils.isEmpty(floatBtns.getBg())) {
                if (floatBtns.getBg().contains("#")) {
                    floatEntrance.setAggregation_bg_color(floatBtns.getBg());
                } else {
                    floatEntrance.setAggregation_bg_color("#" + floatBtns.getBg());

                }
            } else {
                floatEntrance.setAggregation_bg_color(ConfigHelper.getColorMain(context));
            }
        }
        return floatEntrance;
    }

    /**
     * Returns null for null input. It always copies can_close, can_drag and position. One item
     * gives a TYPE_THREE entrance; more than one gives a TYPE_TWO menu. With zero items, only
     * those three fields are set. Unlike toFloatEntrance there are no built-in fallback icons, and
     * the color codes are shifted: 1 means no tint, 2 the main color, 3 a custom value. Item ids
     * are carried over, so the close action and click reports can use them.
     */
    public static FloatEntrance toInfoFlowEntrance(InfoFlowFloatButtonEntity entity, Context context) {
        if (entity == null) {
            LogUtil.log(TAG, "floatBtns为空，不需要增加发布按钮");
            return null;
        }
        FloatEntrance floatEntrance = new FloatEntrance();
        floatEntrance.setCan_close(entity.can_close);
        floatEntrance.setCan_drag(entity.can_drag);
        floatEntrance.setPosition(entity.position);

        if (entity.items.size() == 1) {
            floatEntrance.setLevel(LEVEL_TWO);
            InfoFlowFloatButtonEntity.ItemsBean listEntity = entity.items.get(0);
            floatEntrance.setType(TYPE_THREE);
            floatEntrance.setIconUrl(listEntity.icon);
            floatEntrance.setDirect(listEntity.direct);
            floatEntrance.setPosition(entity.position);
            floatEntrance.setBg_color_type(listEntity.floating_color_type);
            // This id is what closedIds records when the close icon is tapped, and what the click
            // report sends.
            floatEntrance.setId(listEntity.id);


            // Code 3 adds a missing '#' the same way toFloatEntrance does; codes outside 1..3
            // leave bg_color unset.
            switch (listEntity.floating_color_type) {
                case 1:
                    floatEntrance.setBg_color("");
                    break;
                case 2:
                    floatEntrance.setBg_color(ConfigHelper.getColorMain(context));
                    break;
                case 3:
                    if (listEntity.floating_color_value.contains("#")) {
                        floatEntrance.setBg_color(listEntity.floating_color_value);
                    } else {
                        floatEntrance.setBg_color("#" + listEntity.floating_color_value);
                    }
                    break;
            }


        } else if (entity.items.size() > 1) {
            // 折叠
            floatEntrance.setType(TYPE_TWO);
            floatEntrance.setLevel(LEVEL_TWO);
            floatEntrance.setCan_close(entity.can_close);
            floatEntrance.setCan_drag(entity.can_drag);
            floatEntrance.setPosition(entity.position);

            List<Entrance> entrances = new ArrayList<>();
            // Items map one-to-one onto Entrances in list order, which is the order
            // setupMenuButtons adds the buttons.
            for (InfoFlowFloatButtonEntity.ItemsBean listBtn : entity.items) {
                Entrance entrance = new Entrance();
                entrance.setDesc(listBtn.title);
                entrance.setId(listBtn.id);
                entrance.setIconUrl(listBtn.icon);
                entrance.setDirect(listBtn.direct);


                switch (listBtn.floating_color_type) {
                    case 1:
                        entrance.setTintColor("");
                        break;
                    case 2:
                        entrance.setTintColor(ConfigHelper.getColorMain(context));

                        break;
                    case 3:
                        if (listBtn.floating_color_value.contains("#")) {
                            entrance.setTintColor(listBtn.floating_color_value);
                        } else {
                            entrance.setTintColor("#" + listBtn.floating_color_value);
                        }
                        break;
                }

                entrances.add(entrance);
            }
            floatEntrance.setEntrance_list(entrances);
            // Same rule as in toFloatEntrance: the server color with '#' added when needed,
            // falling back to the theme's main color.
            if (!TextUtils.isEmpty(entity.color)) {
                if (entity.color.contains("#")) {
                    floatEntrance.setAggregation_bg_color(entity.color);
                } else {
                    floatEntrance.setAggregation_bg_color("#" + entity.color);
                }
            } else {
                floatEntrance.setAggregation_bg_color(ConfigHelper.getColorMain(context));
            }
        }

        return floatEntrance;
    }

    /**
     * Configures a caller-supplied button and returns it. Its diameter is an eighth of the screen
     * width, so 1080 px gives 135 px. The normal and pressed colors are 0, so only the icon is
     * visible. A remote icon is loaded through ImageLoader; otherwise the named mipmap is used,
     * tinted when bg_color is non-empty. A click is reported with the entrance id and "0", then
     * either shares or routes.
     */
    public static FloatingActionButton setupButton(FloatingActionButton floatingActionButton, Context context, FloatEntrance floatEntrance, FloatShareCallback floatShareCallback, ViewGroup.LayoutParams layoutParams) {
        floatingActionButton.setLayoutParams(layoutParams);
        floatingActionButton.setCircleSize(AppConfig.SCREEN_WIDTH_PX / 8);
        floatingActionButton.setIconFill(true);
        floatingActionButton.setColorPressed(0);
        floatingActionButton.setColorNormal(0);
        if (!TextUtils.isEmpty(floatEntrance.getIconUrl())) {

            try {
                ImageLoader.INSTANCE.loadUrl(floatingActionButton, floatEntrance.getIconUrl() + "");
                // A failing load is only printed; the click listener below is still attached.
                floatingActionButton.setBackground(null);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            String bgColor = floatEntrance.getBg_color();
            Drawable mipmapDrawable = ResourcesHelper.getMipmapDrawableByEntryName(context, floatEntrance.getIcon());
            if (TextUtils.isEmpty(bgColor)) {
                floatingActionButton.setBackground(mipmapDrawable);
            } else {
                // Color.parseColor throws on a string it cannot parse. The converters supply
                // '#'-prefixed values for custom colors.
                floatingActionButton.setBackground(DrawableTintUtil.tint(mipmapDrawable, Color.parseColor(bgColor)));
            }
        }

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is sent before the share-or-route decision, so it fires for both
                // kinds of click.
                BuryPointManager.getInstance().moduleClick(String.valueOf(floatEntrance.getId()), "0");
                if (floatEntrance.isShare() && floatShareCallback != null) {
                    floatShareCallback.onShare();
                    return;
                }
                Router.jump(context, floatEntrance.getDirect(), false);
            }
        });
        return floatingActionButton;
    }

    /**
     * 当前界面是否包含悬浮入口控件
     */
    public static boolean hasFloatViews(ViewGroup parentView) {
        // findViewWithTag searches parentView and all its descendants, so one pass through the
        // body answers the question. The loop only repeats that search, and with zero children the
        // method returns false without searching.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View floatButtonView = parentView.findViewWithTag(TAG_FLOAT_BUTTON);
            if (floatButtonView != null) {
                return true;
            }
            View floatMenuView = parentView.findViewWithTag(TAG_FLOAT_BUTTON_MENU);
            if (floatMenuView != null) {
                return true;
            }
            View draggedLayoutView = parentView.findViewWithTag(TAG_DRAGGED_FRAMELAYOUT);
            if (draggedLayoutView != null) {
                return true;
            }
        }

        return false;
    }


    /**
     * Called instead of Router.jump when the clicked entrance or menu item is marked as share.
     */
    public interface FloatShareCallback {
        void onShare();
    }

    /**
     * Passes -1 as the index.
     */
    public static void showEntrance(FloatEntrance floatEntrance, FloatShareCallback floatShareCallback, FrameLayout parentView) {
        showEntranceAt(floatEntrance, floatShareCallback, parentView, -1);
    }


    /**
     * Flow: clear earlier float views, give up on null input or a closed id, then build either the
     * single or the menu variant and add it to parentView. Because clearing comes first, a null or
     * closed entrance still removes whatever was shown before. Position strings decide the layout:
     * the single variant tests them with contains, the menu variant with exact matches on four
     * values.
     */
    public static void showEntranceAt(FloatEntrance floatEntrance, FloatShareCallback floatShareCallback, FrameLayout parentView, int index) {
        Context context = parentView.getContext();
        removeFloatViews(parentView);
        if (floatEntrance == null || context == null) {
            return;
        }
        // closedIds holds Integer values; getId's result is compared by equals after boxing.
        if (closedIds.contains(floatEntrance.getId())) {
            return;
        }
        removeFloatViews(parentView);
        if (floatEntrance.getType() == FloatButtonHelper.TYPE_THREE) {
            // 单独
            View view = LayoutInflater.from(context).inflate(R.layout.layout_floating_single_view, null, false);
            RelativeLayout rlView = view.findViewById(R.id.rl_view);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            // Records the id before removing the views, so later calls for the same entrance, on
            // this or any screen, show nothing.
            ivClose.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    closedIds.add(floatEntrance.getId());
                    removeFloatViews(parentView);
                }
            });
            FloatDragLayout floatDragLayout = view.findViewById(R.id.floatDragLayout);
            // In the single layout this id belongs to a FloatingActionButton, not to a menu. Its
            // set-up repeats setupButton, apart from the layout params.
            FloatingActionButton floatingActionButton = view.findViewById(R.id.floatingActionMenu);
            floatingActionButton.setIconFill(true);
            floatingActionButton.setColorPressed(0);
            floatingActionButton.setColorNormal(0);
            floatingActionButton.setCircleSize(AppConfig.SCREEN_WIDTH_PX / 8);
            if (!TextUtils.isEmpty(floatEntrance.getIconUrl())) {
                try {
                    ImageLoader.INSTANCE.loadUrl(floatingActionButton, floatEntrance.getIconUrl() + "");
                    floatingActionButton.setBackground(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                String bgColor = floatEntrance.getBg_color();
                Drawable mipmapDrawable = ResourcesHelper.getMipmapDrawableByEntryName(context, floatEntrance.getIcon());
                if (TextUtils.isEmpty(bgColor)) {
                    floatingActionButton.setBackground(mipmapDrawable);
                } else {
                    floatingActionButton.setBackground(DrawableTintUtil.tint(mipmapDrawable, Color.parseColor(bgColor)));
                }
            }

            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuryPointManager.getInstance().moduleClick(String.valueOf(floatEntrance.getId()), "0");
                    if (floatEntrance.isShare() && floatShareCallback != null) {
                        floatShareCallback.onShare();
                        return;
                    }
                    Router.jump(context, floatEntrance.getDirect(), false);
                }
            });

            // FloatDragLayout receives the raw position string.
            floatDragLayout.setPostion(floatEntrance.getPosition());
            if (floatEntrance.isCan_close()) {
                ivClose.setVisibility(View.VISIBLE);
                // The button and the close icon sit in rl_view, a RelativeLayout.
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) floatingActionButton.getLayoutParams();

                // Checked with contains, so "left-bottom" and "left-top" both take this branch.
                // The close icon loses its horizontal rules, and the button moves 10 dp in from
                // the left.
                if (floatEntrance.getPosition().contains("left")) {
                    //左侧
                    RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
                    closeParams.removeRule(RelativeLayout.RIGHT_OF);
                    closeParams.removeRule(RelativeLayout.LEFT_OF);
                    buttonParams.leftMargin = DensityUtil.dp2px(ActivityStack.getAppContext(), 10);

                }
                // The close icon goes right of the button and is pulled 10 dp back by a negative
                // margin, so it overlaps the button's edge.
                if (floatEntrance.getPosition().contains("right")) {
                    RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
                    closeParams.removeRule(RelativeLayout.LEFT_OF);
                    closeParams.addRule(RelativeLayout.RIGHT_OF, R.id.floatingActionMenu);
                    closeParams.leftMargin = -DensityUtil.dp2px(ActivityStack.getAppContext(), 10);
                    buttonParams.leftMargin = DensityUtil.dp2px(ActivityStack.getAppContext(), 0);
                }

                // The second argument is 75 dp when the close icon is shown and 65 dp without it,
                // which is 225 px against 195 px at density 3.
                floatDragLayout.setDragTarget(rlView, DensityUtil.dp2px(ActivityStack.getAppContext(), 75));


            } else {
                ivClose.setVisibility(View.GONE);
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) floatingActionButton.getLayoutParams();

                buttonParams.topMargin = DensityUtil.dp2px(ActivityStack.getAppContext(), 0);
                floatDragLayout.setDragTarget(rlView, DensityUtil.dp2px(ActivityStack.getAppContext(), 65));
            }

            // FILL_PARENT is the older name of MATCH_PARENT, so the single layout covers the whole
            // parent.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            // This tag is how removeFloatViews and hasFloatViews find this view later.
            view.setTag(TAG_DRAGGED_FRAMELAYOUT);
            parentView.addView(view, lp);
            // The drag settings are applied after the view is attached; requestLayout and
            // invalidate then make them take effect.
            floatDragLayout.setDragEnabled(floatEntrance.isCan_drag());
            floatDragLayout.setAttachToEdge(true);
            floatDragLayout.setEdgeOffsets(0, 0, 0, 0);
            floatDragLayout.setFinalOffsets(0);
            floatDragLayout.requestLayout();
            floatDragLayout.invalidate();


        } else if (floatEntrance.getType() == FloatButtonHelper.TYPE_TWO) {
            //折叠
            RelativeLayout rlRoot = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_floating_actions_menu,
                    null, false);
            FloatingActionsMenu floatingActionsMenu = rlRoot.findViewById(R.id.floatingActionMenu);
            ImageView ivClose = rlRoot.findViewById(R.id.iv_close);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floatingActionsMenu.getLayoutParams();
            // The collapsed menu takes the same size as a single button, an eighth of the screen
            // width.
            layoutParams.width = AppConfig.SCREEN_WIDTH_PX / 8;
            layoutParams.height = AppConfig.SCREEN_WIDTH_PX / 8;
            RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();

            // offY is the 50 dp vertical inset and offX the 16 dp horizontal inset from the chosen
            // corner.
            int offY = DensityUtil.dp2px(context, 50);
            int offX = DensityUtil.dp2px(context, 16);
            // Exact matches only. A position outside the four values adds no alignment rules, so
            // the menu and close icon keep their inflated rules and margins.
            if (floatEntrance.getPosition().equals("right-bottom")) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.bottomMargin = offY;
                layoutParams.rightMargin = offX;
                // Right-side positions pass 2 to setDirection and left-side positions pass 3.
                floatingActionsMenu.setDirection(2);

                lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // If any item has a title, the close icon is raised 20 dp further.
                boolean hasTitle = false;
                for (Entrance item : floatEntrance.getEntrance_list()) {
                    if (!StringUtils2.isEmpty(item.getDesc())) {
                        hasTitle = true;
                    }
                }
                if (hasTitle) {
                    // At density 3 on a 1080 px screen: 150 + 135 + 15 + 60 = 360 px, or 300 px
                    // without titles. The right margin is 48 - 15 = 33 px.
                    lps.bottomMargin = offY + AppConfig.SCREEN_WIDTH_PX / 8 + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5)) + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 20));
                } else {
                    lps.bottomMargin = offY + AppConfig.SCREEN_WIDTH_PX / 8 + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
                }
                lps.rightMargin = offX - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));

            }
            if (floatEntrance.getPosition().equals("right-top")) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Top positions add a 50 dp band and the status bar. With a 75 px status bar this
                // is 150 + 150 + 75 = 375 px, and the close icon sits 15 px higher at 360 px.
                layoutParams.topMargin = DensityUtil.dp2px(context, 50) + offY + ScreenUtil.getStatusBarHeight(ActivityStack.getTopActivity());
                layoutParams.rightMargin = offX;
                floatingActionsMenu.setDirection(2);

                lps.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lps.topMargin = DensityUtil.dp2px(context, 50) + offY + ScreenUtil.getStatusBarHeight(ActivityStack.getTopActivity()) - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
                lps.rightMargin = offX - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
            }
            // Mirrors right-bottom but is aligned to the left edge.
            if (floatEntrance.getPosition().equals("left-bottom")) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = offY;
                layoutParams.leftMargin = offX;
                floatingActionsMenu.setDirection(3);

                lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                boolean hasTitle = false;
                for (Entrance item : floatEntrance.getEntrance_list()) {
                    if (!StringUtils2.isEmpty(item.getDesc())) {
                        hasTitle = true;
                    }
                }
                if (hasTitle) {
                    lps.bottomMargin = offY + AppConfig.SCREEN_WIDTH_PX / 8 + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5)) + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 20));
                } else {
                    lps.bottomMargin = offY + AppConfig.SCREEN_WIDTH_PX / 8 + (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
                }
                lps.leftMargin = offX - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
            }
            // Mirrors right-top but is aligned to the left edge.
            if (floatEntrance.getPosition().equals("left-top")) {
                floatingActionsMenu.setDirection(3);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.topMargin = DensityUtil.dp2px(context, 50) + offY + ScreenUtil.getStatusBarHeight(ActivityStack.getTopActivity());
                layoutParams.leftMargin = offX;


                lps.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lps.topMargin = offY + DensityUtil.dp2px(context, 50) + ScreenUtil.getStatusBarHeight(ActivityStack.getTopActivity()) - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
                lps.leftMargin = offX - (DensityUtil.dp2px(ActivityStack.getTopActivity(), 5));
            }
            // Sets the adjusted params back on the close icon after all the rule changes.
            ivClose.setLayoutParams(lps);
            ivClose.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Same close behavior as the single variant: remember the id, then clear the
                    // float views.
                    closedIds.add(floatEntrance.getId());
                    removeFloatViews(parentView);
                }
            });

            if (floatEntrance.isCan_close()) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }

            floatingActionsMenu.setLayoutParams(layoutParams);

            // The position string chooses a bottom or top shade; the menu positions always contain
            // one of these words.
            View bgLayout = createBackgroundLayout(context, floatEntrance.getPosition());

            // Only the menu's expand button takes part in the scroll hide/show animation.
            bindScrollAnimation(context, parentView, floatingActionsMenu.findViewById(R.id.fab_expand_menu_button));
            // Must run before rlRoot is added, so the items, colors and expand listener are in
            // place before the menu is shown.
            setupMenuButtons(context, floatEntrance, floatShareCallback, floatingActionsMenu, bgLayout);

            // Tapping the shaded layer collapses the open menu.
            bgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floatingActionsMenu.collapse();
                }
            });


            rlRoot.setTag(TAG_DRAGGED_FRAMELAYOUT);
            // Index 0 puts the shade first in rlRoot, so the menu and close icon draw above it and
            // receive taps first.
            rlRoot.addView(bgLayout, 0);
            // rlRoot was inflated without a parent, so FrameLayout gives it default full-size
            // params here.
            parentView.addView(rlRoot);


        }


    }

    /**
     * Passes -1 as the index.
     */
    public static void showModule(Module module, FloatShareCallback floatShareCallback, FrameLayout parentView) {
        showModuleAt(module, floatShareCallback, parentView, -1);
    }

    /**
     * A null module returns without touching parentView, unlike a null entrance, which still
     * clears the existing float views.
     */
    public static void showModuleAt(Module module, FloatShareCallback floatShareCallback, FrameLayout parentView, int index) {
        if (module == null) return;
        FloatEntrance floatEntrance = module.getFloat_entrance();
        showEntranceAt(floatEntrance, floatShareCallback, parentView, index);
    }


    /**
     * Paints the expand button with the aggregation color for both states and sets the spacing
     * between buttons to a third of their width (1080 / 8 = 135, spacing 45 px). Each Entrance
     * becomes a button with an optional title and an icon chosen as in setupButton. A null
     * entrance list adds no buttons, but the update listener is still set.
     */
    public static void setupMenuButtons(Context context, FloatEntrance floatEntrance, FloatShareCallback floatShareCallback, FloatingActionsMenu floatingActionsMenu, View bgLayout) {
        // Both converters always set this color for TYPE_TWO entrances, so parseColor receives
        // either a '#'-prefixed value or the theme color.
        floatingActionsMenu.setAddButtonColorNormal(Color.parseColor(floatEntrance.getAggregation_bg_color()));
        floatingActionsMenu.setAddButtonColorPressed(Color.parseColor(floatEntrance.getAggregation_bg_color()));

        int btnWidth = AppConfig.SCREEN_WIDTH_PX / 8;
        floatingActionsMenu.setButtonSpacing(btnWidth / 3);

        if (floatEntrance.getEntrance_list() != null) {
            for (Entrance item : floatEntrance.getEntrance_list()) {
                FloatingActionButton floatingActionButton = new FloatingActionButton(context);
                floatingActionButton.setCircleSize(btnWidth);
                // Buttons with no description get no title label.
                if (!StringUtils2.isEmpty(item.getDesc())) {
                    floatingActionButton.setTitle(item.getDesc());
                }

                // A remote icon takes priority; otherwise the mipmap named by the Entrance is
                // used, tinted when a tint color is set.
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    try {
                        ImageLoader.INSTANCE.loadUrl(floatingActionButton, item.getIconUrl());
                        floatingActionButton.setBackground(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String bgColor = item.getTintColor();
                    Drawable mipmapDrawable = ResourcesHelper.getMipmapDrawableByEntryName(context, item.getIcon());
                    if (TextUtils.isEmpty(bgColor)) {
                        floatingActionButton.setBackground(mipmapDrawable);
                    } else {
                        floatingActionButton.setBackground(DrawableTintUtil.tint(mipmapDrawable, Color.parseColor(bgColor)));
                    }
                }
                floatingActionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Share items skip routing. Either way the menu then collapses and the
                        // click is reported with the item's id.
                        if (item.isShare() && floatShareCallback != null) {
                            floatShareCallback.onShare();
                        } else {
                            Router.jump(context, item.getDirect(), false);
                        }
                        floatingActionsMenu.collapse();
                        BuryPointManager.getInstance().moduleClick(String.valueOf(item.getId()), String.valueOf(0));
                    }
                });
                floatingActionsMenu.addButton(floatingActionButton);
            }
        }
        // MenuUpdateListener receives the shade layer along with the menu and the context.
        floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(new MenuUpdateListener(floatingActionsMenu, bgLayout, context));
    }

    /**
     * findViewWithTag searches the whole subtree, but removeView detaches only views that are
     * direct children of parentView. The bound is re-read each pass, so it shrinks as views are
     * removed. For a parent holding content plus one tagged root, the first pass removes the root,
     * the count drops to 1, and the loop ends.
     */
    public static void removeFloatViews(ViewGroup parentView) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View floatButtonView = parentView.findViewWithTag(TAG_FLOAT_BUTTON);
            if (floatButtonView != null) {
                parentView.removeView(floatButtonView);
            }
            View floatMenuView = parentView.findViewWithTag(TAG_FLOAT_BUTTON_MENU);
            if (floatMenuView != null) {
                parentView.removeView(floatMenuView);
            }
            View draggedLayoutView = parentView.findViewWithTag(TAG_DRAGGED_FRAMELAYOUT);
            if (draggedLayoutView != null) {
                parentView.removeView(draggedLayoutView);
            }
        }
    }

    /**
     * Each call adds a RecyclerView scroll listener that stays registered only while the button is
     * attached, while setScrollListener on the coordinator replaces the previous one. Only the
     * first RecyclerView and the first ScrollListenCoordinatorLayout in depth-first order are
     * used.
     */
    public static void bindScrollAnimation(Context context, FrameLayout parentView, View floatBtnView) {

        // Only the first RecyclerView found depth-first drives the animation.
        RecyclerView recyclerView = hasRecyclerView(parentView);
        if (recyclerView != null) {
            //parentView中含有RecyclerView时，给按钮添加滚动时的显隐动画
            Animation showAnim = AnimationHelper.createShowAnimation(context, null);
            Animation hideAnim = AnimationHelper.createHideAnimation(context, null);
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Idle shows the button again; dragging or settling hides it. The visibility
                    // checks keep each animation from restarting on repeated state changes.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            if (floatBtnView.getVisibility() != View.VISIBLE) {
                                floatBtnView.setVisibility(View.VISIBLE);
                                floatBtnView.startAnimation(showAnim);
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            if (floatBtnView.getVisibility() != View.GONE) {
                                floatBtnView.setVisibility(View.GONE);
                                floatBtnView.startAnimation(hideAnim);
                            }
                            break;
                    }
                }
            };
            // Ties the scroll listener to the button's window attachment, so a detached button no
            // longer reacts to list scrolling.
            floatBtnView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    recyclerView.addOnScrollListener(scrollListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    recyclerView.removeOnScrollListener(scrollListener);
                }
            });
            // If the button is already attached, the attach callback will not fire for that
            // attachment, so the listener is added here directly.
            if (floatBtnView.isAttachedToWindow()) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }

        // Scrolling of the first ScrollListenCoordinatorLayout found depth-first also hides and
        // shows the button, independently of the RecyclerView listener.
        ScrollListenCoordinatorLayout scrollListenCoordinatorLayout = hasCoordinatorLayout(parentView);
        if (scrollListenCoordinatorLayout != null) {
            //parentView中含有ScrollListenCoordinatorLayout时，随其滚动事件给按钮添加显隐动画
            Animation showAnim = AnimationHelper.createShowAnimation(context, null);
            Animation hideAnim = AnimationHelper.createHideAnimation(context, null);
            // hide and show use the same visibility guards as the RecyclerView listener, so each
            // animation plays only on an actual change.
            scrollListenCoordinatorLayout.setScrollListener(new ScrollListenCoordinatorLayout.ScrollListener() {
                @Override
                public void hide() {
                    //隐藏
                    if (floatBtnView.getVisibility() != View.GONE) {
                        floatBtnView.setVisibility(View.GONE);
                        floatBtnView.startAnimation(hideAnim);
                    }
                }

                @Override
                public void show() {
                    //展示
                    if (floatBtnView.getVisibility() != View.VISIBLE) {
                        floatBtnView.setVisibility(View.VISIBLE);
                        floatBtnView.startAnimation(showAnim);
                    }
                }
            });
        }
    }
}
