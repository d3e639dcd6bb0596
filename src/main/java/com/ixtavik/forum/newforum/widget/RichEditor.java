package com.ixtavik.forum.newforum.widget;

public class RichEditor {

    public interface AfterInitialLoadListener {
    }
    public interface OnDecorationStateListener {
    }
    public interface OnScrollChangeCallBack {
    }
    public interface OnTextChangeListener {
    }
    public interface OnUpDownMoveListener {
    }
    public enum Type {
        BOLD, FORMATQUOTA, H1, H2, H3, ITALIC, JUSTIFYCENTER, JUSTIFYLEFT, JUSTIFYRIGHT, NONEDITABLE, ORDEREDLIST, STRIKETHROUGH, UNDERLINE, UNORDEREDLIST
    }
}
