package com.ixtavik.forum.entity.infoflowmodule;

import java.io.Serializable;

public class InfoFlowVideoEntity implements Serializable {

}
