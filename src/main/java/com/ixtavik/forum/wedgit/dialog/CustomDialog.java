/*
 * Builds a Dialog from a layout resource. The builder records text specs and click listeners in
 * maps keyed by view id and applies them all only in create(). create inflates a fresh view tree
 * on each call, looks up every recorded id, and silently skips ids the layout lacks; for text, it
 * also skips views that are not TextViews. Most setters are aliases forwarding to setLayout,
 * setStyle, setText, setContentText or setButton. Text and listeners live in separate maps, so
 * each id keeps only its last text spec and its last listener.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.R;

/**
 * 按布局拼的对话框：DialogBuilder 指定布局、各个 TextView 的文字（可带字号、颜色、加粗）和按钮的点击，
 * create 后得到对话框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * All fields are public and mutable, and create does not reset them, so one builder can
     * produce several dialogs with the same content.
     */
    public static class DialogBuilder {

        public final Context context;
        /**
         * Defaults to 0; create inflates this id as-is, so a layout must be set before create.
         */
        public int layoutId;
        public int style = R.style.DialogTheme;
        /**
         * Drives both back-button cancelling and outside-touch cancelling in create.
         */
        public boolean cancelable = true;
        /**
         * Putting the same view id again replaces its earlier spec.
         */
        public final SparseArray<TextSpec> texts = new SparseArray<>();
        public final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

        /**
         * styled tells create whether sizeSp, color and bold apply. When it is false, only the
         * text is set and the layout's own styling stays.
         */
        public static class TextSpec {
            public CharSequence text;
            public int sizeSp;
            public int color;
            public boolean bold;
            public boolean styled;
        }

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public DialogBuilder setLayoutId(int layoutId) {
            return setLayout(layoutId);
        }

        public DialogBuilder setContentView(int layoutId) {
            return setLayout(layoutId);
        }

        public DialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        public DialogBuilder setTheme(int style) {
            return setStyle(style);
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Stores an unstyled spec, replacing any earlier one for this id. So setContentText
         * followed by setText on the same id drops the styling.
         */
        public DialogBuilder setText(int viewId, CharSequence text) {
            TextSpec spec = new TextSpec();
            spec.text = text;
            texts.put(viewId, spec);
            return this;
        }

        public DialogBuilder setTitle(int viewId, CharSequence text) {
            return setText(viewId, text);
        }

        public DialogBuilder setContent(int viewId, CharSequence text) {
            return setText(viewId, text);
        }

        /**
         * sizeSp is applied in sp units, color is a packed ARGB int, and bold is drawn as fake
         * bold on the paint rather than through a typeface.
         */
        public DialogBuilder setContentText(int viewId, CharSequence text, int sizeSp, int color, boolean bold) {
            TextSpec spec = new TextSpec();
            spec.text = text;
            spec.sizeSp = sizeSp;
            spec.color = color;
            spec.bold = bold;
            spec.styled = true;
            texts.put(viewId, spec);
            return this;
        }

        public DialogBuilder setText(int viewId, CharSequence text, int sizeSp, int color, boolean bold) {
            return setContentText(viewId, text, sizeSp, color, bold);
        }

        /**
         * The listener goes into the separate clicks map, so a later setText on this id changes
         * the text but keeps the listener.
         */
        public DialogBuilder setButton(int viewId, CharSequence text, View.OnClickListener listener) {
            setText(viewId, text);
            clicks.put(viewId, listener);
            return this;
        }

        public DialogBuilder setNegativeButton(int viewId, CharSequence text, View.OnClickListener listener) {
            return setButton(viewId, text, listener);
        }

        public DialogBuilder setPositiveButton(int viewId, CharSequence text, View.OnClickListener listener) {
            return setButton(viewId, text, listener);
        }

        /**
         * The negative and positive variants behave identically; only their names differ.
         */
        public DialogBuilder setNegativeButton(int viewId, CharSequence text, int sizeSp, int color, boolean bold, View.OnClickListener listener) {
            setContentText(viewId, text, sizeSp, color, bold);
            clicks.put(viewId, listener);
            return this;
        }

        public DialogBuilder setPositiveButton(int viewId, CharSequence text, int sizeSp, int color, boolean bold, View.OnClickListener listener) {
            return setNegativeButton(viewId, text, sizeSp, color, bold, listener);
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, style);
            // With a null parent, the root's layout_* attributes from XML are not applied. The
            // root then becomes the dialog content as inflated.
            View root = LayoutInflater.from(context).inflate(layoutId, null);
            for (int i = 0; i < texts.size(); i++) {
                View view = root.findViewById(texts.keyAt(i));
                // findViewById returns null for an id not in the layout, and the instanceof test
                // rejects both null and non-TextView views.
                if (view instanceof TextView) {
                    TextSpec spec = texts.valueAt(i);
                    TextView textView = (TextView) view;
                    textView.setText(spec.text);
                    if (spec.styled) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.sizeSp);
                        textView.setTextColor(spec.color);
                        textView.getPaint().setFakeBoldText(spec.bold);
                    }
                }
            }
            // Listeners attach to any View type found by id, not only TextViews.
            for (int i = 0; i < clicks.size(); i++) {
                View view = root.findViewById(clicks.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(clicks.valueAt(i));
                }
            }
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            // The same flag controls both back-key cancelling and outside-touch cancelling.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }

        public CustomDialog build() {
            return create();
        }
    }
}
