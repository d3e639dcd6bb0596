package com.ixtavik.forum.util;

public class ToastUtil {

}
