/*
 * Turns raw post, feed and comment text into styled spans through one private pipeline, render. It
 * rewrites mentions, overlays emoji images, colors topics and links, and then prepends tag labels.
 * The many public overloads differ only in which content, tags, clickability and link color they
 * pass on. The remaining helpers build reply lines, user names, tagged titles, live comments and
 * input-box text from the same building blocks. The patterns are public so other code parses text
 * by the same rules.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.qianfanyun.base.entity.pai.PublishMatchTopicEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.wangjing.utilslibrary.ActivityStack;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import atuser.AtUserSpan;
import emojispan.EmojiSpan;

/**
 * 内容的富文本渲染：把帖子、动态、评论里的文字变成带样式的文字。
 * <ul>
 * <li>表情代码（如 [s:12]，见 {@link EmojiUtil}）换成与文字同高的表情图；</li>
 * <li>@ 用户（提交格式 {@code @[uid:名字]}，见 {@link PasteEditText#getAbbContent()}）显示为 “@名字”；</li>
 * <li>#话题# 与网址着色，可点时点网址用系统打开；</li>
 * <li>标签（精华、置顶……）作为前缀显示。</li>
 * </ul>
 */
public class ContentSpanUtil {

    /**
     * Mention submit format: group 1 is the numeric uid and group 2 is the name, which may be
     * empty but cannot contain ]. For example, @[12:Ann] gives 12 and Ann.
     */
    public static final Pattern MENTION = Pattern.compile("@\\[(\\d+):([^\\]]*)\\]");
    /**
     * A topic is 1 to 30 characters between two # marks, with no # or newline inside; group 1 is
     * the name without the marks.
     */
    public static final Pattern TOPIC = Pattern.compile("#([^#\\n]{1,30})#");
    /**
     * A candidate emoji code is 1 to 10 non-space characters in brackets with no nested brackets.
     * Whether it becomes an image depends on the emoji map lookup.
     */
    public static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]\\s]{1,10}\\]");

    /**
     * Mentions and topics share one color, which also serves as the default link color; the tag
     * color marks prefix labels.
     */
    private static final int MENTION_COLOR = Color.parseColor("#507DAF");
    private static final int TOPIC_COLOR = Color.parseColor("#507DAF");
    private static final int TAG_COLOR = Color.parseColor("#FF6B3B");

    // ---------------- 基本构件 ----------------

    private static int textSize(TextView textView) {
        // Text size in pixels from the view. 40 is used when there is no view.
        return textView == null ? 40 : (int) textView.getTextSize();
    }

    /**
     * Resolves a color resource. A 0 id, a null context or a lookup exception falls back to the
     * given color.
     */
    private static int color(Context context, int colorRes, int fallback) {
        if (context == null || colorRes == 0) {
            return fallback;
        }
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static Drawable emojiDrawable(Context context, String name, int size) {
        if (context == null || name == null) {
            return null;
        }
        // Looked up by the full matched text, brackets included. A missing or 0 resource gives
        // null, and the code then stays as plain text.
        Integer resId = EmojiUtil.getMapAll().get(name);
        if (resId == null || resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // The image is a square 1.2 times the text size, e.g. 40 px text gives a 48 px image.
            int edge = (int) (size * 1.2f);
            drawable.setBounds(0, 0, edge, edge);
        }
        return drawable;
    }

    /**
     * 表情代码换成表情图（只换表情来源里有的代码）。
     */
    private static void applyEmoji(Context context, SpannableStringBuilder builder, int size) {
        // Matches are collected first and spanned afterwards; setSpan leaves the text unchanged,
        // so the collected ranges stay valid.
        Matcher matcher = EMOJI.matcher(builder);
        List<int[]> ranges = new ArrayList<>();
        while (matcher.find()) {
            ranges.add(new int[]{matcher.start(), matcher.end()});
        }
        for (int[] range : ranges) {
            Drawable drawable = emojiDrawable(context, builder.subSequence(range[0], range[1]).toString(), size);
            if (drawable != null) {
                // The image span covers the whole code, so the text keeps its length and later
                // offsets still line up.
                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** 一处 @ 换成 “@名字” 后盖在它上面的 span */
    private interface MentionSpanFactory {
        Object create(String uid, String name);
    }

    /**
     * @ 的提交格式换成 “@名字”，并盖上 factory 给的 span。
     */
    private static void replaceMentions(SpannableStringBuilder builder, MentionSpanFactory factory) {
        Matcher matcher = MENTION.matcher(builder);
        int offset = 0;
        // All matches are gathered before any replace, because replacing changes the text the
        // matcher reads.
        List<Object[]> found = new ArrayList<>();
        while (matcher.find()) {
            found.add(new Object[]{matcher.start(), matcher.end(), factory.create(matcher.group(1), matcher.group(2)), matcher.group(2)});
        }
        for (Object[] item : found) {
            // offset is how much shorter the text has become so far. Example: in @[12:Ann] hi
            // @[7:Bo], the first match 0..9 becomes @Ann (4 chars), giving offset 5. The second
            // match, 13..20, shifts to 8..15 and becomes @Bo.
            int start = (Integer) item[0] - offset;
            int end = (Integer) item[1] - offset;
            String label = "@" + item[3];
            builder.replace(start, end, label);
            // The span covers only the new @name label.
            builder.setSpan(item[2], start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            offset += (end - start) - label.length();
        }
    }

    private static void applyMentions(SpannableStringBuilder builder, final int color) {
        replaceMentions(builder, new MentionSpanFactory() {
            @Override
            public Object create(String uid, String name) {
                // The uid is dropped here: display-only mentions get just a color and no click
                // handling.
                return new ForegroundColorSpan(color);
            }
        });
    }

    private static void applyTopics(SpannableStringBuilder builder, int color) {
        Matcher matcher = TOPIC.matcher(builder);
        // Runs on the text after mention rewriting, so its positions match what is shown.
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void applyLinks(final Context context, SpannableStringBuilder builder, final int color, boolean clickable) {
        Matcher matcher = Patterns.WEB_URL.matcher(builder);
        while (matcher.find()) {
            final String url = matcher.group();
            // Skips matches with no dot and matches made only of digits and dots, such as 3.14 or
            // 1.2.3; a dotted host name passes.
            if (!url.contains(".") || url.matches("\\d+(\\.\\d+)*")) {
                continue;
            }
            if (clickable) {
                // Clickable links get a click span that also colors them; otherwise they get only
                // a color span.
                builder.setSpan(linkSpan(url, color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 可点的链接：color 色、无下划线，点后打开 url。
     */
    private static ClickableSpan linkSpan(final String url, final int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUrl(widget.getContext(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                // No underline is drawn, and the color comes from the caller rather than the
                // theme's link color.
                ds.setUnderlineText(false);
            }
        };
    }

    private static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String full = url.startsWith("http") ? url : "http://" + url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(full));
            // NEW_TASK is added because the context may be any view's context, not necessarily an
            // activity. A missing handler throws, and that is caught and printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标签对象的文字：依次取 getName / getTitle / getText / getTag_name，都没有就用 toString。
     */
    private static String tagText(Object tag) {
        if (tag == null) {
            return "";
        }
        if (tag instanceof CharSequence) {
            return tag.toString();
        }
        // The getters are tried in order, and the first one returning non-empty text wins; missing
        // methods and failing calls are skipped. With none of them the result is empty, and the
        // tag is left out by the callers.
        for (String getter : new String[]{"getName", "getTitle", "getText", "getTag_name", "getLabel"}) {
            try {
                Method method = tag.getClass().getMethod(getter);
                Object value = method.invoke(tag);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * 在 builder 末尾接上 text，这一段着 color 色，bold 时加粗。
     */
    private static void appendColored(SpannableStringBuilder builder, String text, int color, boolean bold) {
        int start = builder.length();
        builder.append(text);
        // The spans run from the old end to the new end, so earlier text keeps its own styles.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void prependTags(SpannableStringBuilder builder, List<?> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        SpannableStringBuilder prefix = new SpannableStringBuilder();
        for (Object tag : tags) {
            // Tags with empty text are skipped, so no stray space is added.
            String text = tagText(tag);
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            appendColored(prefix, text, TAG_COLOR, true);
            // Each label is followed by one unstyled space, so tags A and B give A B and then the
            // content.
            prefix.append(' ');
        }
        // Inserting at 0 moves the content's existing spans along with it, so mention, emoji and
        // link ranges stay on the right text.
        builder.insert(0, prefix);
    }

    /**
     * 渲染一段内容。
     */
    private static SpannableStringBuilder render(Context context, TextView textView, String content, List<?> tags,
                                                 boolean clickable, int linkColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        // Order matters. Mentions go first because rewriting changes lengths. Emoji, topics and
        // links then run on the final text. Tags go in last so their labels are never matched as
        // topics or links.
        applyMentions(builder, MENTION_COLOR);
        applyEmoji(context, builder, textSize(textView));
        applyTopics(builder, TOPIC_COLOR);
        applyLinks(context, builder, linkColor, clickable);
        prependTags(builder, tags);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        if (clickable && textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return builder;
    }

    // ---------------- 内容渲染（多种叫法） ----------------

    public static SpannableStringBuilder buildContentSpan(Context context, TextView textView, String content) {
        return render(context, textView, content, null, true, MENTION_COLOR);
    }

    public static SpannableStringBuilder buildContentSpan(Context context, TextView textView, String content, String rawContent,
                                                          boolean clickable, List<?> tags, int from, int type, boolean expand) {
        // Renders the content with the given tags and clickability in the default link color.
        return render(context, textView, content, tags, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder buildContentSpan(Context context, TextView textView, String content, boolean clickable,
                                                          List<?> tags, int from, int type, int uid, boolean showTags, int linkColorRes, boolean expand) {
        // Tags are shown only when showTags is true. A linkColorRes of 0, or one that can't be
        // resolved, falls back to the default color.
        return render(context, textView, content, showTags ? tags : null, clickable, color(context, linkColorRes, MENTION_COLOR));
    }

    public static SpannableStringBuilder getContentSpan(Context context, TextView textView, String content) {
        return render(context, textView, content, null, true, MENTION_COLOR);
    }

    public static SpannableStringBuilder getContentSpan(Context context, TextView textView, String content, boolean clickable, boolean showTopic) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder getContentSpan(Context context, TextView textView, String content, String rawContent,
                                                        boolean clickable, List<?> tags, int from, int type, boolean expand) {
        return render(context, textView, content, tags, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder getContentSpan(Context context, TextView textView, String content, boolean clickable,
                                                        List<?> tags, int from, int type, int uid, boolean showTags, int linkColorRes, boolean expand) {
        return buildContentSpan(context, textView, content, clickable, tags, from, type, uid, showTags, linkColorRes, expand);
    }

    public static SpannableStringBuilder getContentSpanWithOptions(Context context, TextView textView, String content, String rawContent,
                                                                   boolean clickable, List<?> tags, int from, int type, boolean expand) {
        return render(context, textView, content, tags, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder createContentSpan(Context context, TextView textView, String content, String rawContent,
                                                           boolean clickable, List<?> topics, int from, int uid, boolean expand) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder formatContent(Context context, TextView textView, String content, boolean clickable, boolean showTopic) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder formatContent(Context context, TextView textView, String content, String rawContent,
                                                       boolean clickable, List<?> tags, int from, int type, boolean expand) {
        return render(context, textView, content, tags, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder parseContent(Context context, TextView textView, String content) {
        // Plain rendering: links are colored but not clickable, and the view's movement method is
        // left alone.
        return render(context, textView, content, null, false, MENTION_COLOR);
    }

    public static SpannableStringBuilder parseContent(Context context, TextView textView, String content, boolean clickable, boolean showTopic) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder parseContent(Context context, TextView textView, String content, String rawContent,
                                                      boolean clickable, List<?> tags, int from, int type, boolean expand) {
        return render(context, textView, content, tags, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder parseQuoteContent(Context context, TextView textView, String content, boolean clickable, boolean showTopic) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder parseTitle(Context context, TextView textView, String title) {
        // Titles render like non-clickable content, so mentions, emoji, topics and links are still
        // styled.
        return render(context, textView, title, null, false, MENTION_COLOR);
    }

    public static SpannableStringBuilder applyContentSpan(Context context, TextView textView, String content, boolean clickable, boolean showTopic) {
        return render(context, textView, content, null, clickable, MENTION_COLOR);
    }

    public static SpannableStringBuilder buildSpannable(Context context, TextView textView, String content) {
        return render(context, textView, content, null, false, MENTION_COLOR);
    }

    /**
     * 输入框里的内容：@ 的提交格式还原成输入框的 @ 段（删除时整段删），表情换成图。
     */
    public static SpannableStringBuilder getSpannableContent(Context context, EditText editText, String content) {
        // Mentions become PasteEditText.MentionSpan objects carrying the parsed uid and name,
        // instead of plain color spans.
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        replaceMentions(builder, new MentionSpanFactory() {
            @Override
            public Object create(String uid, String name) {
                AtUserSpan user = new AtUserSpan();
                // The uid group is all digits, so parseInt throws only when the value exceeds the
                // int range.
                user.setUserId(Integer.parseInt(uid));
                user.setUserName(name);
                return new PasteEditText.MentionSpan(user, MENTION_COLOR);
            }
        });
        applyEmoji(context, builder, textSize(editText));
        return builder;
    }

    // ---------------- 回复、用户名、标题 ----------------

    /**
     * “名字 回复 对方名字：内容”，对方为空时为“名字：内容”。
     */
    public static SpannableStringBuilder buildReplyContent(Context context, TextView textView, String username, String toUsername,
                                                           String content, boolean clickable, boolean showName) {
        // Example: Ann, Bo and content hi give Ann 回复 Bo：hi with both names colored; without Bo it
        // is Ann：hi. With showName false or no username, only the content remains.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (showName && !TextUtils.isEmpty(username)) {
            appendColored(builder, username, MENTION_COLOR, false);
            if (!TextUtils.isEmpty(toUsername)) {
                builder.append(" 回复 ");
                appendColored(builder, toUsername, MENTION_COLOR, false);
            }
            builder.append("：");
        }
        // Appending a SpannableStringBuilder carries its spans over, so the rendered content keeps
        // its styling.
        builder.append(render(context, textView, content, null, clickable, MENTION_COLOR));
        return builder;
    }

    /**
     * 前缀（如“回复 某人：”）加内容。
     */
    public static SpannableStringBuilder buildReplyContent(Context context, TextView textView, String prefix, String content,
                                                           boolean clickable, boolean showPrefix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (showPrefix && !TextUtils.isEmpty(prefix)) {
            // The prefix is colored but not bold, and it is skipped when showPrefix is false or
            // the prefix is empty.
            appendColored(builder, prefix, MENTION_COLOR, false);
        }
        builder.append(render(context, textView, content, null, clickable, MENTION_COLOR));
        return builder;
    }

    public static SpannableStringBuilder formatUserName(Context context, boolean showTags, TextView textView, String userName, List<?> tags) {
        // Unlike titles, the tags here follow the name, each after a space, colored but not bold.
        SpannableStringBuilder builder = new SpannableStringBuilder(userName == null ? "" : userName);
        if (showTags && tags != null) {
            for (Object tag : tags) {
                String text = tagText(tag);
                if (!TextUtils.isEmpty(text)) {
                    builder.append(' ');
                    appendColored(builder, text, TAG_COLOR, false);
                }
            }
        }
        return builder;
    }

    public static SpannableStringBuilder getTitleWithTags(Context context, boolean showTags, TextView textView, String title, List<?> tags) {
        // Tags are prepended after rendering, so they come before the title and are bold.
        SpannableStringBuilder builder = render(context, textView, title, null, false, MENTION_COLOR);
        if (showTags) {
            prependTags(builder, tags);
        }
        return builder;
    }

    public static SpannableStringBuilder getTagTitle(Context context, String tagText, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(tagText)) {
            // Example: tag 精华 and title T give 精华 T with the tag bold and colored; an empty tag
            // gives just T.
            appendColored(builder, tagText, TAG_COLOR, true);
            builder.append(' ');
        }
        builder.append(title == null ? "" : title);
        return builder;
    }

    /**
     * 直播弹幕：等级、名字着色，内容里的表情换成图，有礼物时后面跟礼物文字；直接设到 textView 上。
     */
    public static void setBarrageText(Context context, String level, String userName, String content, boolean hasGift,
                                      String giftUrl, String gift, TextView textView) {
        if (textView == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(level)) {
            builder.append(level).append(' ');
            // The background covers only the level text, not the space after it.
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFB23F")), 0, level.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder body = render(context, textView, content, null, false, MENTION_COLOR);
        int start = builder.length();
        builder.append(body);
        if (!TextUtils.isEmpty(userName)) {
            // Only the first occurrence of the trimmed name in the rendered body is highlighted.
            // The index is relative to the body, so start shifts it. Example: level Lv3 makes
            // start 4, and body Tom: hi with name Tom gives a span at 4..7.
            int index = body.toString().indexOf(userName.trim());
            if (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD66B")), start + index,
                        start + index + userName.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (hasGift && !TextUtils.isEmpty(gift)) {
            // The gift text is appended with no spacing or styling.
            builder.append(gift);
        }
        textView.setText(builder);
    }

    // ---------------- 链接 ----------------

    /**
     * 把文字里的 name 变成可点的链接，点后打开 url；结果直接设到 textView 上。
     */
    public static void addLinkSpan(Context context, TextView textView, SpannableStringBuilder builder, String name, final String url, int colorRes) {
        if (builder == null || TextUtils.isEmpty(name)) {
            return;
        }
        final int color = color(context, colorRes, MENTION_COLOR);
        // Links the first occurrence of name; if it is absent, name is appended at the end and
        // linked there.
        int index = builder.toString().indexOf(name);
        if (index < 0) {
            index = builder.length();
            builder.append(name);
        }
        builder.setSpan(linkSpan(url, color), index, index + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // The builder is changed in place and is also set on the view when there is one.
            textView.setText(builder);
        }
    }

    /**
     * 给文字里的网址加上可点的链接。
     */
    public static SpannableStringBuilder getLinkSpan(Context context, TextView textView, SpannableStringBuilder builder, int colorRes) {
        if (builder == null) {
            return new SpannableStringBuilder();
        }
        // Works on the given builder in place; a null builder yields a new empty one.
        applyLinks(context, builder, color(context, colorRes, MENTION_COLOR), true);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return builder;
    }

    // ---------------- 表情 ----------------

    /**
     * 一个表情代码对应的带图文字，插入输入框用；没有图时就是代码本身。
     */
    public static SpannableString getEmojiSpan(Context context, String name, int textSize) {
        SpannableString spannable = new SpannableString(name == null ? "" : name);
        Drawable drawable = emojiDrawable(context, name, textSize);
        if (drawable != null) {
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence getExpressionText(Context context, String name, int textSize) {
        // Same result as getEmojiSpan, typed as CharSequence.
        return getEmojiSpan(context, name, textSize);
    }

    /** 表情图 resId 的 span，按文字大小画成正方形；没有这张图时为 null。 */
    public static EmojiSpan createEmojiSpan(int resId, float textSize) {
        // Uses the stack's current context and truncates the size to whole pixels, e.g. 15.8
        // becomes 15.
        return EmojiSpan.create(ActivityStack.getContext(), resId, (int) textSize);
    }

    // ---------------- @ 与话题 ----------------

    public static List<AtUserSpan> parseAtObjects(String content) {
        List<AtUserSpan> list = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return list;
        }
        Matcher matcher = MENTION.matcher(content);
        // Each mention becomes one entry in text order, duplicates included. An empty or null
        // content gives an empty list.
        while (matcher.find()) {
            AtUserSpan user = new AtUserSpan();
            user.setUserId(Integer.parseInt(matcher.group(1)));
            user.setUserName(matcher.group(2));
            list.add(user);
        }
        return list;
    }

    public static List<AtUserSpan> parseAtUsers(String content) {
        return parseAtObjects(content);
    }

    /**
     * 内容里 @ 到的用户 id（不重复）。
     */
    public static List<String> getAtUids(String content) {
        List<String> ids = new ArrayList<>();
        for (AtUserSpan user : parseAtObjects(content)) {
            String id = String.valueOf(user.getUserId());
            // Keeps first-seen order: ids 7, 3, 7 give [7, 3].
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * 找出输入内容里的 #话题#，着色后（表情代码画成表情图）连同话题列表（名字与位置）一起返回。
     */
    public static PublishMatchTopicEntity matchTopics(Context context, EditText editText, String content) {
        String text = content == null ? "" : content;
        SpannableStringBuilder emojis = new SpannableStringBuilder(text);
        applyEmoji(context, emojis, textSize(editText));
        // Emoji images only cover their codes and don't change the text length, so topic positions
        // found on the plain text match the spanned text.
        SpannableString spannable = new SpannableString(emojis);
        List<TopicEntity.DataEntity> topics = new ArrayList<>();
        Matcher matcher = TOPIC.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(TOPIC_COLOR), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TopicEntity.DataEntity topic = new TopicEntity.DataEntity();
            topic.setName(matcher.group(1));
            // Positions include both # marks: #ab# at the start gives 0 and 4.
            topic.setStartPosition(matcher.start());
            topic.setEndPosition(matcher.end());
            topics.add(topic);
        }
        return new PublishMatchTopicEntity(spannable, topics);
    }

    // ---------------- 数字 ----------------

    /**
     * 非空且全是数字。
     */
    public static boolean isNumeric(String text) {
        // Only ASCII 0-9 counts: 0012 is true, while -1, 1.5 and an empty or null string are
        // false.
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    public static boolean isDigits(String text) {
        return isNumeric(text);
    }
}
