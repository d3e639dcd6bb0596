package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFloatEntity implements Serializable {

}
