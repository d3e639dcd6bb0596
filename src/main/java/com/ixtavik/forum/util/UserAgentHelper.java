package com.ixtavik.forum.util;

public class UserAgentHelper {

}
