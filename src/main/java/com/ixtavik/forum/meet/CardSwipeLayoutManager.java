package com.ixtavik.forum.meet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CardSwipeLayoutManager extends LinearLayoutManager {

}
