/*
 * Wraps a list of java.io.File objects as one Serializable value; files stays null until setFiles
 * or a direct assignment sets it.
 */
package com.ixtavik.forum.entity;

import java.util.ArrayList;

import java.io.Serializable;

public class ThreadFilesPackage implements Serializable {

    public ArrayList<java.io.File> files;

    public ArrayList<java.io.File> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<java.io.File> files) {
        this.files = files;
    }
}
