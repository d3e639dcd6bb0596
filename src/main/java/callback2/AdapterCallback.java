/*
 * A callback with one method that hands over a QfModuleAdapter to bind.
 */
package callback2;

import com.qianfanyun.base.module.base.QfModuleAdapter;

public interface AdapterCallback {
    void bindAdapter(QfModuleAdapter targetAdapter);
}
