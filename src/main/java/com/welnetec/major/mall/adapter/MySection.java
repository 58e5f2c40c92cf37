package com.welnetec.major.mall.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of a sectioned list: a header (its object is the header text) or an item (its object
 * is the item's bean).
 */
public class MySection implements SectionEntity {

    private boolean isHeader;
    private Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Returned as Object; callers cast it to the header text or the item bean, depending on
     * isHeader().
     */
    public Object getObject() {
        return object;
    }
}
