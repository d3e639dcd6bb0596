package com.ixtavik.forum.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view binding in the build inflates its own layout (each bound view has its id and type). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // layouts only: no need to start MyApplication
public class BindingInflateTest {
    private static final String PKG = "com/ixtavik/forum/databinding";
    /**
     * Bindings whose layout is right but names a view class of the program that is not in the
     * build yet (build-excludes.txt); each may fail only with that class missing.
     */
    private static final Map<String, String> NOT_YET_IN_BUILD = Map.of(
            // play_video, found by PayContentVideoDetailActivity; wedgit/playvideo/ waits for
            // MyApplication, LoginActivity and app.api2.VideoApi
            "ActivityVideoViewBinding", "com.ixtavik.forum.wedgit.playvideo.ContentPayVideoPlayView");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        TreeSet<String> names = new TreeSet<>(); // the bindings in the build (Surefire runs in the module folder)
        String[] files = new File("target/classes", PKG).list();
        for (String f : files == null ? new String[0] : files) {
            if (f.endsWith("Binding.class") && !f.contains("$")) {
                names.add(PKG.replace('/', '.') + "." + f.substring(0, f.length() - 6));
            }
        }
        assertTrue("no bindings in target/classes/" + PKG, !names.isEmpty());
        List<String> failures = new ArrayList<>();
        int inflated = 0, bindings = 0;
        for (String name : names) {
            Class<?> c = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(c)) continue;
            bindings++;
            try {
                Method one = findInflate(c, LayoutInflater.class);
                if (one != null) {
                    one.invoke(null, inflater);
                } else {
                    findInflate(c, LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) t = t.getCause();
                String missing = NOT_YET_IN_BUILD.get(c.getSimpleName());
                if (!(t instanceof ClassNotFoundException && t.getMessage().equals(missing))) {
                    failures.add(c.getSimpleName() + ": " + t);
                }
            }
        }
        System.out.println("BindingInflateTest: " + inflated + " of " + bindings
                + " bindings inflate");
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static Method findInflate(Class<?> c, Class<?>... types) {
        try {
            return c.getMethod("inflate", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
