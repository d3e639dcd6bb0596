/*
 * Calls initialize on each entry of a fixed array, in array order; the array holds only the
 * Tencent initializer, and the application argument is not read.
 */
package core;

import android.app.Application;

import app.config2.TencentPermissionInitializer;
import app.permission.PermissionInitializer;

/**
 * 用户同意隐私政策之后最先做的初始化：告诉各 SDK 用户已同意（各自的 {@link PermissionInitializer}），
 * 之后初始化的 SDK 才可以使用个人数据。
 */
public class CoreInitializer {

    /**
     * An initializer added to this array is called at init, in its array position.
     */
    private static final PermissionInitializer[] PERMISSION_INITIALIZERS = {new TencentPermissionInitializer()};

    public static void init(Application application) {
        for (PermissionInitializer initializer : PERMISSION_INITIALIZERS) {
            initializer.initialize();
        }
    }
}
