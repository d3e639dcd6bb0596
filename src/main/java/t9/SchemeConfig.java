package t9;

import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ResourceUtils;

/**
 * The app's own link scheme (links such as SCHEME://user/?uid=1 open screens of the app).
 */
public class SchemeConfig {
    public static final String SCHEME = ResourceUtils.getString(R.string.app_name_pinyin);
}
