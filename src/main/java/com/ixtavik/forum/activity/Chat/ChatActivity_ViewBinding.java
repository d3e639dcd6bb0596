/*
 * Connects ChatActivity's layout to the activity's view fields, from the toolbar and message
 * RecyclerView to the input buttons, the recommendation list and a three-entry bottom menu. The
 * constructor resolves each view by id under a root view and casts it to the declared class,
 * several of which are custom widget types from the app and its libraries. unbind later nulls the
 * same fields and drops the activity reference. Construction must come before unbind, and unbind
 * works only once per binding.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.GuidePushLine;
import com.ixtavik.forum.wedgit.KeyBoardChangeRelativeLayout;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RFrameLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  public ChatActivity activity;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set or the first required lookup throws.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only under the given view; the activity reference is stored before
   * any lookup can throw.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity activity, View view) {
    this.activity = activity;

    // rl_chat_top is filled from the id ll_chat_top and checked as a LinearLayout, so the field
    // name does not tell the class it holds; changing that view's class in the layout makes this
    // line throw at bind time.
    activity.rl_chat_top = Utils.findRequiredViewAsType(view, R.id.ll_chat_top, "field 'rl_chat_top'", LinearLayout.class);
    activity.tool_bar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    activity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    activity.tv_group_number = Utils.findRequiredViewAsType(view, R.id.tv_group_number, "field 'tv_group_number'", TextView.class);
    activity.imv_finish = Utils.findRequiredViewAsType(view, R.id.imv_finish, "field 'imv_finish'", ImageView.class);
    activity.btn_more_detail = Utils.findRequiredViewAsType(view, R.id.btn_more_detail, "field 'btn_more_detail'", ImageView.class);
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is missing under the root or the view is of another class, so every id bound here
    // must exist in the chat layout.
    activity.swiperefreshlayout = Utils.findRequiredViewAsType(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // recyclerView and rvContainer, bound further down from rv_container, are separate
    // RecyclerView fields backed by different ids.
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.recordingContainer = Utils.findRequiredViewAsType(view, R.id.recording_container, "field 'recordingContainer'", RelativeLayout.class);
    activity.micImage = Utils.findRequiredViewAsType(view, R.id.mic_image, "field 'micImage'", ImageView.class);
    activity.recordingHint = Utils.findRequiredViewAsType(view, R.id.recording_hint, "field 'recordingHint'", TextView.class);
    // The message input is checked as PasteEditText, so the layout must declare that class or a
    // subclass of it, not a plain EditText.
    activity.mEditTextContent = Utils.findRequiredViewAsType(view, R.id.et_sendmessage, "field 'mEditTextContent'", PasteEditText.class);
    activity.buttonSetModeKeyboard = Utils.findRequiredViewAsType(view, R.id.btn_set_mode_keyboard, "field 'buttonSetModeKeyboard'", Button.class);
    activity.edittext_layout = Utils.findRequiredViewAsType(view, R.id.edittext_layout, "field 'edittext_layout'", RelativeLayout.class);
    activity.buttonSetModeVoice = Utils.findRequiredViewAsType(view, R.id.btn_set_mode_voice, "field 'buttonSetModeVoice'", Button.class);
    activity.buttonSend = Utils.findRequiredViewAsType(view, R.id.btn_send, "field 'buttonSend'", Button.class);
    activity.buttonPressToSpeak = Utils.findRequiredViewAsType(view, R.id.btn_press_to_speak, "field 'buttonPressToSpeak'", LinearLayout.class);
    // The view with id vPager is checked against ChatExpressionView, whatever the field name
    // suggests.
    activity.expressionViewpager = Utils.findRequiredViewAsType(view, R.id.vPager, "field 'expressionViewpager'", ChatExpressionView.class);
    activity.emojiIconContainer = Utils.findRequiredViewAsType(view, R.id.ll_face_container, "field 'emojiIconContainer'", LinearLayout.class);
    activity.iv_emoticons_normal = Utils.findRequiredViewAsType(view, R.id.iv_emoticons_normal, "field 'iv_emoticons_normal'", ImageView.class);
    activity.iv_emoticons_checked = Utils.findRequiredViewAsType(view, R.id.iv_emoticons_checked, "field 'iv_emoticons_checked'", ImageView.class);
    activity.btnMore = Utils.findRequiredViewAsType(view, R.id.btn_more, "field 'btnMore'", Button.class);
    activity.more = Utils.findRequiredViewAsType(view, R.id.more, "field 'more'", LinearLayout.class);
    activity.iv_horn = Utils.findRequiredViewAsType(view, R.id.iv_horn, "field 'iv_horn'", ImageView.class);
    activity.ll_top = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    activity.ll_black = Utils.findRequiredViewAsType(view, R.id.ll_black, "field 'll_black'", LinearLayout.class);
    activity.tv_no_black = Utils.findRequiredViewAsType(view, R.id.tv_no_black, "field 'tv_no_black'", TextView.class);
    activity.tv_blacked = Utils.findRequiredViewAsType(view, R.id.tv_blacked, "field 'tv_blacked'", TextView.class);
    activity.ll_follow = Utils.findRequiredViewAsType(view, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    activity.tv_no_follow = Utils.findRequiredViewAsType(view, R.id.tv_no_follow, "field 'tv_no_follow'", TextView.class);
    activity.tv_followed = Utils.findRequiredViewAsType(view, R.id.tv_followed, "field 'tv_followed'", TextView.class);
    // ll_keyboard must be the app's KeyBoardChangeRelativeLayout, not just any RelativeLayout, or
    // the cast check fails.
    activity.ll_keyboard = Utils.findRequiredViewAsType(view, R.id.ll_keyboard, "field 'll_keyboard'", KeyBoardChangeRelativeLayout.class);
    activity.tv_voice_press = Utils.findRequiredViewAsType(view, R.id.tv_voice_press, "field 'tv_voice_press'", TextView.class);
    activity.tv_record_text = Utils.findRequiredViewAsType(view, R.id.tv_record_text, "field 'tv_record_text'", TextView.class);
    activity.tv_bak_name = Utils.findRequiredViewAsType(view, R.id.tv_bak_name, "field 'tv_bak_name'", TextView.class);
    activity.llUnreadMsg = Utils.findRequiredViewAsType(view, R.id.ll_unread_msg, "field 'llUnreadMsg'", LinearLayout.class);
    activity.tvUnreadMsg = Utils.findRequiredViewAsType(view, R.id.tv_unread_msg, "field 'tvUnreadMsg'", TextView.class);
    // flUserGuide has to be an RFrameLayout from the qfui library.
    activity.flUserGuide = Utils.findRequiredViewAsType(view, R.id.fl_user_guide, "field 'flUserGuide'", RFrameLayout.class);
    activity.ivGuideClose = Utils.findRequiredViewAsType(view, R.id.iv_guide_close, "field 'ivGuideClose'", ImageView.class);
    activity.llRecommend = Utils.findRequiredViewAsType(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    activity.rlvRecommendKey = Utils.findRequiredViewAsType(view, R.id.rlv_recommend_key, "field 'rlvRecommendKey'", RecyclerView.class);
    activity.imvBottomMenu = Utils.findRequiredViewAsType(view, R.id.imv_bottom_menu, "field 'imvBottomMenu'", ImageView.class);
    // menuDivider is fetched with findRequiredView and no class, so it only has to exist and is
    // stored as a plain View.
    activity.menuDivider = Utils.findRequiredView(view, R.id.menu_divider, "field 'menuDivider'");
    activity.llBottomChat = Utils.findRequiredViewAsType(view, R.id.ll_bottom_chat, "field 'llBottomChat'", LinearLayout.class);
    activity.imvKeyboard = Utils.findRequiredViewAsType(view, R.id.imv_keyboard, "field 'imvKeyboard'", ImageView.class);
    // Each of the three bottom-menu entries is bound as an icon, a label and its enclosing layout,
    // with ids following the one, two and three naming.
    activity.imvMenuOne = Utils.findRequiredViewAsType(view, R.id.imv_menu_one, "field 'imvMenuOne'", ImageView.class);
    activity.tvMenuOne = Utils.findRequiredViewAsType(view, R.id.tv_menu_one, "field 'tvMenuOne'", TextView.class);
    activity.llMenuOne = Utils.findRequiredViewAsType(view, R.id.ll_menu_one, "field 'llMenuOne'", LinearLayout.class);
    activity.imvMenuTwo = Utils.findRequiredViewAsType(view, R.id.imv_menu_two, "field 'imvMenuTwo'", ImageView.class);
    activity.tvMenuTwo = Utils.findRequiredViewAsType(view, R.id.tv_menu_two, "field 'tvMenuTwo'", TextView.class);
    activity.llMenuTwo = Utils.findRequiredViewAsType(view, R.id.ll_menu_two, "field 'llMenuTwo'", LinearLayout.class);
    activity.imvMenuThree = Utils.findRequiredViewAsType(view, R.id.imv_menu_three, "field 'imvMenuThree'", ImageView.class);
    activity.tvMenuThree = Utils.findRequiredViewAsType(view, R.id.tv_menu_three, "field 'tvMenuThree'", TextView.class);
    activity.llMenuThree = Utils.findRequiredViewAsType(view, R.id.ll_menu_three, "field 'llMenuThree'", LinearLayout.class);
    activity.llBottomMenu = Utils.findRequiredViewAsType(view, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    // guidePushLine must be the app's GuidePushLine widget class.
    activity.guidePushLine = Utils.findRequiredViewAsType(view, R.id.guide_push_line, "field 'guidePushLine'", GuidePushLine.class);
    activity.tvGuide = Utils.findRequiredViewAsType(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    activity.rvContainer = Utils.findRequiredViewAsType(view, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    // ivUnread comes from id iv_unread_msg, alongside llUnreadMsg and tvUnreadMsg bound earlier
    // from ll_unread_msg and tv_unread_msg.
    activity.ivUnread = Utils.findRequiredViewAsType(view, R.id.iv_unread_msg, "field 'ivUnread'", ImageView.class);
    activity.rlTopMeetTip = Utils.findRequiredViewAsType(view, R.id.rl_top_tips_meet, "field 'rlTopMeetTip'", RelativeLayout.class);
  }

  /**
   * CallSuper requires an overriding subclass to call this method; it may run only once per
   * binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.activity;
    // A null reference means unbind already ran, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.activity = null;

    // Each field assigned in the constructor is nulled here so the activity no longer holds its
    // views; a binding added above needs a matching line in this list.
    target.rl_chat_top = null;
    target.tool_bar = null;
    target.tv_name = null;
    target.tv_group_number = null;
    target.imv_finish = null;
    target.btn_more_detail = null;
    target.swiperefreshlayout = null;
    target.recyclerView = null;
    target.recordingContainer = null;
    target.micImage = null;
    target.recordingHint = null;
    target.mEditTextContent = null;
    target.buttonSetModeKeyboard = null;
    target.edittext_layout = null;
    target.buttonSetModeVoice = null;
    target.buttonSend = null;
    target.buttonPressToSpeak = null;
    target.expressionViewpager = null;
    target.emojiIconContainer = null;
    target.iv_emoticons_normal = null;
    target.iv_emoticons_checked = null;
    target.btnMore = null;
    target.more = null;
    target.iv_horn = null;
    target.ll_top = null;
    target.ll_black = null;
    target.tv_no_black = null;
    target.tv_blacked = null;
    target.ll_follow = null;
    target.tv_no_follow = null;
    target.tv_followed = null;
    target.ll_keyboard = null;
    target.tv_voice_press = null;
    target.tv_record_text = null;
    target.tv_bak_name = null;
    target.llUnreadMsg = null;
    target.tvUnreadMsg = null;
    target.flUserGuide = null;
    target.ivGuideClose = null;
    target.llRecommend = null;
    target.rlvRecommendKey = null;
    target.imvBottomMenu = null;
    target.menuDivider = null;
    target.llBottomChat = null;
    target.imvKeyboard = null;
    target.imvMenuOne = null;
    target.tvMenuOne = null;
    target.llMenuOne = null;
    target.imvMenuTwo = null;
    target.tvMenuTwo = null;
    target.llMenuTwo = null;
    target.imvMenuThree = null;
    target.tvMenuThree = null;
    target.llMenuThree = null;
    target.llBottomMenu = null;
    target.guidePushLine = null;
    target.tvGuide = null;
    target.rvContainer = null;
    target.ivUnread = null;
    // Mirrors the last lookup in the constructor; after this the binding holds no references and
    // cannot be unbound again.
    target.rlTopMeetTip = null;
  }
}
