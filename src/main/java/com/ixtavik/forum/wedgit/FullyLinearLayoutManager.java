package com.ixtavik.forum.wedgit;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

}
