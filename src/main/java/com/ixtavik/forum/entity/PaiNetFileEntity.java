package com.ixtavik.forum.entity;

import java.io.Serializable;

public class PaiNetFileEntity implements Serializable {

}
