package com.ixtavik.forum.wedgit.behavior;

public class CommonBehavior {

}
