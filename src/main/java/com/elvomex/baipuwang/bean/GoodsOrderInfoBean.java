package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of goodsOrderInfo: the current lines of a goods order.
 */
public class GoodsOrderInfoBean implements Serializable {

    private List<GoodsOrderBean.RoomOrderDetails> roomOrderDetails;

    public List<GoodsOrderBean.RoomOrderDetails> getRoomOrderDetails() {
        return roomOrderDetails;
    }
}
