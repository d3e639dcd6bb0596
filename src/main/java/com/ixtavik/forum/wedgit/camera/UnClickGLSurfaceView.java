/*
 * A GLSurfaceView subclass that adds nothing; both constructors hand their arguments straight to
 * GLSurfaceView.
 */
package com.ixtavik.forum.wedgit.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class UnClickGLSurfaceView extends GLSurfaceView {

    public UnClickGLSurfaceView(Context context) {
        super(context);
    }

    public UnClickGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
