/*
 * Holds one mutable string; setText changes it for everyone sharing this holder.
 */
package model.task;

/**
 * @Description: 文本内容持有者
 */

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
