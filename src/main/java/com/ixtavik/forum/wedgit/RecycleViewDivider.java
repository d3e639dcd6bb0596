package com.ixtavik.forum.wedgit;

public class RecycleViewDivider {

}
