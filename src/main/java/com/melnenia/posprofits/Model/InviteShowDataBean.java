package com.melnenia.posprofits.Model;

/**
 * 邀请页每张卡片的显示数据, 由 InviteDataGetBean.DataBean 加上背景和文字颜色组成.
 */
public class InviteShowDataBean {
    /**
     * bg             : int      背景资源id
     * title          : String   卡片标题
     * content        : String   卡片内容
     * textColor      : int      文字颜色
     * faceToFace     : boolean  是否有面述 (faceId 不为 0)
     * wxId           : int      微信分享配置id
     * faceId         : int      面述配置id
     * picId          : int      图片分享配置id
     * clickEventCode : String   统计事件编码
     */

    private int bg;
    private String title;
    private String content;
    private int textColor;
    private boolean faceToFace;
    private int wxId;
    private int faceId;
    private int picId;
    private String clickEventCode;

    public InviteShowDataBean(int bg, String title, String content, int textColor, boolean faceToFace,
                              int wxId, int faceId, int picId, String clickEventCode) {
        this.bg = bg;
        this.title = title;
        this.content = content;
        this.textColor = textColor;
        this.faceToFace = faceToFace;
        this.wxId = wxId;
        this.faceId = faceId;
        this.picId = picId;
        this.clickEventCode = clickEventCode;
    }

    public int getBg() {
        return bg;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isFaceToFace() {
        return faceToFace;
    }

    public int getWxId() {
        return wxId;
    }

    public int getFaceId() {
        return faceId;
    }

    public int getPicId() {
        return picId;
    }

    public String getClickEventCode() {
        return clickEventCode;
    }
}
