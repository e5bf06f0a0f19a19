package com.melnenia.posprofits.Model;

/**
 * 升级礼包页每个商品的选择状态: 是否选中, 备注, 商品id.
 * 与 GoodListBean.DataBean 一一对应, 下标相同.
 */
public class GoodsGiftBean {
    /**
     * selete  : boolean  是否选中
     * remark  : String   备注
     * goodsId : int      商品id
     */

    private boolean selete;
    private String remark;
    private int goodsId;

    public boolean isSelete() {
        return selete;
    }

    public void setSelete(boolean selete) {
        this.selete = selete;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
