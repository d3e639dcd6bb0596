/*
 * Inflates the search bar layout and wires its input field, clear button, search button and back
 * arrow to up to three listeners. Each text change updates the clear button and the search button
 * label, then fires onClean (when the text is empty) and onTextChange on each listener that is
 * set. The search button, the keyboard search action and search() all send the trimmed text to
 * both search listeners. mTypeSearch decides whether an empty field turns the search button into
 * cancel; cancel finishes the Activity only if setActivity was called.
 */
package com.ixtavik.forum.wedgit;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ForumSearchbarBinding;

/**
 * 搜索栏：输入框、清空、搜索按钮、取消（关闭页面）和网页内的返回键
 */
public class SearchForumBar extends LinearLayout {

    public ForumSearchbarBinding binding;
    public Activity activity;
    public OnSearchListener onSearchListener;
    public SearchListener searchListener;
    public OnSearchBackListener onSearchBackListener;
    /**
     * 搜索按钮的作用：1000 搜索（输入为空时页面搜它的提示词），1001 或 0（未设置）时输入为空即取消（关闭页面，按钮显示取消）
     */
    private int mTypeSearch;

    public interface OnSearchListener {
        void onClean();

        void onTextChange(String keyWord);

        void onSearch(String keyWord);
    }

    /**
     * A second listener type with default clean and search methods. It and OnSearchListener can
     * both be set at once, and each receives every event.
     */
    public interface SearchListener {
        void onTextChange(String text);

        default void onClean() {
        }

        default void onSearch(String keyword) {
        }
    }

    public interface OnSearchBackListener {
        void onBack();
    }

    public SearchForumBar(Context context) {
        this(context, null);
    }

    public SearchForumBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchForumBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ForumSearchbarBinding.inflate(LayoutInflater.from(context), this, true);
        // The clear and back buttons start hidden. The text watcher shows the clear button once
        // text exists, and setSearchBack shows the back arrow.
        binding.cancel.setVisibility(GONE);
        binding.ivSearchBack.setVisibility(GONE);
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                binding.cancel.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
                // With type 1000 the button label stays as the layout set it. Any other type,
                // including the default 0, shows cancel for an empty field and search otherwise.
                if (mTypeSearch != 1000) {
                    binding.search.setText(TextUtils.isEmpty(text) ? R.string.cancel : R.string.search);
                }
                if (onSearchListener != null) {
                    // onClean comes before onTextChange with the empty string, so a listener sees
                    // both calls for one clearing.
                    if (TextUtils.isEmpty(text)) {
                        onSearchListener.onClean();
                    }
                    onSearchListener.onTextChange(text);
                }
                if (searchListener != null) {
                    if (TextUtils.isEmpty(text)) {
                        searchListener.onClean();
                    }
                    searchListener.onTextChange(text);
                }
            }
        });
        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through the watcher, which hides this button and fires
                // onClean.
                binding.edit.setText("");
            }
        });
        binding.search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the trimmed text, so a field of spaces counts as empty. For example, type 0
                // with "  " finishes the page, while type 1000 still searches. With no Activity
                // set, the empty case falls through to search().
                boolean cancel = mTypeSearch != 1000 && TextUtils.isEmpty(getSearchText());
                if (cancel && activity != null) {
                    activity.finish();
                } else {
                    search();
                }
            }
        });
        binding.ivSearchBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchBackListener != null) {
                    onSearchBackListener.onBack();
                }
            }
        });
    }

    public void search() {
        if (onSearchListener != null) {
            // getSearchText is read once per listener, and both listeners get the same trimmed
            // text.
            onSearchListener.onSearch(getSearchText());
        }
        if (searchListener != null) {
            searchListener.onSearch(getSearchText());
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    /**
     * This overload is chosen by parameter type: passing a SearchListener fills the second slot
     * and leaves any OnSearchListener in place.
     */
    public void setOnSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnSearchBackListener(OnSearchBackListener listener) {
        this.onSearchBackListener = listener;
    }

    /** 网页能后退时显示返回键 */
    public void setSearchBack(boolean canGoBack) {
        binding.ivSearchBack.setVisibility(canGoBack ? VISIBLE : GONE);
    }

    /** 搜索结果加载完：收起输入法 */
    public void onLoadFinished() {
        // Drops focus from the field, then hides the soft keyboard for the field's window.
        binding.edit.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
        }
    }

    public String getSearchText() {
        return binding.edit.getText().toString().trim();
    }

    public void setSearchText(String text) {
        binding.edit.setText(text);
        // Moves the cursor to the end of the new text. setText has already fired the watcher, and
        // through it the listeners.
        binding.edit.setSelection(binding.edit.getText().length());
    }

    /**
     * 输入框底色：1 为浅灰（放在白色页面上），其他为白色（放在彩色头部上）
     */
    public void setBgType(int bgType) {
        binding.rlContentEdit.setBackgroundColor(getResources().getColor(bgType == 1 ? R.color.color_f2f2f2 : R.color.white));
    }

    public void setmTypeSearch(int typeSearch) {
        mTypeSearch = typeSearch;
    }

    public TextView getmSearchTxt() {
        return binding.search;
    }

    public EditText getSearchEditText() {
        return binding.edit;
    }
}
