/*
 * Plain data holder with getters and setters and no logic. FlowPopListViewAdapter reads typeName
 * and children and flips each child's selected flag in place, so selection state is kept in these
 * objects.
 */
package com.welnetec.major.mall.view;

import java.util.List;

/**
 * One group of the goods filter (brand, spec, category, ...): its title, its type key and the
 * values that can be ticked.
 */
public class FiltrateBean {

    private String typeName;
    private String type;
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public static class Children {

        private String value;
        /**
         * False until set. Each tap in the filter adapter leaves at most one value of a group
         * true.
         */
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
