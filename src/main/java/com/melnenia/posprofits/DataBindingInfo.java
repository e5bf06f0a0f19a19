/*
 * Empty public class; it declares no fields or methods at all.
 */
package com.melnenia.posprofits;

public class DataBindingInfo {
}
