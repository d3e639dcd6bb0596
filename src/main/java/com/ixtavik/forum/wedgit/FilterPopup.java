package com.ixtavik.forum.wedgit;

import android.widget.PopupWindow;

public class FilterPopup extends PopupWindow {

}
