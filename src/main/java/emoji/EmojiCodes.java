package emoji;

import com.ixtavik.forum.R;

/**
 * The emoji keyboard's delete key: the picture it shows (the emoji pages add it after each page).
 */
public class EmojiCodes {
    public static final int DELETE_ICON = R.drawable.selector_btn_del;
    public static final int DELETE_CODE = DELETE_ICON;
    public static final int deleteIcon = DELETE_ICON;
}
