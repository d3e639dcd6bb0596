package com.ixtavik.forum.wedgit;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentItemIdStatePagerAdapter extends FragmentStatePagerAdapter {

}
