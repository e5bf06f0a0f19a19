package com.melnenia.posprofits.Model;

/**
 * 提货申请的一行: 商品id, 数量, 备注.
 * 整个列表原样作为 giftBags 用 Gson 提交, 所以字段名就是接口的键名.
 * {"goodsId":int,"num":int,"remark":String}
 */
public class GoodsTakingBean {
    /**
     * goodsId : int      商品id
     * num     : int      提货数量
     * remark  : String   备注
     */

    private int goodsId;
    private int num;
    private String remark;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "GoodsTakingBean{" +
                "goodsId=" + goodsId +
                ", num=" + num +
                ", remark='" + remark + '\'' +
                '}';
    }
}
