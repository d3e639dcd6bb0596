package permissions;

import java.util.List;

/**
 * The answer to a runtime permission request. onGranted gets the permissions granted and whether
 * that was all of them; onDenied gets the ones refused and whether the user chose never to be
 * asked again (only the settings screen can grant them then).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
