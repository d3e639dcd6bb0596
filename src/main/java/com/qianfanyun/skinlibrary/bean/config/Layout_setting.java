/*
 * Holds the bottom-navigation modules in a list that starts empty, yet setModules can store null,
 * which is why getModuleByType checks it.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 布局：底部导航的各模块，顺序即导航顺序。
 */
public class Layout_setting {
    private java.util.List<Module> modules = new java.util.ArrayList<>();

    public java.util.List<Module> getModules() {
        return modules;
    }

    public Layout_setting setModules(java.util.List<Module> modules) {
        this.modules = modules;
        return this;
    }
}
