package com.ixtavik.forum.fragment;

public class PaiCustomFragment {

}
