/*
 * Declares one constant, USERID, with no fields or methods.
 */
package com.melnenia.posprofits.Enum;

public enum H5Type {

    USERID;
}
