/*
 * A builder collects permission names into an ordered set, and request splits them into held and
 * missing. Only the missing ones go to the system dialog, which a fragment added to the found
 * activity raises. The fragment's result calls back into report, which sorts every wanted
 * permission into granted and denied once more. The callback lives on the helper instance, and the
 * fragment keeps a reference to the helper until the answer arrives.
 */
package app.storage;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import permissions.OnPermissionCallback;

/**
 * Asks for runtime permissions: {@code with(context).permission(...).request(callback)}. Permissions
 * already held are reported granted at once; the others are asked for from the activity through a
 * headless fragment, and the callback gets the result. Also checks permissions and opens the app's
 * settings screen.
 */
public class PermissionSettingsHelper {
    private static final String FRAGMENT_TAG = "permission_settings_helper";
    /**
     * Each request takes the next code from here, so requests in flight get different codes and
     * fragment tags; the counter is static and shared by all helpers.
     */
    private static int nextRequestCode = 0x3A00;

    private final Context context;
    /**
     * A LinkedHashSet drops duplicates and keeps the order in which names were first added, so the
     * dialog and the callback lists follow that order.
     */
    private final Set<String> permissions = new LinkedHashSet<>();
    private OnPermissionCallback callback;

    private PermissionSettingsHelper(Context context) {
        this.context = context;
    }

    public static PermissionSettingsHelper with(Context context) {
        return new PermissionSettingsHelper(context);
    }

    public PermissionSettingsHelper permission(String... permissions) {
        if (permissions != null) {
            // A null array is ignored; null entries inside the array are added as they are.
            this.permissions.addAll(Arrays.asList(permissions));
        }
        return this;
    }

    /**
     * Each group goes through the String... overload, so a null group is skipped.
     */
    public PermissionSettingsHelper permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public PermissionSettingsHelper permission(List<String> permissions) {
        if (permissions != null) {
            this.permissions.addAll(permissions);
        }
        return this;
    }

    /** Adds the permissions; {@link #callback} then starts the request. */
    public PermissionSettingsHelper request(String... permissions) {
        return permission(permissions);
    }

    public void callback(OnPermissionCallback callback) {
        request(callback);
    }

    public void request(OnPermissionCallback callback) {
        // Stored on the instance because report reads it later, possibly from the fragment after
        // the dialog closes.
        this.callback = callback;
        // wanted is a snapshot of the set, so later permission calls on this helper do not change
        // the lists handed on.
        List<String> wanted = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : wanted) {
            if (!hasPermission(context, p)) {
                missing.add(p);
            }
        }
        // When nothing is missing, an empty request included, onGranted gets the whole list with
        // true and no dialog appears; for example, asking for camera and storage while both are
        // held gives onGranted([camera, storage], true).
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(wanted, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        // Without an activity, or below Android 6.0 where runtime prompts do not exist, no dialog
        // can be shown, so report sorts the current state at once; with no activity every denial
        // is reported with never false.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(activity, wanted, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.helper = this;
        fragment.wanted = wanted;
        fragment.missing = missing;
        // The counter is read and then incremented, so the first request uses the start value and
        // the next one uses that value plus one.
        fragment.requestCode = nextRequestCode++;
        FragmentManager fm = activity.getFragmentManager();
        // commitAllowingStateLoss lets the add go through even after the activity saved its state;
        // the tag includes the request code so several such fragments can be present together.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG + fragment.requestCode).commitAllowingStateLoss();
    }

    /**
     * Rechecks each wanted permission instead of reading the dialog's grant array, so permissions
     * held from the start also count as granted.
     */
    private void report(Activity activity, List<String> wanted, List<String> missing) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : wanted) {
            if (hasPermission(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        // onGranted runs only if something was granted, with true only when nothing was denied;
        // onDenied then runs for the rest, so a partial result calls both, granted first.
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // never turns true when any denied permission has no rationale to show, which the
            // system also reports once the user chose not to be asked again; it stays false when
            // there is no activity.
            boolean never = false;
            if (activity != null) {
                for (String p : denied) {
                    if (!shouldShowRationale(activity, p)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /** The headless fragment that asks for the permissions and reports back. */
    public static class RequestFragment extends Fragment {
        PermissionSettingsHelper helper;
        /**
         * Empty by default, so a fragment created without a helper never asks for anything.
         */
        List<String> wanted = Collections.emptyList();
        List<String> missing = Collections.emptyList();
        int requestCode;
        /**
         * Keeps the dialog from being raised again each time the fragment resumes, for example
         * when the activity resumes after the dialog closes.
         */
        private boolean requested;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (helper == null) {
                // recreated without its request: nothing to ask
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!requested && helper != null) {
                requested = true;
                // The dialog is raised in onResume rather than onCreate, so the fragment is
                // attached and started when requestPermissions runs.
                requestPermissions(missing.toArray(new String[0]), requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            // Results carrying another code, or arriving without a helper, are ignored.
            if (code != requestCode || helper == null) {
                return;
            }
            // The activity is taken first so that report can check rationales against it.
            Activity activity = getActivity();
            // Removed once the answer arrives, so each fragment serves a single request.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            helper.report(activity, wanted, missing);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; an application or service
        // context ends the loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean hasPermission(Context context, String... permissions) {
        // A null context counts as nothing held; an empty list of names gives true.
        if (context == null) {
            return false;
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return hasPermission(context, permissions.toArray(new String[0]));
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return hasPermission(context, permissions);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Below Android 6.0 this is always false, so when an activity is present report treats
        // every denial there as never ask again.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Asks for the permissions without waiting for the answer. */
    public static void requestPermissions(Context context, String[] permissions) {
        // With a null callback report returns at once and the result is dropped; the dialog still
        // appears for missing permissions.
        with(context).permission(permissions).request((OnPermissionCallback) null);
    }

    /** Opens this app's page in the system settings. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the settings screen where the given permissions can be granted. */
    public static void openAppSettings(Context context, String... permissions) {
        // The permission names are not used; every call opens the same app details page.
        openSettings(context);
    }
}
