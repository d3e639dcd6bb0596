/*
 * Holds a redirect's display name and target as two strings, each a public field with a getter and
 * a setter.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatAdminDirectEntity implements Serializable {

    /**
     * Both values start null and are never checked or defaulted here.
     */
    public String redirect_name;
    public String redirct_url;

    public String getRedirect_name() {
        return redirect_name;
    }

    public void setRedirect_name(String redirect_name) {
        this.redirect_name = redirect_name;
    }

    public String getRedirct_url() {
        return redirct_url;
    }

    public void setRedirct_url(String redirct_url) {
        this.redirct_url = redirct_url;
    }
}
