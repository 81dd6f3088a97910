/*
 * One region node that Gson fills from address.json; children holds the next level down. Gson
 * leaves a field that is missing from the JSON as null.
 */
package com.game.new3699game.widget.addresspicker.model;

import java.io.Serializable;
import java.util.List;

/**
 * 地区：省、市、区县、街道，下一级在 children 中
 */
public class AddressListBean implements Serializable {

    private String name;
    private List<AddressListBean> children;

    public String getName() {
        return name;
    }

    public List<AddressListBean> getChildren() {
        return children;
    }
}
