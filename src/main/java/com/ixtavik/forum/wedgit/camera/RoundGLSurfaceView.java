/*
 * A GLSurfaceView subclass with no added behavior; its two constructors forward their arguments to
 * GLSurfaceView unchanged.
 */
package com.ixtavik.forum.wedgit.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class RoundGLSurfaceView extends GLSurfaceView {

    public RoundGLSurfaceView(Context context) {
        super(context);
    }

    public RoundGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
