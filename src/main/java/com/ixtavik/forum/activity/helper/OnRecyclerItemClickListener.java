package com.ixtavik.forum.activity.helper;

public class OnRecyclerItemClickListener {

}
