/*
 * Holds one group for a grouped list: a title, its child items and a flag for whether those
 * children are shown, which decides how many rows the group takes.
 */
package com.caltezo.network.recyclerview;

import java.util.List;

public class BaseClassRoomBean<T> {

    private String className;
    private List<T> classStudents;
    /**
     * When false, only the group's own row is shown and its children take no rows.
     */
    private boolean isShowChild;
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<T> getClassStudents() {
        return classStudents;
    }

    public void setClassStudents(List<T> classStudents) {
        this.classStudents = classStudents;
    }


    public boolean isShowChild() {
        return isShowChild;
    }

    public void setShowChild(boolean showChild) {
        isShowChild = showChild;
    }
}
