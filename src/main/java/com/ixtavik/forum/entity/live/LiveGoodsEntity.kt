package com.ixtavik.forum.entity.live

import java.io.Serializable

//商品列表
data class LiveGoodsEntity(var type: Int?, var line: Int?, var data: goodDataBean?) : Serializable
