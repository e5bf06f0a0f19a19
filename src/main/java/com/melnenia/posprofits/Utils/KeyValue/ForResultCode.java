/*
 * Distinct int codes for the camera and branch-selection result cases; each value must stay
 * unique.
 */
package com.melnenia.posprofits.Utils.KeyValue;

public interface ForResultCode {
    //调用相机手持的返回值
    int CAMERA_HANDHELD = 2;
    //调用相机拍摄身份证的返回code
    int CAMERA_IDCARD = 1;
    //切换支行数据的回显
    int BRANCH_VALUES_CODE = 3;
}
