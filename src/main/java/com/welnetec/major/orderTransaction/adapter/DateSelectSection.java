package com.welnetec.major.orderTransaction.adapter;

import com.welnetec.major.mall.adapter.MySection;

/**
 * A row of the date picker grid: a day header (its object is the day name) or a time slot (its
 * object is the slot bean). The same section row as the mall's MySection.
 */
public class DateSelectSection extends MySection {

    /**
     * The header flag and object are passed unchanged to MySection.
     */
    public DateSelectSection(boolean isHeader, Object object) {
        super(isHeader, object);
    }
}
