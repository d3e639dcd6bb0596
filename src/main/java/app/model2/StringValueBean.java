/*
 * Mutable holder for one string, null until setText assigns it.
 */
package app.model2;

public class StringValueBean {

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
