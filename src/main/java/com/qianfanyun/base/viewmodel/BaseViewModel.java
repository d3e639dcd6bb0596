package com.qianfanyun.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 数据绑定页面的视图模型基类。
 */
public class BaseViewModel extends ViewModel {
}
