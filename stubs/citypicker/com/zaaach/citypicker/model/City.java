// Stand-in for CityPicker's City (com.zaaach.citypicker.model), which no registry here serves: a city with its
// province, pinyin (or first letter, used for grouping) and code. toString() is "name-province-code", the form the
// app keeps in its pick history and splits again at the dashes.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name + "-" + province + "-" + code;
    }
}
