package com.ixtavik.forum.wedgit;

import android.graphics.drawable.Drawable;

public class ShadowDrawable extends Drawable {

}
