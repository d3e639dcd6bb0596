/*
 * A WebView that hosts an editing page and drives it by script. Each editing call builds a script
 * string and hands it to exec, which runs it at once when the page has finished loading and
 * otherwise queues it until onPageFinished replays the queue in call order. String arguments go
 * through quote, so they land as script string literals. The page reports back through the Bridge
 * object registered as RichEditorBridge. Each report is reposted to the main thread, where it
 * updates contents or maps style names to Type before reaching the listener set for it.
 */
package com.ixtavik.forum.newforum.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.js.FunctionCallback_RichEditor;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子富文本编辑器：加载服务端给的编辑页（edit_url），文字、图片、视频、表情、@、话题、链接等块都由
 * 编辑页的脚本对象 RE 处理；这里把调用转成脚本，页面通过 RichEditorBridge 回报内容、字数、光标处的样式、
 * 滚动和上下移动。页面加载完之前的调用会排队，加载完后依次执行。
 */
public class RichEditor extends WebView {

    /**
     * Called from onPageFinished after the queued scripts have run, with isReady always true. It
     * fires on every page finish, not only the first.
     */
    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    /**
     * types holds the Type values matched from the page's comma list; it may be empty but is never
     * null.
     */
    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * top is passed through from the page unchanged, on the main thread.
     */
    public interface OnScrollChangeCallBack {
        void onScroll(int top);
    }

    /**
     * On each page report the three calls come in this order: html, then plain text with null
     * turned into an empty string, then the number.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);

        void onTextChangeWithoutHtml(String text);

        void onTextNumber(int number);
    }

    public interface OnUpDownMoveListener {
        void move();
    }

    /**
     * The page's style names are matched to these constants by name, ignoring case and surrounding
     * spaces; names with no matching constant are dropped.
     */
    public enum Type {
        BOLD, FORMATQUOTA, H1, H2, H3, ITALIC, JUSTIFYCENTER, JUSTIFYLEFT, JUSTIFYRIGHT, NONEDITABLE, ORDEREDLIST, STRIKETHROUGH, UNDERLINE, UNORDEREDLIST
    }

