/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which the registry does not serve: only the
 * members this app calls.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A province and its cities.
 */
public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
