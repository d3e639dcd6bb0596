package com.ixtavik.forum.util;

public class ThirdPartyLogin {

    public interface Callback {
    }
    public interface LoginCallback {
    }
    public interface ThirdLoginCallback {
    }
}
