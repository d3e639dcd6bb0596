/*
 * Pairs a text with an int color; a null or empty text counts as empty.
 */
package ui.imgtext;

import android.text.TextUtils;

/**
 * @Description: 图文要点实体类
 */
public class ImgText {
    public String text;//内容
    public int color;//颜色

    public ImgText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    /**
     * Returns 0 for null text rather than throwing, because isEmpty is checked first.
     */
    public int length() {
        return isEmpty() ? 0 : text.length();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "IMGText{" +
                "text='" + text + '\'' +
                ", color=" + color +
                '}';
    }
}
