package com.ixtavik.forum.activity.photo.editpic.wedgit;

public class IMGColorGroup {

}
