/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which the registry does not serve: only the
 * members this app calls.
 */
package cn.qqtheme.framework.entity;

/**
 * One named region with its id; the base of Province, City and County.
 */
public abstract class Area {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** The text shown in the picker: the area name. */
    public String getName() {
        return areaName;
    }
}
