package com.ixtavik.forum.wedgit.adapter;

public class PaiGreetAdpater {

    public interface OnGreetClickListener {
    }
}
