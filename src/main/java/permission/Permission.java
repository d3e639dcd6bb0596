/*
 * Constant holders only; the private constructors keep them from being created.
 */
package permission;

import android.Manifest;

/**
 * Permission groups that are asked for together.
 */
public final class Permission {
    private Permission() {
    }

    public static final class Group {
        private Group() {
        }

        /**
         * Read and write storage are requested in one request.
         */
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
