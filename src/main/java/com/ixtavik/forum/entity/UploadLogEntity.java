package com.ixtavik.forum.entity;

import java.io.Serializable;

public class UploadLogEntity implements Serializable {

}
