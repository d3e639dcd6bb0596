package com.ixtavik.forum.entity.infoflowmodule;

import java.io.Serializable;

public class InfoFlowRecomendVideoEntity implements Serializable {

}
