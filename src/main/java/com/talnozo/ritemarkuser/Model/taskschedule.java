package com.talnozo.ritemarkuser.Model;

/**
 * Progress of a repair request: remark tells its present state.
 */
public class taskschedule {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
