package com.ixtavik.forum.util;

public class PhoneUtil {

    public static final String DEFAULT_PREFIX = "+86";

}
