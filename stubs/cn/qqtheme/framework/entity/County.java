/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which the registry does not serve: only the
 * members this app calls.
 */
package cn.qqtheme.framework.entity;

/**
 * A county (district), the last level of an address.
 */
public class County extends Area {
}
