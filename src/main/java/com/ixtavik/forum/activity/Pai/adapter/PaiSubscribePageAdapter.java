package com.ixtavik.forum.activity.Pai.adapter;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class PaiSubscribePageAdapter extends FragmentStatePagerAdapter {

}