    /**
     * Every Bridge callback is reposted here, so contents and all listeners are only touched on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts issued while isReady is false, kept in call order. onPageFinished replays them and
     * then empties the list.
     */
    private final List<String> pendingScripts = new ArrayList<>();
    /**
     * False from the start of any page load until that load finishes. exec and getAllImageList
     * branch on it.
     */
    private boolean isReady = false;
    /**
     * The last html known here. setHtml sets it at once, even while its script is still queued,
     * and each page report overwrites it.
     */
    private String contents = "";
    /**
     * Never null: it starts as an empty list and the setter swaps null for a new empty list.
     */
    private List<CommonAttachEntity> commonAttachEntities = new ArrayList<>();
    private AfterInitialLoadListener initialLoadListener;
    private OnDecorationStateListener decorationStateListener;
    private OnScrollChangeCallBack scrollChangeCallBack;
    private OnTextChangeListener textChangeListener;
    private OnUpDownMoveListener moveListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * Enables script and DOM storage, registers the bridge under the name the page calls, and
     * installs the client that opens and closes the script queue.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any navigation, not just one started by loadEditUrl, sends later calls back to
                // the queue until this page finishes.
                isReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isReady = true;
                // The loop walks a copy, so it is unaffected if the list changes while it runs.
                // Scripts run in the order they were queued.
                for (String js : new ArrayList<>(pendingScripts)) {
                    FunctionCallback_RichEditor.loadJavaScript(RichEditor.this, js);
                }
                // Cleared only after the replay, so no queued script is lost or run twice by this
                // pass.
                pendingScripts.clear();
                if (initialLoadListener != null) {
                    initialLoadListener.onAfterInitialLoad(true);
                }
            }
        });
    }

    /**
     * 加载编辑页
     */
    public void loadEditUrl(String url) {
        // Set before loadUrl, so calls made right after this one queue for the new page instead of
        // running against the old one.
        isReady = false;
        // A null or empty url loads about:blank. Its finish still marks the editor ready and
        // flushes the queue.
        loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
    }

    /**
     * Single gate for every editing call. While not ready, the script waits in pendingScripts;
     * otherwise it goes straight to the page.
     */
    private void exec(String js) {
        if (isReady) {
            FunctionCallback_RichEditor.loadJavaScript(this, js);
        } else {
            pendingScripts.add(js);
        }
    }

    /** 转成脚本里的字符串字面量 */
    private static String quote(String s) {
        // Null becomes an empty string, then the value is serialized as a JSON string with quotes
        // and escapes. For example, a"b becomes "a\"b", so the text cannot end the literal early.
        return JSON.toJSONString(s == null ? "" : s);
    }

    public void setHtml(String html) {
        // contents changes right away, so getText returns this html even before the page has
        // loaded it.
        contents = html == null ? "" : html;
        exec("RE.setHtml(" + quote(contents) + ");");
    }

    /**
     * 编辑页最近一次回报的内容（html）
     */
    public String getText() {
        return contents;
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void undo() {
        exec("RE.undo();");
    }

    public void redo() {
        exec("RE.redo();");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setItalic() {
        exec("RE.setItalic();");
    }

    public void setUnderline() {
        exec("RE.setUnderline();");
    }

    public void setStrikeThrough() {
        exec("RE.setStrikeThrough();");
    }

    /**
     * @param fontSize 字号档位（1 到 7）
     */
    public void setFontSize(int fontSize) {
        exec("RE.setFontSize(" + fontSize + ");");
    }

    public void setAlignLeft() {
        exec("RE.setJustifyLeft();");
    }

    public void setAlignCenter() {
        exec("RE.setJustifyCenter();");
    }

    public void setAlignRight() {
        exec("RE.setJustifyRight();");
    }

    public void setQuota() {
        exec("RE.setBlockquote();");
    }

    public void setBullets() {
        exec("RE.setBullets();");
    }

    public void setNumbers() {
        exec("RE.setNumbers();");
    }

    public void setHeading(int heading) {
        exec("RE.setHeading(" + heading + ");");
    }

    public void setTextColor(int color) {
        // Alpha is dropped and the remaining RGB is printed as six hex digits. For example,
        // 0xFFFF0000 masks to 0xFF0000, which becomes "#FF0000", quoted.
        exec("RE.setTextColor(" + quote(String.format("#%06X", 0xFFFFFF & color)) + ");");
    }

    public void insertLink(String href, String title) {
        // An empty or null title falls back to href, so the link text shows the address.
        exec("RE.insertLink(" + quote(href) + "," + quote(TextUtils.isEmpty(title) ? href : title) + ");");
    }

    public void insertLine() {
        exec("RE.insertLine();");
    }

    public void insertAt(String uid, String nickname) {
        exec("RE.insertAt(" + quote(uid) + "," + quote(nickname) + ");");
    }

    public void insertTopic(String direct, String title) {
        exec("RE.insertTopic(" + quote(direct) + "," + quote(title) + ");");
    }

    public void insertExpression(String path, String name, String value, int width, int height) {
        exec("RE.insertExpression(" + quote(path) + "," + quote(name) + "," + quote(value) + "," + width + "," + height + ");");
    }

    /**
     * @param imagesJson 图片数组的 JSON
     */
    public void insertAllImages(String imagesJson) {
        // Unlike the other inserts, the argument is not quoted. It is spliced in as a JSON
        // literal, and null or empty becomes an empty array.
        exec("RE.insertAllImages(" + (TextUtils.isEmpty(imagesJson) ? "[]" : imagesJson) + ");");
    }

    /**
     * @param videoJson 视频的 JSON
     */
    public void insertVideo(String videoJson) {
        // Also spliced in unquoted; null or empty becomes an empty object.
        exec("RE.insertVideo(" + (TextUtils.isEmpty(videoJson) ? "{}" : videoJson) + ");");
    }

    /** 删除光标前的内容（表情键盘的删除键） */
    public void deleteContent() {
        exec("RE.deleteContent();");
    }

    /**
     * 编辑页中全部图片的 JSON 数组；页面未加载时回传空串
     */
    public void getAllImageList(final ValueCallback<String> callback) {
        // When the page is not ready, the callback gets an empty string at once and no script
        // runs.
        if (!isReady) {
            if (callback != null) {
                callback.onReceiveValue("");
            }
            return;
        }
        FunctionCallback_RichEditor.loadJavaScript(this, "RE.getAllImageList();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback == null) {
                    return;
                }
                // evaluateJavascript 把返回的字符串再包一层引号
                String result = value;
                // A missing or literal null result is reported as an empty string. A value not
                // starting with a quote passes through unchanged.
                if (result == null || "null".equals(result)) {
                    result = "";
                } else if (result.startsWith("\"")) {
                    result = JSON.parseObject("{\"v\":" + result + "}").getString("v");
                }
                callback.onReceiveValue(result);
            }
        });
    }

    /**
     * 已上传的附件，编辑页据此把本地图片换成附件
     */
    public void setCommonAttachEntities(List<CommonAttachEntity> attaches) {
        // The given list itself is kept and returned by the getter, so later changes to it show
        // through there but are not sent to the page.
        commonAttachEntities = attaches == null ? new ArrayList<CommonAttachEntity>() : attaches;
        // The whole list is serialized to JSON on every call, so the page always gets the full
        // set.
        exec("RE.setAttaches(" + JSON.toJSONString(commonAttachEntities) + ");");
    }

    public List<CommonAttachEntity> getCommonAttachEntities() {
        return commonAttachEntities;
    }

    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        this.initialLoadListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        this.decorationStateListener = listener;
    }

    public void setScrollChangeCallBack(OnScrollChangeCallBack callBack) {
        this.scrollChangeCallBack = callBack;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setMoveListener(OnUpDownMoveListener listener) {
        this.moveListener = listener;
    }

    /**
     * 编辑页的回调，在 JS 线程上到达，转到主线程
     */
    private class Bridge {

        @JavascriptInterface
        public void onTextChange(final String html, final String text, final int number) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // contents is updated before the listeners run, so getText inside a listener
                    // already returns the new html.
                    contents = html == null ? "" : html;
                    if (textChangeListener != null) {
                        textChangeListener.onTextChange(contents);
                        textChangeListener.onTextChangeWithoutHtml(text == null ? "" : text);
                        textChangeListener.onTextNumber(number);
                    }
                }
            });
        }

        /**
         * @param states 光标处的样式名，以逗号分隔（与 Type 同名）
         */
        @JavascriptInterface
        public void onDecorationState(final String text, final String states) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<Type> types = new ArrayList<>();
                    if (!TextUtils.isEmpty(states)) {
                        // Each comma-separated piece is trimmed and compared to every Type. For
                        // example, "bold, H1,foo" yields BOLD and H1, and foo is dropped. Repeated
                        // names are added again.
                        for (String state : states.split(",")) {
                            for (Type type : Type.values()) {
                                if (type.name().equalsIgnoreCase(state.trim())) {
                                    types.add(type);
                                }
                            }
                        }
                    }
                    if (decorationStateListener != null) {
                        decorationStateListener.onStateChangeListener(text, types);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onScroll(final int top) {
            // The scroll offset is forwarded unchanged. If no callback is set, the report is
            // dropped.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (scrollChangeCallBack != null) {
                        scrollChangeCallBack.onScroll(top);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onMove() {
            // Carries no data; with no listener set, the report is dropped.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (moveListener != null) {
                        moveListener.move();
                    }
                }
            });
        }
    }
}
