/*
 * Holds one task entry: id, name, sort value, task code and a finish flag, all as strings behind
 * plain accessors. It is Serializable with a fixed serialVersionUID.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class TaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String IsFinish;
    /**
     * Sort is text, so ordering tasks by it needs parsing: as strings "10" sorts before "2".
     */
    private	String Sort;
    private String TaskCode;
    private	String TaskName;
    private	String Task_id;
    public String getTask_id() {
        return Task_id;
    }
    public void setTask_id(String value) {
        this.Task_id = value;
    }
    public String  getTaskName() {
        return TaskName;
    }
    public void setTaskName(String value) {
        this.TaskName = value;
    }
    public String  getSort() {
        return Sort;
    }
    public void setSort(String value) {
        this.Sort = value;
    }
    public String  getTaskCode() {
        return TaskCode;
    }
    public void setTaskCode(String value) {
        this.TaskCode = value;
    }
    /**
     * IsFinish is a string, not a boolean, so callers test it with equals against the expected
     * text.
     */
    public String getIsFinish() {
        return IsFinish;
    }
    public void setIsFinish(String value) {
        this.IsFinish = value;
    }
}
