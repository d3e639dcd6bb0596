package com.ixtavik.forum.fragment.pangolin;

public class BottomNovelOrVideoFragment {

}
