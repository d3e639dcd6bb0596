package listener;

import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * Told when a feed item asks to be removed (e.g. "not interested").
 */
public interface OnItemDeleteListener {
    void onDelete(QfModuleAdapter adapter);
}
