/*
 * Extends EAddCar with an order's id, dates, status, receiver fields, detail, ems and ems_content,
 * all as strings behind plain accessors. Java serialization writes the fields of Serializable
 * classes in the hierarchy. If EAddCar is not itself Serializable, its fields are not written, and
 * reading an instance back needs a no-argument constructor on EAddCar that is accessible to this
 * class.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class WinHandleInfo extends EAddCar implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Dates are kept as unparsed text, so checking that GainDate precedes DeliverDate means the
     * caller must parse both.
     */
    private String DeliverDate;

    private	String  Order_id;
    private	String EnsureDate;
    private	String GainDate;
    private	String ReceiverQQ;
    /**
     * Status is text, so compare it with equals; == compares references and can fail for equal
     * strings.
     */
    private	String Status;
    private String ReceiverName;
    private String ReceiverPhone;
    private String ReceiverCity;
    private String ReceiverDate;
    private  String Detail;
    private String ems;
    private String ems_content;

    public String getEms_content() {
        return ems_content;
    }

    public void setEms_content(String ems_content) {
        this.ems_content = ems_content;
    }

    public String getEms() {
        return ems;
    }

    public void setEms(String ems) {
        this.ems = ems;
    }

    public String getReceiverQQ() {
        return ReceiverQQ;
    }
    public void setReceiverQQ(String value) {
        this.ReceiverQQ = value;
    }
    public String getOrder_id() {
        return Order_id;
    }
    public void setOrder_id(String value) {
        this.Order_id = value;
    }
    public String  getGainDate() {
        return GainDate;
    }
    public void setGainDate(String value) {
        this.GainDate = value;
    }
    public String  getEnsureDate() {
        return EnsureDate;
    }
    public void setEnsureDate(String value) {
        this.EnsureDate = value;
    }
    public String  getDeliverDate() {
        return DeliverDate;
    }
    public void setDeliverDate(String value) {
        this.DeliverDate = value;
    }
    public String  getReceiverDate() {
        return ReceiverDate;
    }
    public void setReceiverDate(String value) {
        this.ReceiverDate = value;
    }
    public String  getStatus() {
        return Status;
    }
    public void setStatus(String value) {
        this.Status = value;
    }
    public String  getReceiverName() {
        return ReceiverName;
    }
    public void setReceiverName(String value) {
        this.ReceiverName = value;
    }
    public String  getReceiverPhone() {
        return ReceiverPhone;
    }
    public void setReceiverPhone(String value) {
        this.ReceiverPhone = value;
    }
    public String  getReceiverCity() {
        return ReceiverCity;
    }
    public void setReceiverCity(String value) {
        this.ReceiverCity = value;
    }
    public String getDetail() {
        return Detail;
    }
    public void setDetail(String value) {
        this.Detail = value;
    }
}
