/*
 * Generic holder of an int ret, a text string and a data value of any type T, with public fields
 * alongside matching getters and setters.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class BaseResponseEntity<T> implements Serializable {
    public int ret;
    public String text;
    public T data;

    public T getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // data is joined by string concatenation, so it prints through T's own toString, or as
        // null when unset.
        return "BaseResponseEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }
}
