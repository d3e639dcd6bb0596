package com.ixtavik.forum.meet;

public class SwipeItemAnimator {

}
