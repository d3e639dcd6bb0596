/*
 * Carries the state of one emoji pick: a selected flag, a string tag, the emoji list, and the list
 * widget, item view and position from an AdapterView click. Every field is public and has a plain
 * getter and setter, so callers may read or write it either way, and nothing is checked.
 */
package app.model2;

import android.view.View;
import android.widget.AdapterView;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;

public class EmojiSelectionState {
    public boolean selected;
    public String tag;
    /**
     * The setter stores the caller's list reference itself, so later edits to that list show
     * through here.
     */
    public List<Emojicon> emojis;
    public int position;
    public View view;
    public AdapterView<?> parent;

    public List<Emojicon> getEmojis() {
        return emojis;
    }

    public AdapterView<?> getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public View getView() {
        return view;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEmojis(List<Emojicon> emojis) {
        this.emojis = emojis;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setParent(AdapterView<?> parent) {
        this.parent = parent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setView(View view) {
        this.view = view;
    }
}
