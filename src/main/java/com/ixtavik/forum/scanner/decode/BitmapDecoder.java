package com.ixtavik.forum.scanner.decode;

public class BitmapDecoder {

}
