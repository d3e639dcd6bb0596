/*
 * Pairs a text string with an int code. text starts null and code starts 0 until they are set.
 */
package app.model2;

public class StringIntPair {
    public String text;

    public int code;

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
